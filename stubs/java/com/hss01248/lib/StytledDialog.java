// Stands in for the hss01248 dialog library's StytledDialog (com.hss01248.lib): an iOS-style single
// choice sheet (the words, one per row, and a 取消 button at the bottom) at the bottom of the screen.
package com.hss01248.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class StytledDialog {

    private StytledDialog() {
    }

    /** Shows the sheet and returns it. A pick or the bottom button closes it, then calls the listener. */
    public static Dialog showIosSingleChoose(Context context, List<String> words, boolean outsideTouchHide,
                                             boolean cancelable, final MyItemDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int rowHeight = (int) (50 * density);
        int gap = (int) (8 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(gap, gap, gap, gap);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < words.size(); i++) {
            final int position = i;
            final String text = words.get(i);
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextSize(17);
            row.setTextColor(0xFF007AFF);
            row.setGravity(Gravity.CENTER);
            row.setMinHeight(rowHeight);
            row.setClickable(true);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onItemClick(text, position);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView bottom = new TextView(context);
        bottom.setText("取消");
        bottom.setTextSize(17);
        bottom.setTextColor(0xFF007AFF);
        bottom.setGravity(Gravity.CENTER);
        bottom.setMinHeight(rowHeight);
        bottom.setBackgroundColor(Color.WHITE);
        bottom.setClickable(true);
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onBottomBtnClick();
            }
        });
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.topMargin = gap;
        root.addView(bottom, bottomParams);

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchHide);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        return dialog;
    }
}
