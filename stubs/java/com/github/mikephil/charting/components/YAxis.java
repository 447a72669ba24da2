// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not served by any registry):
// a vertical axis of a line chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean startAtZero;

    public boolean isStartAtZero() {
        return startAtZero;
    }

    /** Whether the axis range always takes in zero. */
    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }
}
