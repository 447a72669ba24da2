/*
 * Lists activation events in a RecyclerView as collapsible cards, one per
 * NewOrderBean.ResponseBean in the list given to the constructor. Binding fills the fee, stock and
 * activation counts and the title, decides whether the pricing row is visible, and resets the card
 * to collapsed. Click listeners then toggle the detail section or open the agent, merchant or
 * pricing screen, each receiving the event number under the extra "type".
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.activity.AgentPriceActivity;
import com.cs.ldms.activity.NewAgentShowActivity;
import com.cs.ldms.activity.NewBusinessShowActivity;
import com.cs.ldms.entity.NewOrderBean;

import java.util.List;

public class NewOrderAdapter extends RecyclerView.Adapter<NewOrderAdapter.MyHolder> {

    /**
     * The caller's list is kept as given, so the caller must notify the adapter after changing it.
     */
    private final List<NewOrderBean.ResponseBean> data;
    private Context context;

    public NewOrderAdapter(Context context, List<NewOrderBean.ResponseBean> data) {
        this.context = context;
        this.data = data;

    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.new_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        NewOrderBean.ResponseBean.PosActivationInfoBean posActivationInfo = data.get(position).getPosActivationInfo();

        String rate = posActivationInfo.getRate();
        // A rate of exactly "0.00" shows as 0%, and any other string is shown as is, for example
        // "0.38" gives 0.38%. A null rate throws here.
        if (rate.equals("0.00")) {
            rate = "0";
        }
        holder.tv_fee.setText(rate +"%");
        try {
            Integer.valueOf(posActivationInfo.getRate());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        TextView mTvTitle = holder.mTvTitle;
        mTvTitle.setText(data.get(position).getEventName());


        //判断是否展示定价信息
        String showStatus = posActivationInfo.getShowStatus();
        // The pricing row is visible only when showStatus is "1"; null, empty or any other value
        // hides it. Every branch sets the visibility, so a recycled holder never keeps the old
        // state.
        if (!TextUtils.isEmpty(showStatus)) {
            if (showStatus.equals("1")) {
                holder.mRlPriceShow.setVisibility(View.VISIBLE);
            }else {
                holder.mRlPriceShow.setVisibility(View.GONE);
            }
        }else {
            holder.mRlPriceShow.setVisibility(View.GONE);
        }

        // Concatenating with an empty string hands setText a String, so the counts always show as
        // text and are never treated as a resource id.
        holder.mTvRkzd.setText("" + posActivationInfo.getStoraged());
        holder.mTvJhzd.setText("" + posActivationInfo.getActivation());
        // Every bind starts collapsed, because a recycled holder may still be expanded from an
        // earlier row.
        holder.mHdsj.setText("点击展开");
        holder.ll_item.setVisibility(View.GONE);
        holder.mIvArrow.setImageResource(R.drawable.order1_arrow_bottom);
        //展开/收回布局
        holder.mHdsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_item.getVisibility() == View.VISIBLE) {
                    holder.mHdsj.setText("点击展开");
                    holder.ll_item.setVisibility(View.GONE);
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_bottom);
                } else {
                    holder.mHdsj.setText("点击收回");
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_up);
                    holder.ll_item.setVisibility(View.VISIBLE);
                }
            }
        });
        // The arrow toggles the section and its own image but leaves mHdsj's label unchanged.
        holder.mIvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_item.getVisibility() == View.VISIBLE) {
                    holder.ll_item.setVisibility(View.GONE);
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_bottom);
                } else {
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_up);
                    holder.ll_item.setVisibility(View.VISIBLE);
                }
            }
        });
        //展示代理返现
        holder.mRlAgentShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three rows opens its own screen and passes the event number under
                // the same extra key "type".
                Intent intent = new Intent(context, NewAgentShowActivity.class);
                intent.putExtra("type", data.get(position).getEventNum());
                context.startActivity(intent);
            }
        });
        //展示商户返现
        holder.mRlBunissShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewBusinessShowActivity.class);
                intent.putExtra("type", data.get(position).getEventNum());
                context.startActivity(intent);
            }
        });
        //展示定价信息
        holder.mRlPriceShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgentPriceActivity.class);
                intent.putExtra("type", data.get(position).getEventNum());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;
        @BindView(R.id.tv_rkzd)
        TextView mTvRkzd;
        @BindView(R.id.tv_jhzd)
        TextView mTvJhzd;
        @BindView(R.id.tv_zdjhl)
        TextView mTvZdjhl;
        @BindView(R.id.hdsj)
        TextView mHdsj;
        @BindView(R.id.tv_fee)
        TextView tv_fee;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.rl_agent_show)
        RelativeLayout mRlAgentShow;
        @BindView(R.id.rl_buniss_show)
        RelativeLayout mRlBunissShow;
        @BindView(R.id.rl_price_show)
        RelativeLayout mRlPriceShow;
        @BindView(R.id.text_title)
        TextView mTvTitle;

        public MyHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
