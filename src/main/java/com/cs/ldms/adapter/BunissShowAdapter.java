/*
 * Shows merchant records as RecyclerView rows, one buniss_item row for each Response1Bean in the
 * list given to the constructor. Each bind copies the record's text fields into the row and turns
 * the thowStatus code into a met or not-met label. It also reveals a footer view inside the row,
 * but only on the last row.
 */
package com.cs.ldms.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.entity.BunissShowBean;

import java.util.List;

public class BunissShowAdapter extends RecyclerView.Adapter<BunissShowAdapter.MyHolder> {

    private Context context;
    private List<BunissShowBean.Response1Bean> data;

    public BunissShowAdapter(Activity activity, List<BunissShowBean.Response1Bean> list) {
        this.data = list;
        this.context = activity;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.buniss_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int i) {
        // Visibility is set in both branches because holders are recycled; a row that once showed
        // the footer would keep it when rebound to a middle position. With 3 records, only
        // position 2 shows the footer.
        if (i == data.size() - 1) {
            myHolder.mFooter.setVisibility(View.VISIBLE); //显示最后的footer
        } else {
            myHolder.mFooter.setVisibility(View.GONE);
        }

        BunissShowBean.Response1Bean response1Bean = data.get(i);

        myHolder.mCard.setText(response1Bean.getActiveName());
        myHolder.mName.setText(response1Bean.getMercName());
        myHolder.mNum.setText(response1Bean.getMercNum());
        // The view names do not match the data here: mFee gets the start create time, mOrder the
        // end create time, mType the frozen status, mTime the settle status, mPayStatus the amount
        // and mTransStatus the active target.
        myHolder.mFee.setText(response1Bean.getStartCreateTime());
        myHolder.mOrder.setText(response1Bean.getEndCreateTime());
        myHolder.mType.setText(response1Bean.getFrozenStatus());
        myHolder.mTime.setText(response1Bean.getSettleStatus());
        myHolder.mPayStatus.setText(response1Bean.getTransamt());
        myHolder.mTransStatus.setText(response1Bean.getActiveTarget());
        String thowStatus = response1Bean.getThowStatus();
        // Only the exact string "1" shows 达标 (met); null, empty or any other value, such as "0" or
        // "01", shows 未达标 (not met).
        if (!TextUtils.isEmpty(thowStatus)) {
            if (thowStatus.equals("1")) {
                myHolder.mThowStatus.setText("达标");
            } else {
                myHolder.mThowStatus.setText("未达标");
            }
        } else {
            myHolder.mThowStatus.setText("未达标");
        }


    }


    @Override
    public int getItemCount() {
        // No footer slot is added here, because the footer lives inside the last item row; an
        // empty list shows nothing at all.
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.num)
        TextView mNum;
        @BindView(R.id.card)
        TextView mCard;
        @BindView(R.id.type)
        TextView mType;

        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.fee)
        TextView mFee;
        @BindView(R.id.order)
        TextView mOrder;
        @BindView(R.id.trans_status)
        TextView mTransStatus;
        @BindView(R.id.pay_status)
        TextView mPayStatus;
        @BindView(R.id.thowStatus)
        TextView mThowStatus;
        @BindView(R.id.footer)
        View mFooter;


        MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
