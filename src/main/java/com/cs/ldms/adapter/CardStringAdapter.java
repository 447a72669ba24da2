/*
 * Feeds a selection list from one of three sources chosen by flag: 1 uses a string array, 2 shows
 * each liquidation type's value and 3 shows industry entries as code and category joined by a
 * dash. Any other flag gives an empty list. setDatas swaps only the industry list and refreshes,
 * so it changes the display only under flag 3. Row views are reused through a Holder kept in the
 * view's tag.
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

public class CardStringAdapter extends BaseAdapter {

    private Context context;
    private String[] strings;
    private List<LiquidationTypeResponseDTO> responseDTOList;
    private List<IndustryNumResponseDTO> industryNumDTOList;
    /**
     * Selects the data source; it must match a non-null source, since getCount and getView read
     * only that one.
     */
    private int flag;

    public CardStringAdapter(Context context, String[] strings, List<LiquidationTypeResponseDTO> responseDTOList, List<IndustryNumResponseDTO> industryNumDTOList, int flag) {
        this.context = context;
        this.strings = strings;
        this.responseDTOList = responseDTOList;
        this.industryNumDTOList = industryNumDTOList;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        if (flag == 1) {
            return strings.length;
        }else if (flag == 2){
            return responseDTOList.size();
        }else if (flag == 3){
            return industryNumDTOList.size();
        }
        // An unknown flag yields zero rows, so getView is never asked for one.
        return 0;
    }

    public void setDatas(List<IndustryNumResponseDTO> industryNumDTOList) {
        this.industryNumDTOList = industryNumDTOList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // The item is its own position index, not the entry itself; callers get the entry back by
        // indexing their own source.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, null);
            holder = new Holder();
            holder.item = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its Holder, so no lookups are repeated.
            holder = (Holder) convertView.getTag();
        }
        if (flag == 1) {
            holder.item.setText(strings[position]);
        }else if (flag == 2){
            holder.item.setText(responseDTOList.get(position).getValue());
        }else if (flag == 3){
            // An entry with code "A" and category "B" shows as "A-B".
            holder.item.setText(industryNumDTOList.get(position).getMcccode() + "-" + industryNumDTOList.get(position).getJylb());
        }

        return convertView;
    }

    class Holder {
        private TextView item;
    }
}
