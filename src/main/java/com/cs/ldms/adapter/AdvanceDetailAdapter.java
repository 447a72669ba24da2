/*
 * Lists profit detail entries with time, a plus-signed amount and a terminal count, marks the last
 * entry with a no-more label, and opens AdvanceDetailMoneyActivity for a tapped entry. The view
 * type only records whether a position is last. Both types inflate the same layout and bind the
 * same way, differing only in the label's visibility. setData and setTitle supply state that binds
 * and clicks read later.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.activity.AdvanceDetailMoneyActivity;
import com.cs.ldms.entity.ProfitDetailBean;

import java.util.List;

public class AdvanceDetailAdapter extends RecyclerView.Adapter<AdvanceDetailAdapter.MyHolder> {

    private final int FOOTER_TYPE = 1;
    private final int CONTENT_TYPE = 0;
    private List<ProfitDetailBean.ResponseBean.ListBean> list;
    public Context mContext;
    private String title;

    public AdvanceDetailAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ProfitDetailBean.ResponseBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.advance_detail_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 5 entries, only position 4 gets FOOTER_TYPE. With
        // one entry, that entry is the footer.
        if (position == list.size() - 1) {
            return FOOTER_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final ProfitDetailBean.ResponseBean.ListBean listBean = list.get(position);
        // Concatenating with an empty string turns the time into text, so a null time shows as
        // "null" rather than throwing.
        holder.mTime.setText("" + listBean.getCreateTime());
        holder.mMoney.setText("+" + listBean.getMoney());
        holder.number.setText(listBean.getPosCount() + "台");
        if (getItemViewType(position) == FOOTER_TYPE) {
            holder.mNomore.setVisibility(View.VISIBLE);
        } else {
            holder.mNomore.setVisibility(View.GONE);
        }

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AdvanceDetailMoneyActivity.class);
                intent.putExtra("externalId", listBean.getExternalId());
                // title is read when the tap happens, so the value from the latest setTitle call
                // is sent. It is null if setTitle was never called.
                intent.putExtra("title", title);
                intent.putExtra("money", listBean.getMoney());
                mContext.startActivity(intent);
            }
        });

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.no_more)
        TextView mNomore;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;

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
