package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.StockBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stock terminals to pick for stock-out: one row per terminal (serial number, vendor and model,
 * and for type 1, activity terminals, the activity), ticked and unticked by a tap. Every change
 * of the selection reports the number picked to the OnItemSelected.
 */
public class StockAdapter extends RecyclerView.Adapter<StockAdapter.MyHolder> {
    /** Set when a page brought no new rows: the list has no further page. */
    public boolean NO_DATA = false;
    /** While true, the rows of each page added later are picked too. */
    public boolean IS_SELECT_ALL = false;

    private final Context context;
    private final int type;
    private List<StockBean.ResponseBean> data = new ArrayList<>();
    private final Set<Integer> selected = new HashSet<>();
    private int lastSize = -1;
    private OnItemSelected onItemSelected;

    /**
     * @param type 1 for activity terminals, whose rows show the activity; 0 for the others.
     */
    public StockAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public interface OnItemSelected {
        void onSelected(int num);
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * Takes the whole list shown so far, the earlier pages followed by the new one.
     */
    public void setData(List<StockBean.ResponseBean> list) {
        this.data = list;
        int size = list.size();
        if (lastSize >= 0 && size <= lastSize) {
            NO_DATA = true;
        }
        if (IS_SELECT_ALL) {
            for (int i = Math.max(lastSize, 0); i < size; i++) {
                selected.add(i);
            }
            notifySelected();
        }
        lastSize = size;
    }

    public void setAllSelect() {
        for (int i = 0; i < data.size(); i++) {
            selected.add(i);
        }
        notifyDataSetChanged();
        notifySelected();
    }

    public void setCancelSelect() {
        selected.clear();
        notifyDataSetChanged();
        notifySelected();
    }

    /** Serial numbers of the picked terminals in list order, or null when none is picked. */
    public ArrayList<String> getSelectData() {
        if (selected.isEmpty()) {
            return null;
        }
        ArrayList<String> posNums = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (selected.contains(i)) {
                posNums.add(data.get(i).getPOS_NUM());
            }
        }
        return posNums;
    }

    /** Activities of the picked terminals, in the order of getSelectData. */
    public ArrayList<String> getActiveData() {
        ArrayList<String> events = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (selected.contains(i)) {
                events.add(data.get(i).getEventName());
            }
        }
        return events;
    }

    private void notifySelected() {
        if (onItemSelected != null) {
            onItemSelected.onSelected(selected.size());
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.stock_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        StockBean.ResponseBean bean = data.get(position);
        holder.tvSn.setText("SN：" + bean.getPOS_NUM());
        holder.tvModel.setText("型号：" + bean.getPOS_VENDOR_NUM() + " " + bean.getPOS_MODEL());
        if (type == 1) {
            holder.tvEvent.setVisibility(View.VISIBLE);
            holder.tvEvent.setText("活动：" + bean.getEventName());
        } else {
            holder.tvEvent.setVisibility(View.GONE);
        }
        holder.ivCheck.setImageResource(selected.contains(position) ? R.drawable.checked_blue : R.drawable.iv_uncheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (!selected.remove(pos)) {
                    selected.add(pos);
                }
                notifyItemChanged(pos);
                notifySelected();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        TextView tvSn;
        TextView tvModel;
        TextView tvEvent;

        MyHolder(View itemView) {
            super(itemView);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
            tvSn = (TextView) itemView.findViewById(R.id.tv_sn);
            tvModel = (TextView) itemView.findViewById(R.id.tv_model);
            tvEvent = (TextView) itemView.findViewById(R.id.tv_event);
        }
    }
}
