/*
 * Lists industry entries as their code and category joined by a dash, e.g. "A-B". Rows reuse their
 * views through a Holder kept in the view's tag, and setDatas replaces the whole list and
 * refreshes the display.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.IndustryNumResponseDTO;
import com.cs.ldms.entity.LiquidationTypeResponseDTO;

import java.util.List;

public class CodeAdapter extends BaseAdapter {

    private Context context;

    private List<IndustryNumResponseDTO> industryNumDTOList;
    /**
     * This list is never assigned here, so it stays null.
     */
    private List<LiquidationTypeResponseDTO> responseDTOList;

    public CodeAdapter(Context context, List<IndustryNumResponseDTO> industryNumDTOList) {
        this.context = context;
        this.industryNumDTOList = industryNumDTOList;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read without a check.
        return industryNumDTOList.size();
    }

    public void setDatas(List<IndustryNumResponseDTO> industryNumDTOList) {
        this.industryNumDTOList = industryNumDTOList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            // The row is inflated without a parent, so layout params from the item's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, null);
            holder = new Holder();
            holder.item = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Each call reads the entry at position from whatever list is currently set.
        holder.item.setText(industryNumDTOList.get(position).getMcccode() + "-" + industryNumDTOList.get(position).getJylb());

        return convertView;
    }

    class Holder {
        private TextView item;
    }
}
