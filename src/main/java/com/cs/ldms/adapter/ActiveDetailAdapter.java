/*
 * Shows ActiveDetailAdapter.ResponseBean rows in a RecyclerView, each with merchant name, merchant
 * number, terminal sn and a coloured reward line. The title given at construction picks the mode.
 * When it matches the literal checked in onBindViewHolder, the reward line is hidden and a
 * collapsible block lists every entry of the row's profit list under a header showing the first
 * entry's sum. Otherwise that block's container is hidden. setData must supply the list before the
 * RecyclerView binds or asks getItemCount, since both read it directly.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.entity.ActiveDetailBean;

import java.util.List;

public class ActiveDetailAdapter extends RecyclerView.Adapter<ActiveDetailAdapter.MyHolder> {

    /**
     * Set only through setData. The adapter keeps the caller's list and does not notify the
     * RecyclerView itself, so callers must trigger a refresh after changing it.
     */
    private List<ActiveDetailBean.ResponseBean> list;
    /**
     * Compared with equals on every bind, so it must be non-null.
     */
    public String mTitle;
    public Context mContext;

    public ActiveDetailAdapter(Context context, String title) {
        mContext = context;
        mTitle = title;
    }

    public void setData(List<ActiveDetailBean.ResponseBean> list) {
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.active_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        ActiveDetailBean.ResponseBean bean = list.get(position);
        holder.mMercName.setText("商户名称：" + bean.getMercName());
        holder.mMercNum.setText("商户编号：" + bean.getMercNum());
        holder.mAgentSn.setText("终端sn号：" + bean.getPosNum());
        // Html.fromHtml renders the font tags, so the profit and its unit appear in orange and the
        // frozen time follows in dark grey. For example, profit 20 shows as the reward label, then
        // 20 and the unit in orange, then the time.
        String one = "激活奖励：" + "<font color=\"#FF8927\">" + bean.getProfit() + "元 </font>";
        String two = "<font color=\"#363636\">" + bean.getFrozenTime() + "</font>";
        holder.mActiveTime.setText(Html.fromHtml(one + " " + two));

        // Mode is chosen per bind. Holders are recycled, so both branches set ll_done's visibility
        // and a row never keeps the other mode's state.
        if (mTitle.equals("达标明细")) {//达标明细
            holder.ll_done.setVisibility(View.VISIBLE);
            holder.mActiveTime.setVisibility(View.GONE);

            final List<ActiveDetailBean.ResponseBean.ProfitListBean> profitList = bean.getProfitList();
            // The header shows the first profit entry's sum plus the unit, so profitList needs at
            // least one entry here.
            holder.mTvTitle.setText(profitList.get(0).getProfitSum() + "元");
            // recycled holders still carry the rows of the previous item
            holder.mLlStandard.removeAllViews();
            // Builds one wrap-content TextView per profit entry, with a 10px top margin and the
            // login_button colour as its base text colour. The font tags then colour the amount
            // orange and the throw time dark grey.
            for (int i = 0; i < profitList.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.login_button));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 10;
                textView.setLayoutParams(layoutParams);
                String one1 = "<font color=\"#FF8927\">" + profitList.get(i).getProfit() + "元" + "</font>";
                String two1 = "<font color=\"#363636\">" + profitList.get(i).getThowTime() + "</font>";
                textView.setText(Html.fromHtml(one1 + "  " + two1));
                holder.mLlStandard.addView(textView);
            }

        } else {
            holder.ll_done.setVisibility(View.GONE);
        }


        // Every bind resets the block to collapsed with the arrow_top_d icon, so a recycled holder
        // that was expanded does not carry that state to a new row.
        holder.mLlStandard.setVisibility(View.GONE);
        Drawable collapsedArrow = ContextCompat.getDrawable(mContext, R.drawable.arrow_top_d);
        // setCompoundDrawables draws nothing without bounds, so the bounds are taken from the
        // drawable's minimum size.
        collapsedArrow.setBounds(0, 0, collapsedArrow.getMinimumWidth(), collapsedArrow.getMinimumHeight());
        holder.mTvTitle.setCompoundDrawables(null, null, collapsedArrow, null);
        // Toggles the block on each tap by reading its current visibility. It swaps to arrow_top_d
        // when collapsing and arrow_bottom_d when expanding. The listener is replaced at every
        // bind, so it always acts on this holder's views.
        holder.mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable arrowTop;
                if (holder.mLlStandard.getVisibility() == View.VISIBLE) {
                    holder.mLlStandard.setVisibility(View.GONE);
                    arrowTop = ContextCompat.getDrawable(mContext, R.drawable.arrow_top_d);
                    arrowTop.setBounds(0, 0, arrowTop.getMinimumWidth(), arrowTop.getMinimumHeight());
                    holder.mTvTitle.setCompoundDrawables(null, null, arrowTop, null);
                } else {
                    holder.mLlStandard.setVisibility(View.VISIBLE);
                    arrowTop = ContextCompat.getDrawable(mContext, R.drawable.arrow_bottom_d);
                    arrowTop.setBounds(0, 0, arrowTop.getMinimumWidth(), arrowTop.getMinimumHeight());
                    holder.mTvTitle.setCompoundDrawables(null, null, arrowTop, null);
                }
            }
        });

    }

    /**
     * Row views are injected by ButterKnife.bind in the constructor through the matching
     * ViewBinding class.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.merc_name)
        TextView mMercName;
        @BindView(R.id.merc_num)
        TextView mMercNum;
        @BindView(R.id.agent_sn)
        TextView mAgentSn;
        @BindView(R.id.active_time)
        TextView mActiveTime;
        @BindView(R.id.ll_standard)
        LinearLayout mLlStandard;
        @BindView(R.id.ll_done)
        LinearLayout ll_done;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list set by setData directly.
        return list.size();
    }
}
