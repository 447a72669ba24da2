/*
 * Uses the fee_dialog style and builds its view in onCreate from the title and list stored by the
 * setters. A nested adapter reads the dialog's list field on every call. It shows each group's
 * event name in the platform's expandable row, and each child's name in the fee_item_select row. A
 * child tap tells the listener first and then dismisses the dialog. The cancel button goes through
 * cancel(), the same path as the back key.
 */
package com.cs.ldms.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.entity.ExbandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing activities (活动类型), each opening to its sub-activities. Tapping a
 * sub-activity hands its group and child position to the listener and closes the dialog; 取消 or
 * back cancels it.
 */
public class ExbandFeeDialog extends Dialog {
    private TextView mFeeTitle;
    private String title;
    /**
     * The list starts empty, and a null list also gives zero groups, so the dialog opens blank
     * rather than failing when no data is set.
     */
    private List<ExbandBean.ResponseBean> list = new ArrayList<>();
    private MessageListener messageListener;

    public ExbandFeeDialog(@NonNull Context context) {
        super(context, R.style.fee_dialog);
    }

    /**
     * This overloads Dialog's setTitle with a String. The text goes into the fee_title view, not
     * the window title. Before onCreate the text is only stored, and onCreate applies it.
     */
    public void setTitle(String title) {
        this.title = title;
        if (mFeeTitle != null) {
            mFeeTitle.setText(title);
        }
    }

    /** Call before show(). */
    public void setData(List<ExbandBean.ResponseBean> list) {
        this.list = list;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        /**
         * Both positions index the list given to setData and that group's getEventChildList.
         */
        void onItemChoiced(int groupPosition, int childPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exband_fee_dialog_layout);
        mFeeTitle = (TextView) findViewById(R.id.fee_title);
        // The title is null if setTitle was never called, and TextView then shows empty text.
        mFeeTitle.setText(title);
        ExpandableListView listView = (ExpandableListView) findViewById(R.id.exband_list);
        listView.setAdapter(new ExbandAdapter());
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The listener is told before dismiss, so it runs while the dialog is still
                // showing.
                if (messageListener != null) {
                    messageListener.onItemChoiced(groupPosition, childPosition);
                }
                // dismiss, unlike cancel, does not run an OnCancelListener, so a choice and a
                // cancel stay apart.
                dismiss();
                // Returning true marks the click as handled.
                return true;
            }
        });
        findViewById(R.id.fee_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel runs any OnCancelListener and then dismisses.
                cancel();
            }
        });
    }

    class ExbandAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            ExbandBean.ResponseBean group = list.get(groupPosition);
            // A group whose child list is null has no children, and expanding it shows nothing.
            return group.getEventChildList() == null ? 0 : group.getEventChildList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return list.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return list.get(groupPosition).getEventChildList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are just positions, and hasStableIds says they are not stable.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(groupPosition).getEventName());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.fee_item_select, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.item)).setText(
                    list.get(groupPosition).getEventChildList().get(childPosition).getChildEventName());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable, or onChildClick never fires.
            return true;
        }
    }
}
