// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting, not served by any
// registry): what a line chart reads from each of its data sets to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    String getLabel();

    int getColor();

    float getLineWidth();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor();

    int getHighLightColor();

    boolean isDrawValuesEnabled();

    boolean isDrawFilledEnabled();

    float getValueTextSize();
}
