package com.cs.ldms.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer that shrinks the pages beside the current one, down to minScale for a page one
 * full page away or more.
 */
public class ZoomOutPagerTransformer implements ViewPager.PageTransformer {
    private final float minScale;

    public ZoomOutPagerTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = minScale;
        if (position >= -1 && position <= 1) {
            scale = Math.max(minScale, 1 - Math.abs(position) * (1 - minScale));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
