package com.cs.ldms;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What a user's hand does on a screen in the tests: taps a view (then lets the app answer), taps
 * the view showing a text, lays a list out, flings a list to its end.
 */
public final class Touch {

    private Touch() {
    }

    /** Taps the view and runs the main looper until the app and the stand-in are done. */
    public static void tap(View view) {
        view.performClick();
        Host.settle();
    }

    /** Taps the first visible view under root that shows exactly this text. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + Host.texts(root));
        }
        tap(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out on a screen-sized area so that its rows exist as views. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The user drags a short list window down to the list's last row and lets it fling there until
     * it comes to rest; then the app's requests are answered.
     */
    public static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 80);
        list.scrollBy(0, 100000);
        list.fling(0, 8000);
        list.stopScroll();
        Host.settle();
    }
}
