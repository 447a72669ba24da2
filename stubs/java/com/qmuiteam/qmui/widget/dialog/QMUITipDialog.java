// Stands in for QMUI 1.x's QMUITipDialog (com.qmuiteam.qmui): a small dark dialog with an icon (a
// spinner while loading, a mark for success or failure) and a tip word, built by its Builder.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builder.create() stacks an icon and the tip word on a rounded, translucent black panel and
 * clears the window background. An icon type other than the three constants, including the default
 * 0, adds no icon. An empty tip word adds no text.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context context;
        private int iconType;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        /** Builds the dialog; it is not shown yet. */
        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setPadding(pad, pad, pad, pad);
            content.setMinimumWidth((int) (120 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(12 * density);
            content.setBackground(background);

            if (iconType == ICON_TYPE_LOADING) {
                content.addView(new ProgressBar(context));
            } else if (iconType == ICON_TYPE_SUCCESS || iconType == ICON_TYPE_FAIL) {
                TextView icon = new TextView(context);
                icon.setText(iconType == ICON_TYPE_SUCCESS ? "✓" : "✕");
                icon.setTextSize(32);
                icon.setTextColor(Color.WHITE);
                icon.setGravity(Gravity.CENTER);
                content.addView(icon);
            }
            if (!TextUtils.isEmpty(tipWord)) {
                TextView word = new TextView(context);
                word.setText(tipWord);
                word.setTextSize(14);
                word.setTextColor(Color.WHITE);
                word.setGravity(Gravity.CENTER);
                word.setPadding(0, pad / 2, 0, 0);
                content.addView(word);
            }
            dialog.setContentView(content);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }
    }
}
