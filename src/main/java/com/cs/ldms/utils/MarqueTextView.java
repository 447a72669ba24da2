package com.cs.ldms.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line TextView whose text, when too long, scrolls by itself (marquee) without needing the
 * focus.
 */
public class MarqueTextView extends TextView {

    public MarqueTextView(Context context) {
        super(context);
        init();
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // a marquee runs only in a focused TextView
        return true;
    }
}
