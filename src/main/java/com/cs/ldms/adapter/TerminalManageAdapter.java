/*
 * Feeds an ExpandableListView with three fixed groups (unbound, bound and activated terminals)
 * that all read one shared list of terminal details, and it inflates a fresh view on every group
 * and child call. setList must run before the list view asks for child counts, because
 * getChildrenCount reads the list directly. Each child row takes its icon, labels and visible
 * buttons from its group, its position and whether the terminal's parent number matches the
 * logged-in user. Its two buttons open the confirm or stock-out screens with the row's fields as
 * extras. getDockingState reports header states from the list view's expansion state.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.AgentOutConfirmActivity;
import com.cs.ldms.activity.ManageBusinessDetailActivity;
import com.cs.ldms.activity.TerminalStockConfirmActivity;
import com.cs.ldms.entity.AddBean;
import com.cs.ldms.entity.TerminalManageListBean;
import com.cs.ldms.utils.MarqueTextView;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.IDockingController;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public class TerminalManageAdapter extends BaseExpandableListAdapter implements IDockingController {
	private Context context;
	/**
	 * Rows shown under every group; all three groups read this same list, so each group reports
	 * the same child count.
	 */
	private List<TerminalManageListBean.ResponseBean.PosDetailsBean> list;
	/**
	 * Group whose rows get their terminal number and vendor/model text filled in; rows of the
	 * other groups keep the layout's text. Defaults to group 0.
	 */
	private int groupPosition = 0;
	private final ExpandableListView listView;
	private String businessType;

	public TerminalManageAdapter(Context context, ExpandableListView listView) {
		this.context = context;
		this.listView = listView;
	}

	/**
	 * Swaps the reference and the filled-in group without calling notifyDataSetChanged, so the
	 * list view redraws only when something else refreshes it.
	 */
	public void setList(List<TerminalManageListBean.ResponseBean.PosDetailsBean> list, int groupPosition) {
		this.list = list;
		this.groupPosition = groupPosition;
	}

	@Override
	public int getGroupCount() {
		// Three groups, matching the three cases in getGroupView.
		return 3;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Same count for every group; throws NullPointerException if setList has not run yet.
		return list.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// convertView is ignored and a new header is inflated each time, so no recycled view state
		// carries over between groups.
		View inflate = View.inflate(context, R.layout.terminal_manage_parent_item, null);
		ImageView manageImg = inflate.findViewById(R.id.manage_parent);
		TextView title = inflate.findViewById(R.id.title);
		TextView hint = inflate.findViewById(R.id.hint);
		ImageView arrow = inflate.findViewById(R.id.iv_arrow);
		switch (groupPosition) {
			case 0:
				manageImg.setImageResource(R.drawable.iv_terminal_unband);
				title.setText("未绑定");
				hint.setText("未绑定商户的终端");
				break;
			case 1:
				manageImg.setImageResource(R.drawable.iv_terminal_band);
				title.setText("已绑定");
				hint.setText("已绑定商户的终端");
				break;
			case 2:
				manageImg.setImageResource(R.drawable.iv_terminal_active);
				title.setText("已激活(活动机)");
				hint.setText("已激活的活动机");
				break;
		}
		// The arrow points down while the group is expanded and right while it is collapsed.
		arrow.setImageResource(isExpanded ? R.drawable.arrow_bottom_space : R.drawable.arrow_right);
		return inflate;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View inflate = View.inflate(context, R.layout.terminal_manage_child_item, null);
		LinearLayout contentLayout = inflate.findViewById(R.id.ll_content);
		LinearLayout noneLayout = inflate.findViewById(R.id.ll_none);
		TextView count = inflate.findViewById(R.id.count);
		MarqueTextView merNum = inflate.findViewById(R.id.merc_num);
		TextView chang = inflate.findViewById(R.id.merc_name);
		TextView type = inflate.findViewById(R.id.tv_type);
		TextView active = inflate.findViewById(R.id.tv_active);
		ImageView typeBg = inflate.findViewById(R.id.iv_type);

		TextView stock = inflate.findViewById(R.id.tv_ck);
		TextView confirm = inflate.findViewById(R.id.tv_xz);
		RelativeLayout squareLayout = inflate.findViewById(R.id.rl_square);
		LinearLayout item = inflate.findViewById(R.id.ll_item);
		// 得到每一行的item选项
		final TerminalManageListBean.ResponseBean.PosDetailsBean posDetailsBean = list.get(childPosition);
		// Compared with the logged-in user further down to decide whether the action buttons stay
		// visible.
		String parentNum = posDetailsBean.getParentNum();

		// Checks run in order, so a type containing both 自备 and 售卖 gets the first background. Any
		// exception here, such as a null posmold, leaves typeBg as inflated.
		try {
			String posmold = posDetailsBean.getPosmold();
			int id = R.drawable.zbj_bg;
			if (posmold.contains("自备")) {
				id = R.drawable.zbj_bg;
			} else if (posmold.contains("售卖")) {
				id = R.drawable.smj_bg;
			} else if (posmold.contains("活动")) {
				id = R.drawable.hdj_bg;
			} else {
				id = R.drawable.zbj2_bg;
			}
			typeBg.setImageResource(id);
		} catch (Exception e) {

		}
		switch (groupPosition) {
			// Group 0 makes the stock button visible and leaves the confirm button as the layout
			// declares it.
			case 0:
				stock.setVisibility(View.VISIBLE);
				// With posmold "A" and event name "B" the type reads "A (B)"; without an event
				// name it shows "A" alone.
				if (posDetailsBean.getEventName() == null) {
					type.setText(posDetailsBean.getPosmold());
				} else {
					type.setText(posDetailsBean.getPosmold() + " (" + posDetailsBean.getEventName() + ")");
				}
				// Null or empty messages clear the text; otherwise the digits are shown in red
				// through setNumColor.
				if (posDetailsBean.getMsg() == null || posDetailsBean.getMsg().length() == 0) {
					active.setText("");
				} else {
					active.setText(setNumColor(posDetailsBean.getMsg()));
				}
				break;
			case 1:
				stock.setVisibility(View.GONE);
				confirm.setVisibility(View.GONE);
				if (posDetailsBean.getEventName() == null) {
					type.setText(posDetailsBean.getPosmold());
				} else {
					type.setText(posDetailsBean.getPosmold() + " (" + posDetailsBean.getEventName() + ")");
				}
				if (posDetailsBean.getMsg() == null || posDetailsBean.getMsg().length() == 0) {
					active.setText("");
				} else {
					active.setText(setNumColor(posDetailsBean.getMsg()));
				}
				break;
			default:
				// 已激活分组：显示激活日
				stock.setVisibility(View.GONE);
				confirm.setVisibility(View.GONE);
				try {
					posDetailsBean.getUsestatus().equals("7");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// In the activated group the type label shows only the event name, not the
				// terminal type.
				type.setText(posDetailsBean.getEventName());
				active.setText("激活日" + "(" + posDetailsBean.getStartTime() + ")");
				break;
		}
		// 不是当前用户的下级终端时隐藏操作按钮
		if (parentNum != null && !parentNum.equals(BaseApplication.get("user", ""))) {
			// Runs after the group switch, so it overrides the stock button that group 0 just made
			// visible.
			stock.setVisibility(View.GONE);
			confirm.setVisibility(View.GONE);
		}
		// For example, after setList(rows, 1) only the rows under group 1 show "vendor/model"
		// text.
		if (this.groupPosition == groupPosition) {
			merNum.setText(posDetailsBean.getPosNum() + "");
			chang.setText(posDetailsBean.getPosVendorName() + "/" + posDetailsBean.getPosModel());
		}

		// A single row whose posNum is 0000 is treated as no terminals: the header reads 共：0台 and
		// the item row is hidden. This getPosNum() call throws if that row's number is null.
		if (list.size() == 1 && list.get(0).getPosNum().equals("0000")) {
			count.setText("共：0台");
			squareLayout.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.VISIBLE);
			noneLayout.setVisibility(View.GONE);
			item.setVisibility(View.GONE);
			item.setBackground(ContextCompat.getDrawable(context, R.drawable.ll_border));
		} else {
			item.setBackground(ContextCompat.getDrawable(context, R.drawable.manage_border_profit));
			// Only the first child shows the count header and square layout, so the total appears
			// once at the top; three rows give 共：3台 above row 0.
			if (childPosition == 0) {
				contentLayout.setVisibility(View.VISIBLE);
				squareLayout.setVisibility(View.VISIBLE);
			} else {
				contentLayout.setVisibility(View.GONE);
				squareLayout.setVisibility(View.GONE);
			}
			count.setText("共：" + list.size() + "台");
			item.setVisibility(View.VISIBLE);
			noneLayout.setVisibility(View.GONE);
		}
		// item边框，最后一项使用结束边框
		Drawable drawable = childPosition == list.size() - 1 ? ContextCompat.getDrawable(context, R.drawable.border_bottom) : ContextCompat.getDrawable(context, R.drawable.sec_keyboard);
		item.setBackground(drawable);
		// The listener captures this row's bean, so a click sends the values of the row it was
		// bound with.
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AgentOutConfirmActivity.class);
				intent.putExtra("eventNum", posDetailsBean.getEventNum());
				intent.putExtra("chang", posDetailsBean.getPosVendorName());
				intent.putExtra("xzlx", posDetailsBean.getPosModel());
				intent.putExtra("sblx", posDetailsBean.getPosmold());
				intent.putExtra("sn", posDetailsBean.getPosNum());
				intent.putExtra("posVendorNum", posDetailsBean.getPosVendorNum());
				context.startActivity(intent);
			}
		});
		// 出库
		stock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the intake date, vendor, model, terminal number and event name to the
				// stock confirmation screen.
				Intent intent = new Intent(context, TerminalStockConfirmActivity.class);
				intent.putExtra("time", posDetailsBean.getIntoDate());
				intent.putExtra("chang", posDetailsBean.getPosVendorName());
				intent.putExtra("type", posDetailsBean.getPosModel());
				intent.putExtra("sn", posDetailsBean.getPosNum());
				intent.putExtra("active", posDetailsBean.getEventName());
				context.startActivity(intent);
			}
		});
		return inflate;
	}

	/**
	 * Colours each ASCII digit red with its own one-character span. For example, "激活3台" gets one
	 * span at index 2. Other characters, including full-width digits, stay unstyled, and a null
	 * argument throws.
	 */
	public static SpannableStringBuilder setNumColor(String money) {
		SpannableStringBuilder style = new SpannableStringBuilder(money);
		for (int i = 0; i < money.length(); i++) {
			char charAt = money.charAt(i);
			if (charAt >= '0' && charAt <= '9') {
				style.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return style;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * childPosition -1 stands for the group header, and a collapsed group returns 1. Otherwise the
	 * last child returns 2 and other positions return 3; with 4 rows, child 3 gives 2 and child 1
	 * gives 3. An expanded header gets 3 unless the list is empty, when -1 equals count - 1 and it
	 * gets 2.
	 */
	@Override
	public int getDockingState(int groupPosition, int childPosition) {
		if (childPosition == -1) {
			if (!listView.isGroupExpanded(groupPosition)) {
				return 1;
			}
		}
		return childPosition == getChildrenCount(groupPosition) - 1 ? 2 : 3;
	}


	/**
	 * RecyclerView adapter that reports twenty rows whatever the response list holds, and each row
	 * opens ManageBusinessDetailActivity.
	 */
	public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyHolder> {
		Context context;
		private List<AddBean.Response1Bean> response;
		private AddAdapter.ReloadData reloadData;
		private QMUITipDialog tipDialog;

		ChildAdapter(Context context, List<AddBean.Response1Bean> response) {
			this.context = context;
			this.response = response;
		}

		@Override
		public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new MyHolder(LayoutInflater.from(context).inflate(R.layout.manage_child_list_item, parent, false));
		}

		@Override
		public void onBindViewHolder(final MyHolder holder, final int position) {
			// Toasts the bound position, then opens the detail screen with no extras.
			holder.ll_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ToastUtil.ToastShort(context, position + "");
					context.startActivity(new Intent(context, ManageBusinessDetailActivity.class));
				}
			});
		}

		@Override
		public int getItemCount() {
			return 20;
		}

		class MyHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.ll_item)
			RelativeLayout ll_item;

			MyHolder(View view) {
				super(view);
				// Fills ll_item through the matching ViewBinding class, which throws if the view
				// is missing.
				ButterKnife.bind(this, view);
			}
		}
	}
}
