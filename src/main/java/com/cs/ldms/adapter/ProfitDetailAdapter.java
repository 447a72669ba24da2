/*
 * Lists profit detail records in a RecyclerView, each row showing a creation time and a money
 * value prefixed with "+". The list arrives through setData rather than the constructor, so
 * setData must run before the adapter is counted or bound. The last row is marked with its own
 * view type and shows the no_more view.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.entity.ProfitDetailBean;

import java.util.List;

public class ProfitDetailAdapter extends RecyclerView.Adapter<ProfitDetailAdapter.MyHolder> {
    private final int FOOTER_TYPE = 1;
    private final int CONTENT_TYPE = 0;
    public Context mContext;
    private List<ProfitDetailBean.ResponseBean.ListBean> list;


    public ProfitDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only replaces the reference and sends no notify call, so the caller must refresh the adapter
     * after setting new data.
     */
    public void setData(List<ProfitDetailBean.ResponseBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.profit_detail_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Same last-position rule as ProfitAdapter: with 10 entries, only position 9 is the footer
        // row.
        if (position == (list.size() - 1)) {
            return FOOTER_TYPE;
        }
        return CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ProfitDetailBean.ResponseBean.ListBean bean = list.get(position);
        holder.mTime.setText("" + bean.getCreateTime());
        // Adds the "+" whatever sign the value has.
        holder.mMoney.setText("+" + bean.getMoney());
        // Sets visibility in both branches so a recycled holder does not keep the previous row's
        // no_more state.
        if (getItemViewType(position) == FOOTER_TYPE) {
            holder.mNomore.setVisibility(View.VISIBLE);
        } else {
            holder.mNomore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.no_more)
        LinearLayout mNomore;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
