/*
 * Adapts a list of CityResponseDTO to an AdapterView, showing each city's name in one text row.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.CityResponseDTO;

import java.util.List;

/**
 * BaseAdapter that shows one city name per row in list_item_select.
 */
public class CityAdapter extends BaseAdapter {
    private List<CityResponseDTO> data;
    private Context context;

    public CityAdapter(Context context, List<CityResponseDTO> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list shows as no rows; the other methods index data directly and are only asked
        // for positions below this count.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated only when no recycled view is offered; a recycled one brings its
        // Holder in its tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, parent, false);
            holder = new Holder();
            holder.item = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.item.setText(data.get(position).getName());
        return convertView;
    }

    class Holder {
        private TextView item;
    }
}
