/*
 * Adapts a list of ProvinceResponseDTO to an AdapterView, one province name per text row.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.ProvinceResponseDTO;

import java.util.List;

/**
 * BaseAdapter that shows one province name per row in list_item_select.
 */
public class ProVinceAdapter extends BaseAdapter {
    private List<ProvinceResponseDTO> data;
    private Context context;

    public ProVinceAdapter(Context context, List<ProvinceResponseDTO> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view asks for no item; getItem and getView index
        // data without a check.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a missing convertView is inflated and given a Holder; a recycled view reuses the
        // Holder stored in its tag, saving the findViewById call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, parent, false);
            holder = new Holder();
            holder.item = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.item.setText(data.get(position).getProvinceName());
        return convertView;
    }

    class Holder {
        private TextView item;
    }
}
