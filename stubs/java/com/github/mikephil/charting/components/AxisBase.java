// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting, not served by any
// registry): the settings an axis of a line chart keeps.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private DashPathEffect gridDashPathEffect;
    private ValueFormatter valueFormatter;
    private float granularity = 1f;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /** Grid lines drawn as dashes: lineLength and spaceLength in dp, phase in degrees. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public boolean isGridDashedLineEnabled() {
        return gridDashPathEffect != null;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** The formatter of the axis labels, or null for the plain number. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The smallest step between two labels. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }
}
