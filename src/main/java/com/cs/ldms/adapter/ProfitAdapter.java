/*
 * Shows profit entries in a RecyclerView, one profit_item row per list element. Each row shows the
 * trade amount and count, a signed profit amount and a date. The last row gets its own view type
 * and shows the footer and no_more views, which all other rows hide. Holders receive their views
 * from ButterKnife when they are constructed.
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
import com.cs.ldms.entity.ProfitBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.MyHolder> {
    private final int FOOTER_TYPE = 1;
    private final int CONTENT_TYPE = 0;
    
    /**
     * Held by reference and read directly by getItemCount and every bind, so it must not be null.
     */
    private List<ProfitBean.ResponseBean.ListBean> response;
    private Context context;
    
    public ProfitAdapter(Context context, List<ProfitBean.ResponseBean.ListBean> response) {
        this.context = context;
        this.response = response;
    }
    
    @NotNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.profit_item, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }
    
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // An amount of 100 with a count of 3 renders as "交易额 100元 交易3笔".
        holder.mMoneyCount.setText("交易额 " + response.get(position).getTransAmount() + "元" + " " + "交易" + response.get(position).getCount() + "笔");
        //盈利展示判断
        String profitAmount = response.get(position).getProfitAmount();
        // A null amount clears mProfit, so a recycled holder shows no text from the row it showed
        // before.
        if (profitAmount!=null){
            // Negative amounts already carry their sign and are shown as they are; others get "+".
            // So "-5" stays "-5" and "5" becomes "+5".
            if (profitAmount.startsWith("-")){
                holder.mProfit.setText("" + profitAmount);
            } else {
                holder.mProfit.setText("+" + profitAmount);
            }
        } else {
            holder.mProfit.setText("");
        }
        holder.mTime.setText("" + response.get(position).getSenddate());
        //根据position设置底部布局
        if (getItemViewType(position) == FOOTER_TYPE) {
            holder.mFooter.setVisibility(View.VISIBLE);
            holder.mNo_more.setVisibility(View.VISIBLE);
        } else {
            holder.mFooter.setVisibility(View.GONE);
            holder.mNo_more.setVisibility(View.GONE);
        }
        
    }
    
    
    @Override
    public int getItemViewType(int position) {
        // With 5 entries only position 4 is FOOTER_TYPE; with 1 entry, position 0 is both the
        // first and the footer row.
        if (position == response.size() - 1) {
            return FOOTER_TYPE;
        }
        return CONTENT_TYPE;
    }
    
    @Override
    public int getItemCount() {
        return response.size();
    }
    
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.tv_money_count)
        TextView mMoneyCount;
        @BindView(R.id.profit)
        TextView mProfit;
        @BindView(R.id.no_more)
        TextView mNo_more;
        @BindView(R.id.footer)
        View mFooter;
        
        MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
