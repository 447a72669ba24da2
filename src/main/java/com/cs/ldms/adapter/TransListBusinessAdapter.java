/*
 * Lists merchant transactions in a RecyclerView, showing each entry's send date and amount with a
 * plus sign. Tapping a row's content area opens TransBusinessDetailActivity with that entry's
 * mercSysNo. setData must run before the RecyclerView counts rows, since getItemCount reads list
 * directly.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.activity.TransBusinessDetailActivity;
import com.cs.ldms.entity.TransListBusinessBean;

import java.util.List;

public class TransListBusinessAdapter extends RecyclerView.Adapter<TransListBusinessAdapter.MyHoder> {
	private final Context context;
	List<TransListBusinessBean.ResponseBean.ListBean> list;
	private String senddate;
	private String cardType;
	private String endTime;

	public TransListBusinessAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the reference without notifying the adapter, so callers must refresh the view after
	 * calling it.
	 */
	public void setData(List<TransListBusinessBean.ResponseBean.ListBean> list) {
		this.list = list;
	}

	@Override
	public MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MyHoder(LayoutInflater.from(context).inflate(R.layout.main_trans_business_item, parent, false));
	}

	@Override
	public void onBindViewHolder(MyHoder hoder, final int position) {
		hoder.mTime.setText(list.get(position).getSendDate());
		// An amount of 100 shows as +100.
		hoder.mMoney.setText("+" + list.get(position).getTransAmount());
		// 商户名点击事件
		hoder.mLlContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The list is read at click time with the bound position, so if the list is
				// replaced after binding, the click sends the new list's entry at that index.
				intent.putExtra("mercSysNo", list.get(position).getMercSysNo());
				intent.setClass(context, TransBusinessDetailActivity.class);
				context.startActivity(intent);

			}
		});
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	class MyHoder extends RecyclerView.ViewHolder {
		@BindView(R.id.time)
		TextView mTime;
		@BindView(R.id.money)
		TextView mMoney;
		@BindView(R.id.ll_content)
		LinearLayout mLlContent;

		MyHoder(View itemView) {
			super(itemView);
			// Fills the three fields through the matching ViewBinding class.
			ButterKnife.bind(this, itemView);
		}
	}
}
