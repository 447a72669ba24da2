/*
 * Shows profit-share fee rows in a RecyclerView, one per MinusProfitBean.ResponseBean, and picks
 * each row's rate sections, labels and background from its fee type. The list comes through
 * setData and is read by position, so setData has to run before the RecyclerView asks for items.
 * The constructor's type is shared by binding and clicks: 1 hides the type row for 收单费率, and on
 * click 0 opens the agent detail screen while any other value opens the merchant detail screen.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.ManageBusinessDetailActivity;
import com.cs.ldms.activity.NewManageAgentDetailActivity;
import com.cs.ldms.entity.MinusProfitBean;

import java.util.List;

public class MinusAdapter extends RecyclerView.Adapter<MinusAdapter.MyHolder> {
    /**
     * Stays null until setData is called, and getItemCount and onBindViewHolder use it without a
     * check.
     */
    private List<MinusProfitBean.ResponseBean> data;
    private Context context;
    /**
     * Fixed for the adapter's lifetime and compared only with 0 and 1 here.
     */
    private final int type;

    public MinusAdapter(Context context, int beanType) {
        this.context = context;
        this.type = beanType;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.minus_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //分润类型展示
        MinusProfitBean.ResponseBean responseBean = data.get(position);

        // The fee type is both the visible title and the switch key below. Switching on a null
        // String throws NullPointerException, so every item needs a fee type.
        String feeType = responseBean.getFeeType();
        holder.mMinusTitle.setText(feeType);
        //返佣对象
        holder.mMinusShop.setText(responseBean.getChildUserName()+" ("+responseBean.getChildUserNum()+")");

        String typeName = feeType;

        // Each known fee type sets its own visibilities and background. A value outside these four
        // cases changes none of them, so the row keeps whatever the recycled holder showed before.
        switch (typeName) {
            case "收单费率":
                holder.mLlT1.setVisibility(View.VISIBLE);
                holder.mLlD1.setVisibility(View.VISIBLE);
                holder.mLlMove.setVisibility(View.GONE);
                holder.mTitleType.setText("商户类型");
                //管理代理+不显示
                if (type == 1) {
                    holder.mLlType.setVisibility(View.GONE);
                } else {
                    holder.mLlType.setVisibility(View.VISIBLE);
                }
                try {
                    holder.mTvType.setText(responseBean.getMercType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mMinusBg.setImageResource(R.drawable.sdfv);
                break;
            case "优选费率":
                holder.mLlT1.setVisibility(View.VISIBLE);
                holder.mLlD1.setVisibility(View.VISIBLE);
                holder.mMinusBg.setImageResource(R.drawable.yxfv);
                holder.mLlMove.setVisibility(View.GONE);
                holder.mTitleType.setText("产品类型");
                try {
                    holder.mTvType.setText(responseBean.getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mLlType.setVisibility(View.VISIBLE);
                break;
            case "移动费率":

                // Only this case hides the T1 and D1 rows and shows mMoveT1. It fills mMoveT1 with
                // the debit card fee plus a percent sign, for example 0.5 gives 0.5%.
                holder.mLlT1.setVisibility(View.GONE);
                holder.mLlD1.setVisibility(View.GONE);
                holder.mLlMove.setVisibility(View.VISIBLE);
                holder.mLlType.setVisibility(View.VISIBLE);
                holder.mTitleType.setText("产品类型");
                try {
                    holder.mTvType.setText(responseBean.getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mMinusBg.setImageResource(R.drawable.ydfv);
                try {
                    holder.mMoveT1.setText(responseBean.getDebitCardFee() + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "双免费率":
                holder.mLlT1.setVisibility(View.VISIBLE);
                holder.mLlD1.setVisibility(View.VISIBLE);
                holder.mLlMove.setVisibility(View.GONE);
                holder.mLlType.setVisibility(View.GONE);
                holder.mMinusBg.setImageResource(R.drawable.sffl);
                break;
        }

        // Runs for every fee type, including 移动费率 where these rows are hidden, so the hidden
        // fields still hold current values.
        try {
            holder.mT1D.setText(responseBean.getCreditCardFee() + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Joins the debit percentage and the fixed debit amount, for example fee 0.6 and fixed
            // 20 give 0.6%—20.
            holder.mT1J.setText(responseBean.getDebitCardFee() + "%—" + responseBean.getDebitCardFixe());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A new listener replaces the old one on each bind, so a recycled holder always opens the
        // detail of the row it currently shows, using the responseBean captured here.
        holder.mIvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (type == 0) {
                    //0代理
                    intent = new Intent(context, NewManageAgentDetailActivity.class);
                    intent.putExtra("agentNum", responseBean.getChildUserNum());
                    intent.putExtra("parentNum", responseBean.getParentNum());

                } else {
                    //商户
                    intent = new Intent(context, ManageBusinessDetailActivity.class);

                    intent.putExtra("mercNum", responseBean.getChildUserNum());
                    intent.putExtra("rootType", responseBean.getRouteType());
                    String parentNum = responseBean.getParentNum();
                    String mercType;
                    // A merchant whose parent number equals the value BaseApplication.get returns
                    // for "user" is labelled 直属商户. A different or null parent number gives 所属商户.
                    if (parentNum != null && parentNum.equals(BaseApplication.get("user", ""))) {
                        mercType = "直属商户";
                    } else {
                        mercType = "所属商户";
                    }
                    intent.putExtra("businessType", mercType);
                    intent.putExtra("mercId", responseBean.getMercId());
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so callers must refresh the
     * adapter for a new list to appear.
     */
    public void setData(List<MinusProfitBean.ResponseBean> minusData) {
        this.data = minusData;
    }

    /**
     * Holds the views of one minus_item row. ButterKnife.bind in the constructor fills the
     * annotated fields through the matching view binding class, which throws if any id is missing
     * from the layout.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.minus_bg)
        ImageView mMinusBg;
        @BindView(R.id.minus_title)
        TextView mMinusTitle;
        @BindView(R.id.minus_shop)
        TextView mMinusShop;
        @BindView(R.id.t1_j)
        TextView mT1J;
        @BindView(R.id.t1_d)
        TextView mT1D;
        @BindView(R.id.ll_minus)
        LinearLayout mLlMinus;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.ll_type)
        LinearLayout mLlType;
        @BindView(R.id.move_t1)
        TextView mMoveT1;
        @BindView(R.id.ll_t1)
        LinearLayout mLlT1;
        @BindView(R.id.ll_d1)
        LinearLayout mLlD1;
        @BindView(R.id.ll_move)
        LinearLayout mLlMove;
        @BindView(R.id.iv_change)
        ImageView mIvChange;
        @BindView(R.id.title_type)
        TextView mTitleType;

        public MyHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
