/*
 * Shows failed payments in an ExpandableListView, one group per failure, each with exactly one
 * child row of details. Group headers read FailBean items from the child list by group position.
 * The child row then uses that same FailBean as a key into the parent map to get its ListBean.
 * Because the group count comes from the map, the list and map must hold matching entries.
 */
package com.cs.ldms.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.activity.PayFailedActivity;
import com.cs.ldms.entity.FailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PayFailedAdapter extends BaseExpandableListAdapter {

    private final ArrayList<FailBean> child;
    private final HashMap<FailBean, FailBean.ResponseBean.ListBean> parent;
    /**
     * Palette for the header's left marker. redfail appears twice, so it is picked half the time.
     */
    int[] colors = new int[]{R.color.bluefail, R.color.gold, R.color.redfail, R.color.redfail};
    private PayFailedActivity context;

    public PayFailedAdapter(PayFailedActivity context, ArrayList<FailBean> child,
                            HashMap<FailBean, FailBean.ResponseBean.ListBean> parent) {

        this.child = child;
        this.parent = parent;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // The count comes from the map while getGroupView indexes the list, so the list needs at
        // least this many items.
        return parent.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so the visibility
        // changes below never carry over from another group.
        View view = View.inflate(context, R.layout.credit_parent_item, null);

        TextView tv_title = (TextView) view.findViewById(R.id.parent_title);
        TextView tv_money = (TextView) view.findViewById(R.id.parent_money);
        View parent_left = view.findViewById(R.id.parent_left);
        View lines_foot = view.findViewById(R.id.lines_foot);
        LinearLayout ll_arr = (LinearLayout) view.findViewById(R.id.ll_arrlow);

        FailBean bean = child.get(groupPosition);
        tv_title.setText(bean.getMercName());
        String money = bean.getMoney();

        Drawable pl1 = parent_left.getBackground();
        // The marker color is picked at random on each call, so a header can change color whenever
        // the list redraws it.
        pl1.setColorFilter(ContextCompat.getColor(context, getColor()), PorterDuff.Mode.SRC_IN);
        // Null or empty money shows 0; otherwise it gets a plus sign, for example 12.50 becomes
        // +12.50.
        tv_money.setText(TextUtils.isEmpty(money) ? "0" : "+" + money);
        if (isExpanded) {
            ll_arr.setVisibility(View.VISIBLE);
        } else {
            ll_arr.setVisibility(View.GONE);
        }

        //最后一个条目
        if (groupPosition == getGroupCount() - 1) {
            lines_foot.setVisibility(View.GONE);
        }

        return view;

    }

    private int getColor() {
        // nextInt(4) yields 0 to 3, which covers exactly the four entries of colors.
        return colors[new Random().nextInt(4)];
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        View view = View.inflate(context, R.layout.credit_child_item, null);
        TextView mercName = (TextView) view.findViewById(R.id.merc_name);
        TextView orderTime = (TextView) view.findViewById(R.id.order_time);
        TextView orderNumber = (TextView) view.findViewById(R.id.order_number);
        TextView errorcode = (TextView) view.findViewById(R.id.error);
        FailBean failBean = child.get(groupPosition);
        // The lookup succeeds only with the FailBean used as a map key or one equal to it. A
        // missing entry leaves listBean null, and the next line throws.
        FailBean.ResponseBean.ListBean listBean = this.parent.get(failBean);

        mercName.setText(listBean.getMercNum());
        orderTime.setText(listBean.getSendDate() + "");
        orderNumber.setText(listBean.getMercSysno() + "");
        errorcode.setText(listBean.getItfacRes() + " " + listBean.getItfacDesr());
        return view;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
