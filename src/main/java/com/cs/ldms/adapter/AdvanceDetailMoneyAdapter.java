/*
 * Shows one row per terminal entry of an advance detail: execution time, terminal number, amount,
 * and event name with the child event name in brackets. Data comes in through setData and the
 * label prefix through setTitle. Both must be set before the RecyclerView binds or counts rows,
 * since onBindViewHolder and getItemCount read them directly.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.entity.AdvanceDetailBean;

import java.util.List;

public class AdvanceDetailMoneyAdapter extends RecyclerView.Adapter<AdvanceDetailMoneyAdapter.MyHolder> {

    private List<AdvanceDetailBean.ResponseBean.PosListBean> list;
    public Context mContext;
    private String title;

    public AdvanceDetailMoneyAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AdvanceDetailBean.ResponseBean.PosListBean> list) {
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.advance_detail_money_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final AdvanceDetailBean.ResponseBean.PosListBean posListBean = list.get(position);
        holder.tvGoneTime.setText(posListBean.getNodeExecuteTime());
        holder.tvSn.setText(posListBean.getPosNum());
        holder.tvMoney.setText(posListBean.getAmount());
        // E.g. event A with child event B shows "A (B)". A null child name shows as "null" inside
        // the brackets.
        holder.tvType.setText(posListBean.getEventName()+ " ("  + posListBean.getChildEventName()+")");
        // Takes the first two characters of title and appends the time suffix, so title must hold
        // at least two characters or substring throws.
        holder.tvTimeType.setText(title.substring(0,2)+"时间");

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time_type)
        TextView tvTimeType;
        @BindView(R.id.tv_gone_time)
        TextView tvGoneTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
