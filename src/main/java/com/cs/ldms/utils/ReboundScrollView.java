/*
 * The content child is moved with setTranslationY instead of by scrolling. A drag that starts past
 * an end keeps pulling until it crosses back through zero.
 */
package com.cs.ldms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView whose content follows the finger (at half its speed) past the top or bottom end and
 * springs back when released.
 */
public class ReboundScrollView extends ScrollView {
    /**
     * The finger's Y at the last DOWN or MOVE. Each move is measured from it, not from the start
     * of the touch.
     */
    private float mLastY;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return super.dispatchTouchEvent(ev);
        }
        View content = getChildAt(0);
        float offset = content.getTranslationY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a spring-back that is still running, so a new drag continues from the
                // current offset.
                content.animate().cancel();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // Pulls when already offset, or when dragging down at the top or up at the bottom.
                // At the top, a 40 px move down gives an offset of 20.
                if (offset != 0 || (dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))) {
                    float newOffset = offset + dy / 2;
                    // Clamps at zero when the drag would cross to the other side, so normal
                    // scrolling takes over.
                    if ((offset > 0 && newOffset < 0) || (offset < 0 && newOffset > 0)) {
                        newOffset = 0;
                    }
                    content.setTranslationY(newOffset);
                    if (newOffset != 0) {
                        // Consumes the move while offset, so the ScrollView does not also scroll.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset != 0) {
                    // Springs back over 300 ms.
                    content.animate().translationY(0).setDuration(300).start();
                    // the drag was a pull, not a tap on the content
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
