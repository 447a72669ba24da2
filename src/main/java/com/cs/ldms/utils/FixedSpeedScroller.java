package com.cs.ldms.utils;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that runs every scroll over the same duration, whatever the distance: put in a
 * ViewPager, it sets how long a page change takes.
 */
public class FixedSpeedScroller extends Scroller {
    private int mDuration = 1500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /** Duration of each scroll in ms. */
    public void setmDuration(int time) {
        mDuration = time;
    }
}
