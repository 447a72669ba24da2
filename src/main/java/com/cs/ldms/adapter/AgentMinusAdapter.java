/*
 * Binds one minus_item card per entry of data, choosing the labels, the background image and which
 * fee rows show from the entry's feeType. Every bind first resets the visibility of the type, T1,
 * D1 and move rows and of the change icon, then adjusts them for the fee type. This way a recycled
 * card never keeps the layout of the row it showed before.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.ManageAgentMinusBean;

import java.util.List;

/**
 * The negative-profit entries that a sub-agent fee change would cause (checkAgentFee's agent or
 * merc list), shown in minus_item like MinusAdapter shows the alerts. Type 1 (merchants) hides
 * the merchant type row for 收单费率.
 */
public class AgentMinusAdapter extends RecyclerView.Adapter<AgentMinusAdapter.MyHolder> {
    private List<ManageAgentMinusBean.ResponseBean.DataBean> data;
    private Context context;
    /**
     * Fixed at construction, so one adapter instance serves one kind of list.
     */
    private final int type;

    public AgentMinusAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<ManageAgentMinusBean.ResponseBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.minus_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // data must be set before rows are bound; while it is null, getItemCount returns 0 and
        // this method is not reached.
        ManageAgentMinusBean.ResponseBean.DataBean bean = data.get(position);
        String feeType = bean.getFeeType();
        holder.mMinusTitle.setText(feeType);
        // String concatenation turns a null name or number into the text "null", for example "null
        // (12)".
        holder.mMinusShop.setText(bean.getChildUserName() + " (" + bean.getChildUserNum() + ")");
        // Defaults applied on every bind: the change icon is hidden (nothing in this adapter ever
        // shows it), and the type, T1 and D1 rows are visible with the move row hidden. The
        // branches below change only what differs from these.
        holder.mIvChange.setVisibility(View.GONE);
        holder.mLlT1.setVisibility(View.VISIBLE);
        holder.mLlD1.setVisibility(View.VISIBLE);
        holder.mLlMove.setVisibility(View.GONE);
        holder.mLlType.setVisibility(View.VISIBLE);
        // The fee type names are compared with equals on the literal, so a null feeType is
        // tolerated. Any unmatched value keeps the defaults and sets no label, type text or
        // background.
        if ("收单费率".equals(feeType)) {
            holder.mTitleType.setText("商户类型");
            holder.mTvType.setText(bean.getMercType());
            // Overrides the VISIBLE default set above only when type is 1; any other type leaves
            // the merchant type row showing.
            holder.mLlType.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            holder.mMinusBg.setImageResource(R.drawable.sdfv);
        } else if ("优选费率".equals(feeType)) {
            holder.mTitleType.setText("产品类型");
            holder.mTvType.setText(bean.getProductType());
            holder.mMinusBg.setImageResource(R.drawable.yxfv);
        } else if ("移动费率".equals(feeType)) {
            holder.mTitleType.setText("产品类型");
            holder.mTvType.setText(bean.getProductType());
            // 移动费率 replaces the T1 and D1 rows with the single move row, which shows only the
            // debit card fee.
            holder.mLlT1.setVisibility(View.GONE);
            holder.mLlD1.setVisibility(View.GONE);
            holder.mLlMove.setVisibility(View.VISIBLE);
            holder.mMoveT1.setText(bean.getDebitCardFee() + "%");
            holder.mMinusBg.setImageResource(R.drawable.ydfv);
        } else if ("双免费率".equals(feeType)) {
            // 双免费率 hides the type row, so its label and type text are not set here.
            holder.mLlType.setVisibility(View.GONE);
            holder.mMinusBg.setImageResource(R.drawable.sffl);
        }
        // Written for every fee type, including 移动费率 where both rows are hidden. For example, with
        // debitCardFee 0.6 and debitCardFixe 25 the debit line reads "0.6%—25".
        holder.mT1D.setText(bean.getCreditCardFee() + "%");
        holder.mT1J.setText(bean.getDebitCardFee() + "%—" + bean.getDebitCardFixe());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView mMinusBg;
        TextView mMinusTitle;
        TextView mMinusShop;
        TextView mT1J;
        TextView mT1D;
        TextView mTvType;
        LinearLayout mLlType;
        TextView mMoveT1;
        LinearLayout mLlT1;
        LinearLayout mLlD1;
        LinearLayout mLlMove;
        ImageView mIvChange;
        TextView mTitleType;

        /**
         * Each view is looked up once per holder and reused across every later bind.
         */
        public MyHolder(View itemView) {
            super(itemView);
            mMinusBg = (ImageView) itemView.findViewById(R.id.minus_bg);
            mMinusTitle = (TextView) itemView.findViewById(R.id.minus_title);
            mMinusShop = (TextView) itemView.findViewById(R.id.minus_shop);
            mT1J = (TextView) itemView.findViewById(R.id.t1_j);
            mT1D = (TextView) itemView.findViewById(R.id.t1_d);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mLlType = (LinearLayout) itemView.findViewById(R.id.ll_type);
            mMoveT1 = (TextView) itemView.findViewById(R.id.move_t1);
            mLlT1 = (LinearLayout) itemView.findViewById(R.id.ll_t1);
            mLlD1 = (LinearLayout) itemView.findViewById(R.id.ll_d1);
            mLlMove = (LinearLayout) itemView.findViewById(R.id.ll_move);
            mIvChange = (ImageView) itemView.findViewById(R.id.iv_change);
            mTitleType = (TextView) itemView.findViewById(R.id.title_type);
        }
    }
}
