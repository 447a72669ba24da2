/*
 * Shows transaction detail rows in a RecyclerView, one row per list entry, with name, number,
 * amount and count. setList must run before the RecyclerView asks for its count, because
 * getItemCount reads the list directly and throws on null.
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
import com.cs.ldms.entity.TransDetailBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TransDetailAdapter extends RecyclerView.Adapter<TransDetailAdapter.MyHolder> {
	public Context mContext;
	private List<TransDetailBean.ResponseBean.ListBean> mResponseBeanList;

	public TransDetailAdapter(Context context) {
		mContext = context;
	}

	@NotNull
	@Override
	public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.trans_detail_item, parent, false);
		MyHolder myHolder = new MyHolder(inflate);
		return myHolder;
	}

	@Override
	public void onBindViewHolder(MyHolder holder, int position) {
		TransDetailBean.ResponseBean.ListBean listBean = mResponseBeanList.get(position);
		holder.mName.setText(listBean.getName());
		holder.mNum.setText(listBean.getNum());
		// The amount gets a leading plus sign, so 12.5 shows as +12.5.
		holder.mProfit.setText("+" + listBean.getTransAmount());
		// Any exception while setting the count is printed, and a recycled holder then keeps the
		// previous row's count text.
		try {
			holder.mTransCount.setText(listBean.getTransCount() + "笔");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return mResponseBeanList.size();
	}

	/**
	 * Stores the reference only and does not notify the adapter, so callers refresh the view
	 * themselves.
	 */
	public void setList(List<TransDetailBean.ResponseBean.ListBean> responseBeanList) {
		mResponseBeanList = responseBeanList;
	}

	class MyHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.name)
		TextView mName;
		@BindView(R.id.num)
		TextView mNum;
		@BindView(R.id.trans_count)
		TextView mTransCount;
		@BindView(R.id.join)
		TextView mJoin;
		@BindView(R.id.profit)
		TextView mProfit;

		MyHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
