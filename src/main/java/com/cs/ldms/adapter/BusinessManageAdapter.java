/*
 * Shows merchants in an expandable list with two fixed groups, all merchants and dormant
 * merchants, that both draw their rows from one list of ResponseBean. setList stores that list
 * together with the group it belongs to, and getChildView fills merchant number and name only for
 * rows of that group. Each child row can dial the merchant's phone or open
 * ManageBusinessDetailActivity with the merchant's ids and a direct or subordinate type.
 * getDockingState tells a docking header controller how each row relates to its group. The inner
 * ChildAdapter is a separate RecyclerView adapter with a fixed row count whose rows open the
 * detail screen without extras.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.cs.ldms.activity.ManageBusinessDetailActivity;
import com.cs.ldms.entity.AddBean;
import com.cs.ldms.entity.ManageListBean;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.IDockingController;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public class BusinessManageAdapter extends BaseExpandableListAdapter implements IDockingController {
    private final ExpandableListView listView;
    /**
     * Shared by both groups; it must be set through setList before the list view asks for
     * children, because getChildrenCount and getChildView read it without a null check.
     */
    private List<ManageListBean.ResponseBean> list;
    /**
     * The group the current list belongs to; rows of the other group are still inflated from the
     * same list but keep the layout's default merchant texts.
     */
    private int groupPosition = 0;
    private Context context;
    /**
     * Overwritten on every getChildView call, so click listeners use their own per-row copy
     * instead of this field.
     */
    private String businessType;

    public BusinessManageAdapter(Context context, ExpandableListView listView) {
        this.context = context;
        this.listView = listView;

    }

    /**
     * setList does not call notifyDataSetChanged itself.
     */
    public void setList(List<ManageListBean.ResponseBean> list, int groupPosition) {
        this.list = list;
        this.groupPosition = groupPosition;
    }


    @Override
    public int getChildrenCount(int i) {
        // The group index is ignored, so both groups report the same count, e.g. a list of 5
        // entries gives 5 children under each group.
        return list.size();
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // Two groups, matching the two cases handled in getGroupView.
        return 2;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the passed-in view is never reused.
        View parentView = View.inflate(context, R.layout.manage_parent_item, null);
        ImageView group = (ImageView) parentView.findViewById(R.id.manage_parent);
        TextView title = (TextView) parentView.findViewById(R.id.title);
        TextView hint = (TextView) parentView.findViewById(R.id.hint);
        ImageView arrow = (ImageView) parentView.findViewById(R.id.iv_arrow);
        switch (groupPosition) {
            case 0:
                group.setImageResource(R.drawable.iv_manage_all);
                title.setText("全部商户");
                hint.setText("发展的所有商户");
                break;
            case 1:
                group.setImageResource(R.drawable.iv_manage_sleep);
                title.setText("休眠商户");
                // The dormant hint reads: in the network for more than 30 days and no transactions
                // for at least 30 days in a row.
                hint.setText("入网＞30天，连续无交易≥30天");
                break;

        }
        // The arrow points down while the group is expanded and right while it is collapsed.
        arrow.setImageResource(isExpanded ? R.drawable.arrow_bottom_space : R.drawable.arrow_right);

        return parentView;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View childView = View.inflate(context, R.layout.manage_child_item, null);
        LinearLayout ll_content = (LinearLayout) childView.findViewById(R.id.ll_content);
        LinearLayout ll_phone = (LinearLayout) childView.findViewById(R.id.ll_phone);
        LinearLayout ll_none = (LinearLayout) childView.findViewById(R.id.ll_none);
        TextView total = (TextView) childView.findViewById(R.id.total);
        TextView merc_num = (TextView) childView.findViewById(R.id.merc_num);
        TextView merc_name = (TextView) childView.findViewById(R.id.merc_name);
        RelativeLayout rl_square = (RelativeLayout) childView.findViewById(R.id.rl_square);
        RelativeLayout rl_item = (RelativeLayout) childView.findViewById(R.id.rl_item);
        // childPosition indexes the shared list directly, whichever group is being drawn.
        final ManageListBean.ResponseBean responseBean = list.get(childPosition);
        if (this.groupPosition == groupPosition) {
            merc_num.setText("" + responseBean.getMercNum());
            merc_name.setText(responseBean.getMercName() + "");
        }

        // A list holding a single entry with merchant number "0000" stands for an empty result:
        // the header block shows a total of 0 and the merchant row is hidden.
        if (list.size() == 1 && list.get(0).getMercNum().equals("0000")) {
            total.setText("共：0户");
            rl_square.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            ll_none.setVisibility(View.GONE);
            rl_item.setVisibility(View.GONE);
            // The background chosen in either branch is replaced by the position-based one set
            // just below.
            rl_item.setBackground(ContextCompat.getDrawable(context, R.drawable.ll_border));
        } else {
            rl_item.setBackground(ContextCompat.getDrawable(context, R.drawable.manage_border_profit));
            // Only the first row shows the header block with the total, so the group reads as one
            // card, e.g. 3 entries show 共：3户 above row 0 only.
            if (childPosition == 0) {
                ll_content.setVisibility(View.VISIBLE);
                rl_square.setVisibility(View.VISIBLE);
            } else {
                ll_content.setVisibility(View.GONE);
                rl_square.setVisibility(View.GONE);
            }
            total.setText("共：" + list.size() + "户");
            rl_item.setVisibility(View.VISIBLE);
            ll_none.setVisibility(View.GONE);
        }

        // The last row gets the bottom border and every other row gets sec_keyboard, e.g. with 3
        // entries row 2 is the bottom one.
        if (childPosition == list.size() - 1) {
            rl_item.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));
        } else {
            rl_item.setBackground(ContextCompat.getDrawable(context, R.drawable.sec_keyboard));
        }
        // businessType is an adapter field, so it is copied for this row's click below. If
        // getParentNum is null, the exception is caught and the row counts as 所属商户.
        try {
            if (responseBean.getParentNum().equals(BaseApplication.get("user", ""))) {
                businessType = "直属商户";
            } else {
                businessType = "所属商户";
            }
        } catch (Exception e) {
            e.printStackTrace();
            businessType = "所属商户";
        }
        final String rowBusinessType = businessType;
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is read again from list at click time, so it follows whatever
                // list is stored when the user taps.
                if (list.get(childPosition).getPhone().isEmpty()) {
                    ToastUtil.ToastShort(context, "号码有误");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(childPosition).getPhone()));
                // NEW_TASK lets the dial screen start even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read from list at click time; the merc id is turned into a String
                // by appending an empty string.
                Intent intent = new Intent(context, ManageBusinessDetailActivity.class);
                intent.putExtra("mercNum", list.get(childPosition).getMercNum());
                intent.putExtra("mercId", list.get(childPosition).getMercId() + "");
                intent.putExtra("rootType", list.get(childPosition).getMercType());
                intent.putExtra("businessType", rowBusinessType);
                context.startActivity(intent);
            }
        });

        return childView;
    }

    @Override
    public int getDockingState(int groupPos, int childPos) {
        int state;
        if (childPos == -1 && !listView.isGroupExpanded(groupPos)) {
            state = 1;
        } else if (childPos == getChildrenCount(groupPos) - 1) {
            state = 2;
        } else {
            state = 3;
        }
        return state;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Inner RecyclerView adapter whose rows toast their position and open the detail screen; its
     * row count does not depend on response.
     */
    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyHolder> {
        Context context;
        private List<AddBean.Response1Bean> response;
        private QMUITipDialog tipDialog;
        private AddAdapter.ReloadData reloadData;


        ChildAdapter(Context context, List<AddBean.Response1Bean> response) {
            this.context = context;
            this.response = response;
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent for layout params but is not attached, as
            // RecyclerView requires.
            View viewHolder = LayoutInflater.from(context).inflate(R.layout.manage_child_list_item, parent, false);

            return new MyHolder(viewHolder);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen opens without extras here, unlike the expandable list's
                    // rows.
                    ToastUtil.ToastShort(ChildAdapter.this.context, position + "");
                    ChildAdapter.this.context.startActivity(new Intent(ChildAdapter.this.context, ManageBusinessDetailActivity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A fixed 20 rows, whatever size response has.
            return 20;
        }

        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_item)
            RelativeLayout rl_item;


            MyHolder(View itemView) {
                super(itemView);
                // ButterKnife fills rl_item through the matching ViewBinding, which needs the
                // R.id.rl_item view to be present.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
