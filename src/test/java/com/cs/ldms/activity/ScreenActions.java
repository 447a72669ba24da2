package com.cs.ldms.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.Host;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * What the merchant-management tests do on a screen: tap a view and let the app answer, tap a
 * dialog's view by its text.
 */
final class ScreenActions {

    private ScreenActions() {
    }

    /**
     * Host.settle, then again while a loading dialog still waits for its reply (a slow round trip
     * outlasts one settle).
     */
    static void settle() {
        Host.settle();
        for (int i = 0; i < 40 && Host.dialog() instanceof QMUITipDialog; i++) {
            Host.settle();
        }
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only then). */
    static void click(View view) {
        view.performClick();
        settle();
    }

    /** Taps the view showing this text in the dialog, or the row holding it that takes taps. */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
