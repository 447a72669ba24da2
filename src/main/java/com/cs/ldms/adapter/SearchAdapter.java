/*
 * Backs an ExpandableListView of search results grouped by Forget_Bean keys. childlist fixes the
 * group order, and datastes maps each key to its result rows. Both must be set through setList and
 * setParent before the list asks for counts or views. The group count comes from the map while
 * group lookup goes through childlist, so the two must hold the same keys. Each header shows its
 * key's card and money on a randomly tinted accent, and each child shows one result's merchant,
 * agent, dates and batch number.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.Forget_Bean;
import com.cs.ldms.entity.SearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SearchAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<Forget_Bean> childlist;
    /**
     * Keyed by Forget_Bean, so lookups depend on that type's equals and hashCode matching the
     * instances held in childlist.
     */
    private HashMap<Forget_Bean, List<SearchBean.ResponseBean.ListBean>> datastes;

    public SearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // Counts map entries, not childlist entries. A key present on only one side throws the two
        // out of step.
        return datastes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Goes from position to key through childlist, then from key to rows: group 1 reads
        // childlist.get(1) and returns the size of that key's list.
        return datastes.get(childlist.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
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
        TextView item_money = (TextView) view.findViewById(R.id.parent_money);
        View left = view.findViewById(R.id.parent_left);
        View foot = view.findViewById(R.id.lines_foot);
        LinearLayout ll_arrow = view.findViewById(R.id.ll_arrlow);
        ll_arrow.setVisibility(View.GONE);
        item_title.setText(childlist.get(groupPosition).getCard());
        item_money.setText(childlist.get(groupPosition).getMoney());
        //设置左侧容器颜色
        left.getBackground().setColorFilter(ContextCompat.getColor(context, getColor()), PorterDuff.Mode.SRC_IN);
        return view;
    }

    /**
     * Has four entries so that nextInt(4) in getColor stays in bounds. redfail appears twice, so
     * it is picked twice as often as each of the others.
     */
    int[] colors = {R.color.bluefail, R.color.gold, R.color.redfail, R.color.redfail};

    private int getColor() {
        // nextInt(4) yields 0 to 3; for example, 2 selects R.color.redfail.
        int color = new Random().nextInt(4);
        return colors[color];
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.search_child_item, null);
        TextView merc_name = (TextView) view.findViewById(R.id.merc_name);
        TextView merc_num=view.findViewById(R.id.merc_num);
        TextView order_time = (TextView) view.findViewById(R.id.order_time);
        TextView end_time = (TextView) view.findViewById(R.id.end_time);
        TextView agent_num = (TextView) view.findViewById(R.id.agent_num);
        TextView pici = (TextView) view.findViewById(R.id.pici);
        TextView agent_name = (TextView) view.findViewById(R.id.agent_name);
        // Child rows use the same two-step lookup as getChildrenCount, so both the key and
        // childPosition must be present.
        SearchBean.ResponseBean.ListBean bean = datastes.get(childlist.get(groupPosition)).get(childPosition);

        agent_name.setText(bean.getAgentName());
        agent_num.setText(bean.getAgentNum());
        end_time.setText(bean.getEndDate());
        order_time.setText(bean.getTransDate());
        merc_name.setText(bean.getMercName());
        merc_num.setText(bean.getMercNum());
        // Concatenating with "" turns whatever getBatchNum returns into a String for setText.
        pici.setText(bean.getBatchNum() + "");
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Stores the map by reference with no notify call, so the caller must refresh the list
     * afterwards.
     */
    public void setParent(HashMap<Forget_Bean, List<SearchBean.ResponseBean.ListBean>> datalist) {
        this.datastes = datalist;
    }

    public void setList(ArrayList<Forget_Bean> childlist) {
        this.childlist = childlist;

    }


}
