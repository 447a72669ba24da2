package com.cs.ldms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view of the home page's figure tiles, which the page scrolls in code.
 */
public class ScrollViewCustom extends HorizontalScrollView {

    public ScrollViewCustom(Context context) {
        super(context);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
