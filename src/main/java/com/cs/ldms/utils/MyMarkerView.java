/*
 * MPAndroidChart calls refreshContent for the touched entry. The amount has two decimals, and the
 * entry's data, if any, comes before a full-width colon. For example, y 1234.5 with data "消费"
 * shows "消费：1234.50".
 */
package com.cs.ldms.utils;

import android.content.Context;
import android.widget.TextView;

import com.cs.ldms.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Marker of the trade trend chart: shows the touched point's series name (the entry's data) and
 * amount.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final DecimalFormat format = new DecimalFormat("0.00");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String amount = format.format(e.getY());
        tvContent.setText(e.getData() == null ? amount : e.getData() + "：" + amount);
        // Called after setText, so MarkerView measures and lays out the marker with the new text.
        super.refreshContent(e, highlight);
    }
}
