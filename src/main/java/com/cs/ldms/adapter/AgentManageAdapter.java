/*
 * Fills agent_manage_item rows from the list given to setList, each row showing an agent's name,
 * number and creation time. The list stays null, and the adapter empty, until setList is called.
 * setList only swaps the reference, so the caller must notify the adapter to redraw.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.activity.NewManageAgentDetailActivity;
import com.cs.ldms.entity.AgentManageBean;

import java.util.List;

/**
 * The sub-agents of AgentManageActivity. A tap on a row opens NewManageAgentDetailActivity with
 * the agent's agentNum and parentNum, the extras that screen reads.
 */
public class AgentManageAdapter extends RecyclerView.Adapter<AgentManageAdapter.MyHolder> {
    private Context context;
    private List<AgentManageBean.ResponseBean> list;

    public AgentManageAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<AgentManageBean.ResponseBean> list) {
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.agent_manage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Final so the click listener captures this row's bean. A tap opens the agent that was
        // bound last, not whatever now sits at the holder's position.
        final AgentManageBean.ResponseBean bean = list.get(position);
        holder.tvName.setText(bean.getAgentName());
        holder.tvNum.setText(bean.getAgentNum());
        holder.tvTime.setText(bean.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewManageAgentDetailActivity.class);
                intent.putExtra("agentNum", bean.getAgentNum());
                intent.putExtra("parentNum", bean.getParentNum());
                // Started from the constructor's context with no intent flags, so that context has
                // to be one that can start activities directly, such as an Activity.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNum;
        TextView tvTime;

        /**
         * Each of the three TextViews is found once per holder, so binding a row does no view
         * lookups.
         */
        public MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
