/*
 * Lists bank names for a selection list, one list_item_select row per BankResponseDTO, reusing row
 * views through a Holder stored as each view's tag. setDatas swaps in a whole new list and asks
 * the view to redraw.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.BankResponseDTO;

import java.util.List;

public class BankAdapter extends BaseAdapter {
    private List<BankResponseDTO> data;
    private Context context;
    private OnItemClickListener onIntemClickListener;


    public BankAdapter(Context context, List<BankResponseDTO> data) {
        this.context = context;
        this.data = data;
    }

    public void setDatas(List<BankResponseDTO> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns the list size; data must be non-null, since its size is read directly.
        return data.size() != 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer, not the bank, so callers wanting the DTO must
        // index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // A new row is inflated and its views looked up only when there is no view to recycle;
        // otherwise the Holder cached in the tag is reused, avoiding repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, null);
            holder = new Holder();
            holder.item = (TextView) convertView.findViewById(R.id.item);
            holder.ll_root = (LinearLayout) convertView.findViewById(R.id.ll_root);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.item.setText(data.get(position).getBankname());

        return convertView;
    }

    public interface OnItemClickListener {
        void onClick(int position, List<BankResponseDTO> data);
    }

    public void setOnIntemClickListener(OnItemClickListener onIntemClickListener) {
        this.onIntemClickListener = onIntemClickListener;
    }

    class Holder {
        private TextView item;
        private LinearLayout ll_root;
    }

}
