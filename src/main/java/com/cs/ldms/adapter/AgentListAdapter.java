/*
 * Shows agents from the list passed to setData, one agent_list_item row each with its number and
 * name. Taps are reported through the optional ItemClickListener.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.AgentAllBean;

import java.util.List;

/**
 * The agents to pick from in the activity query screens: one row per agent, number and name. A
 * tap hands the position and the list shown to the listener.
 */
public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.MyHolder> {

    private Context mContext;
    /**
     * Null until setData is called; getItemCount reports 0 in that case, so no bind runs.
     */
    private List<AgentAllBean.ResponseBean> mData;
    private ItemClickListener mItemClickListener;

    public AgentListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only replaces the reference. The caller must notify the adapter before the RecyclerView
     * shows the new rows.
     */
    public void setData(List<AgentAllBean.ResponseBean> data) {
        mData = data;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.agent_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        AgentAllBean.ResponseBean bean = mData.get(position);
        holder.mAgentNum.setText(bean.getAgentNum());
        holder.mAgentName.setText(bean.getAgentName());
        // A fresh listener is set on every bind because holders are recycled across positions and
        // must not keep an earlier row's handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that happen before setItemClickListener is called are ignored.
                if (mItemClickListener != null) {
                    // Reads the position at tap time rather than at bind time, so a row that has
                    // shifted since binding reports its current index. While a data change is
                    // still pending layout, this value can be RecyclerView.NO_POSITION (-1), and
                    // it is passed on unchanged.
                    mItemClickListener.onClick(holder.getAdapterPosition(), mData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The listener receives the whole backing list and must index it with pos itself.
     */
    public interface ItemClickListener {
        void onClick(int pos, List<AgentAllBean.ResponseBean> data);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView mAgentNum;
        TextView mAgentName;

        MyHolder(View itemView) {
            super(itemView);
            mAgentNum = itemView.findViewById(R.id.agent_num);
            mAgentName = itemView.findViewById(R.id.agent_name);
        }
    }
}
