/*
 * Lists branch names for a selection list, one list_item_select row per BranchResponseDTO, caching
 * row views in a Holder kept as the view's tag. setDatas replaces the list and redraws. getItem
 * returns the DTO at a position, while getItemId is 0 for every row.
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
import com.cs.ldms.entity.BranchResponseDTO;

import java.util.List;

public class BranchSelectAdapter extends BaseAdapter {
    private List<BranchResponseDTO> data;
    private Context context;
    private ItemClickListener mItemClickListener;

    public BranchSelectAdapter(Context context, List<BranchResponseDTO> data) {
        this.context = context;
        this.data = data;
    }

    public void setDatas(List<BranchResponseDTO> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Equals the list size; data must be non-null because size() is called on it directly.
        return data.size() != 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // The first time a row is needed it is inflated and its TextView and root cached in a
        // Holder; later calls reuse that Holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, null);
            holder = new Holder();
            holder.item = (TextView) convertView.findViewById(R.id.item);
            holder.ll_root = (LinearLayout) convertView.findViewById(R.id.ll_root);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The text is set on every call, since a recycled row still holds the previous branch
        // name.
        holder.item.setText(data.get(position).getName());
        return convertView;
    }

    public interface ItemClickListener {
        void onClick(int position, List<BranchResponseDTO> data);
    }

    public void setClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    class Holder {
        private TextView item;
        private LinearLayout ll_root;
    }
}
