/*
 * Shows one card per entry of response, each with the activity's name, the agent and merchant
 * numbers and names, the settlement and frozen statuses, start and end times, and the target and
 * transaction amounts. Each holder looks up its ten text views once, and onBindViewHolder copies
 * the entry's fields into them. The row count follows response.size(), so the list must not be
 * null.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.ActiveBean;

import java.util.List;

public class DingAdapter extends RecyclerView.Adapter<DingAdapter.MyViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    private List<ActiveBean.Response1Bean> response;

    public DingAdapter(Context context, List<ActiveBean.Response1Bean> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, which RecyclerView needs
        // when it adds the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.ding_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Appending an empty string turns any value into text; a null value shows as "null".
        holder.mAgent_num.setText(response.get(position).getAgentnum() + "");
        holder.merc_name.setText(response.get(position).getMercName() + "");
        holder.merc_num.setText(response.get(position).getMercNum() + "");
        holder.mGiven.setText(response.get(position).getSettleStatus());
        // The amount is shown with the yuan unit 元 appended, e.g. 50 shows as 50元.
        holder.mMoney.setText(response.get(position).getTransamt() + "元");
        holder.mName.setText(response.get(position).getActiveName());
        holder.mStarttime.setText(response.get(position).getStartCreateTime());
        holder.mEndtime.setText(response.get(position).getEndCreateTime());
        holder.mStatus.setText(response.get(position).getFrozenStatus());
        // The target amount gets the same 元 suffix as the transaction amount.
        holder.mTarget.setText(response.get(position).getActiveTarget() + "元");

    }

    @Override
    public int getItemCount() {
        // The list is read live, so changes to it show only after the adapter is told to refresh.
        return response.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mStatus, mGiven, mStarttime, mEndtime, mTarget, mMoney, mAgent_num,merc_name,merc_num;

        /**
         * All lookups happen once per holder, so binding later only sets texts.
         */
        MyViewHolder(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.name);
            mStatus = (TextView) view.findViewById(R.id.status);
            mGiven = (TextView) view.findViewById(R.id.given);
            mStarttime = (TextView) view.findViewById(R.id.starttime);
            mEndtime = (TextView) view.findViewById(R.id.endtime);
            mTarget = (TextView) view.findViewById(R.id.target);
            mMoney = (TextView) view.findViewById(R.id.money);
            mAgent_num = (TextView) view.findViewById(R.id.agent_num);
            merc_name = (TextView) view.findViewById(R.id.merc_name);
            merc_num = (TextView) view.findViewById(R.id.merc_num);
        }
    }

}
