/*
 * Lists merchant search results in a RecyclerView and adds one footer row after them. setData
 * supplies the results and sets NO_DATA by comparing the new size with the previous one, and
 * position data.size() is treated as the footer. A result row shows name, phone and an optional
 * status. Tapping it opens CollectBusinessDetailActivity with the merchant id, the merchant number
 * and the value set by setType. The footer's loading and no-more-data views appear only when more
 * than six results are held.
 */
package com.cs.ldms.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.activity.CollectBusinessDetailActivity;
import com.cs.ldms.entity.AgentAllBean;
import com.cs.ldms.entity.CollectSearchBean;

import java.util.List;

public class AllSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_NORMAL = 0;
    private final int TYPE_FOOTTER = 1;
    /**
     * True while the footer should show its no-more-data view; setData writes it, and setStatus
     * can override it.
     */
    public boolean NO_DATA = false;
    private List<CollectSearchBean.ResponseBean> data;
    public Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * Size from the previous setData call, starting at 0.
     */
    private int tempSize = 0;
    private int type;

    public AllSearchAdapter(Context context) {

        mContext = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.all_search_item, parent, false);
            return new MyHolder(contentView);
        } else {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.stock_list_footer, parent, false);
            return new FooterHolder(footView);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // With 5 results, positions 0 to 4 are result rows and position 5 is the footer.
        return position == data.size() ? TYPE_FOOTTER : TYPE_NORMAL;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            final CollectSearchBean.ResponseBean responseBean = data.get(position);
            MyHolder myHolder = (MyHolder) holder;
            myHolder.mName.setText(responseBean.getShortName());
            myHolder.mPhone.setText(responseBean.getPhone());
            String mercStatusType = responseBean.getMercStatusType();
            // Both branches set visibility because holders are recycled; INVISIBLE rather than
            // GONE keeps the status label's space in the row.
            if (TextUtils.isEmpty(mercStatusType)) {
                myHolder.mStatus.setVisibility(View.INVISIBLE);
            } else {
                myHolder.mStatus.setText(mercStatusType);
                myHolder.mStatus.setVisibility(View.VISIBLE);
            }

            myHolder.mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CollectBusinessDetailActivity.class);
                    // The extras come from the responseBean captured at bind time, so a tap uses
                    // the merchant shown in this row.
                    intent.putExtra("mercId", responseBean.getMercID());
                    intent.putExtra("mercNum", responseBean.getMercNum());
                    intent.putExtra("type", type);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // 超过6条数据时才显示加载更多的footer
            if (data.size() > 6) { // 加载更多
                FooterHolder footerHolder = (FooterHolder) holder;
                footerHolder.mRlLoading.setVisibility(View.VISIBLE); // 加载更多可见
                if (NO_DATA) { // 没有多余数据
                    footerHolder.mLlNoData.setVisibility(View.VISIBLE);
                } else {
                    footerHolder.mLlNoData.setVisibility(View.GONE);
                }
            } else {
                // With six or fewer results both footer views are hidden, even when NO_DATA is
                // true.
                FooterHolder footerHolder = (FooterHolder) holder;
                footerHolder.mLlNoData.setVisibility(View.GONE);
                footerHolder.mRlLoading.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer slot; data is read directly, so setData must run before the
        // first layout.
        return data.size() + 1;
    }

    public void setData(List<CollectSearchBean.ResponseBean> data) {
        this.data = data;
        // Example: a first call with 10 items gives NO_DATA false and tempSize 10; calling again
        // with the same 10 items gives true, and so does a first call with an empty list. No
        // refresh is triggered here, so the caller must notify the adapter.
        NO_DATA = data.size() == tempSize ? true : false;
        tempSize = data.size();
    }

    public void setStatus(boolean status) {
        NO_DATA = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface ItemClickListener {
        void onClick(int position, List<AgentAllBean.ResponseBean> data);
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.phone)
        TextView mPhone;
        @BindView(R.id.ll_item)
        LinearLayout mLlItem;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_no_data)
        LinearLayout mLlNoData;
        @BindView(R.id.rl_loading)
        RelativeLayout mRlLoading;

        FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
