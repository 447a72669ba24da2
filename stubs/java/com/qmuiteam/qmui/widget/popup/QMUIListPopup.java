// Stands in for QMUI 1.x's QMUIListPopup (com.qmuiteam.qmui): a popup list under (or over) an anchor
// view, filled from an adapter; an item click calls the listener given to create().
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class QMUIListPopup {

    private static final int DIRECTION_TOP = 0;

    private final Context context;
    private final BaseAdapter adapter;
    private int direction;
    private PopupWindow popup;
    private int popupHeight;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        this.context = context;
        this.direction = direction;
        this.adapter = adapter;
    }

    /** The list is width wide and as tall as its items, at most maxHeight. */
    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setBackgroundColor(Color.WHITE);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount() && height < maxHeight; i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, unbounded);
            height += item.getMeasuredHeight() + listView.getDividerHeight();
        }
        popupHeight = Math.max(1, Math.min(height, maxHeight));
        popup = new PopupWindow(listView, width, popupHeight, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
    }

    /** Taken for the callers; the popup appears without an animation. */
    public void setAnimStyle(int animStyle) {
    }

    public void setPreferredDirection(int direction) {
        this.direction = direction;
    }

    public void show(View anchor) {
        if (direction == DIRECTION_TOP) {
            popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + popupHeight));
        } else {
            popup.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
