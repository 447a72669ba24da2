// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting, not served by any
// registry): the slices of a pie chart and how they are drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float sliceSpace;
    private float selectionShift = 12f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between two slices in dp. */
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    /** How far a selected slice moves out, in dp. */
    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    /** Where the line to an outside value starts, in percent of the radius. */
    public float getValueLinePart1OffsetPercentage() {
        return valueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1OffsetPercentage(float valueLinePart1OffsetPercentage) {
        this.valueLinePart1OffsetPercentage = valueLinePart1OffsetPercentage;
    }

    /** Length of the first part of the line to an outside value, as a share of the radius. */
    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    public void setValueLinePart1Length(float valueLinePart1Length) {
        this.valueLinePart1Length = valueLinePart1Length;
    }

    /** Length of the second, horizontal part of that line, as a share of the radius. */
    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    public void setValueLinePart2Length(float valueLinePart2Length) {
        this.valueLinePart2Length = valueLinePart2Length;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
        this.yValuePosition = yValuePosition;
    }
}
