// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting, not served by any registry):
// the touched value of a chart, handed to the marker with its entry.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
