/*
 * Feeds a two-group ExpandableListView. Group 0 summarises directly held merchants, with a count
 * taken from mercAc, and group 1 summarises subordinate agents, with list supplying the children.
 * Group 0 and each non-placeholder child row open ActiveDetailActivity with type and withdrawType
 * as the "type" and "position" extras. They also pass an agent number: the stored "user" value for
 * group 0, or the row's own number for a child. A first entry whose agent number is "暂无下级代理明细"
 * marks the list as empty: that row shows the no-data layout and group 1's header shows 0. Every
 * view is inflated fresh on each call; convertView is never reused.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.ActiveDetailActivity;
import com.cs.ldms.entity.PriceDetailBean;

import java.util.List;

public class PriceDetailAdapter extends BaseExpandableListAdapter {
    private boolean ARROWSTATUS = true;
    private Context context;
    private List<PriceDetailBean.ResponseBean.ListBean> list;
    private String mercAc;
    private String type;
    private String withdrawType;
    /**
     * The count shown in group 1's header when the list holds real agents. It is passed in by the
     * caller rather than taken from list.size().
     */
    private final int listSize;

    @Override
    public int getGroupCount() {
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are indexed straight into list whatever groupPosition is, so list must not be
        // null.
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
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.credit_parent_item, null);
        TextView item_title = (TextView) view.findViewById(R.id.parent_title);
        LinearLayout ll_root = (LinearLayout) view.findViewById(R.id.parent_root);
        TextView item_money = (TextView) view.findViewById(R.id.parent_money);
        View left = view.findViewById(R.id.parent_left);
        item_money.setTextColor(Color.BLACK);
        ImageView iv_right = view.findViewById(R.id.iv_right);
        LinearLayout ll_arrow = view.findViewById(R.id.ll_arrlow);
        // Hides the arrow container of the shared credit_parent_item layout; iv_right serves as
        // the indicator in this adapter instead.
        ll_arrow.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        if (groupPosition == 0) {
            iv_right.setImageResource(R.drawable.price_arrow_right);
            item_money.setText(mercAc + "台");
            item_title.setText("直属商户");
        } else if (groupPosition == 1) {
            // With an empty list the money text is left as inflated. A placeholder first entry
            // shows "0台"; otherwise listSize is shown, so listSize 7 gives "7台". getAgentNum() on
            // the first entry must not be null here.
            if (list.size()!=0) {
                item_money.setText(list.get(0).getAgentNum().equals("暂无下级代理明细")?0+"台":listSize+"台");
            }
            left.setBackgroundColor(0xFF3E90FF);
            iv_right.setImageResource(R.drawable.arrow_bottom);
            item_title.setText("下级代理");
        }
        // Overrides the image set just above for group 1 so the arrow tracks expansion:
        // arrow_bottom while expanded, arrow_up while collapsed.
        if (groupPosition == 1) {
            if (isExpanded) {
                iv_right.setImageResource(R.drawable.arrow_bottom);
            } else {
                iv_right.setImageResource(R.drawable.arrow_up);
            }
        }
        // Only group 0's header gets a click listener, which opens the detail screen instead of
        // expanding the group.
        if (groupPosition == 0) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActiveDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("position", withdrawType);
                    // Uses the agent number stored under "user", with "" as the default, rather
                    // than any row's own number.
                    intent.putExtra("agentNum", BaseApplication.get("user", ""));
                    context.startActivity(intent);
                }
            });
        }
        return view;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.price_child_item, null);
        TextView agent_name = (TextView) view.findViewById(R.id.agent_name);
        TextView agent_num = (TextView) view.findViewById(R.id.agent_num);
        TextView tai = (TextView) view.findViewById(R.id.tai);
        RelativeLayout nodata = (RelativeLayout) view.findViewById(R.id.rl_no_data);
        RelativeLayout rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
        View footer = view.findViewById(R.id.footer);
        // A placeholder entry swaps the row for the no-data layout and gets no click listener, so
        // tapping it does nothing.
        if (list.get(childPosition).getAgentNum().equals("暂无下级代理明细")) {
            rl_item.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        } else {
            rl_item.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActiveDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("position", withdrawType);
                    // childPosition is final and captured, so the tapped row's own agent number is
                    // read when the click happens.
                    intent.putExtra("agentNum", list.get(childPosition).getAgentNum());
                    context.startActivity(intent);
                }
            });
        }
        agent_name.setText(list.get(childPosition).getAgentName());
        agent_num.setText(list.get(childPosition).getAgentNum());
        String str = list.get(childPosition).getActivateTotal();
        // A null or empty total shows blank rather than "台" alone; a total of "12" becomes "12台".
        tai.setText(TextUtils.isEmpty(str) ? "" : str + "台");
        // Hides the divider under the last row only: with 3 entries, only childPosition 2 loses
        // its footer.
        if (childPosition == list.size() - 1) {
            footer.setVisibility(View.GONE);
        } else {
            footer.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Keeps the caller's list by reference without copying it. Later changes to that list are read
     * on the next call that reads list.
     */
    public PriceDetailAdapter(Context context, List<PriceDetailBean.ResponseBean.ListBean> list, String mercAc, String type, String withdrawType, int listSize) {
        this.context = context;
        this.list = list;
        this.mercAc = mercAc;
        this.type = type;
        this.listSize = listSize;
        this.withdrawType = withdrawType;
    }

    onParentItemClick mOnParentItemClick;

    public void setonParentItemClick(onParentItemClick onParentItemClick) {
        mOnParentItemClick = onParentItemClick;
    }

    public interface onParentItemClick {
        void onLicick(boolean flag);
    }
}
