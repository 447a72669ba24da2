// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting, not served by any registry):
// a plain view that keeps the data and settings it is given, draws them simply, and lets them be
// read back.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters only keep their values for tests to read back; apart from data, description and legend,
 * nothing here acts on them. There is no touch handling, highlighting or marker drawing, unlike
 * the library.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * Empty by default, unlike the library, whose default text is "No chart data available.", so a
     * chart without data shows nothing unless a text is set.
     */
    private String noDataText = "";
    private boolean touchEnabled = true;
    private boolean drawMarkers = true;
    private MarkerView marker;
    private boolean highlightPerDragEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private int animationDurationX;
    private int animationDurationY;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public String getNoDataText() {
        return noDataText;
    }

    /** The text shown while the chart has nothing to draw. */
    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean drawMarkers) {
        this.drawMarkers = drawMarkers;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** The view drawn at a touched entry. */
    public void setMarker(MarkerView marker) {
        // Only kept: nothing here reacts to touches or draws this view, unlike the library, which
        // draws the marker at a highlighted entry.
        this.marker = marker;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean highlightPerDragEnabled) {
        this.highlightPerDragEnabled = highlightPerDragEnabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean dragDecelerationEnabled) {
        this.dragDecelerationEnabled = dragDecelerationEnabled;
    }

    /** Keeps the durations asked for; the stand-in draws the chart at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animationDurationX = durationMillisX;
        animationDurationY = durationMillisY;
        invalidate();
    }

    public int getAnimationDurationX() {
        return animationDurationX;
    }

    public int getAnimationDurationY() {
        return animationDurationY;
    }

    /** Draws the data; returns false when there is nothing to draw. */
    protected abstract boolean drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is drawn both for null data and when drawData finds nothing to draw, whereas
        // the library shows it only while the data is null.
        if (data == null || !drawData(canvas)) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        String text = description.getText();
        if (description.isEnabled() && text != null && !text.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - dp(description.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(5), textPaint);
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected static String format(ValueFormatter formatter, float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value);
    }

    /** The legend's items (indices of the non-empty labels) laid out in rows. */
    private List<List<Integer>> legendRows(List<String> labels, float width) {
        List<List<Integer>> rows = new ArrayList<>();
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) {
            return rows;
        }
        textPaint.setTextSize(dp(legend.getTextSize()));
        float rowWidth = 0;
        List<Integer> row = null;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            if (label == null || label.isEmpty()) {
                continue;
            }
            float itemWidth = legendItemWidth(label);
            if (row == null || legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || rowWidth + itemWidth > width) {
                row = new ArrayList<>();
                rows.add(row);
                rowWidth = 0;
            }
            row.add(i);
            rowWidth += itemWidth;
        }
        return rows;
    }

    private float legendItemWidth(String label) {
        return dp(legend.getFormSize()) + dp(legend.getFormToTextSpace()) + textPaint.measureText(label) + dp(10);
    }

    private float legendLineHeight() {
        return Math.max(dp(legend.getTextSize()), dp(legend.getFormSize())) * 1.5f;
    }

    /** Height the legend takes at the top or bottom of the view. */
    protected float legendHeight(List<String> labels) {
        return legendRows(labels, getWidth() - getPaddingLeft() - getPaddingRight()).size() * legendLineHeight();
    }

    /**
     * Draws the legend, a colour mark and a label for each non-empty label, at the top when its
     * vertical alignment is TOP and at the bottom otherwise.
     */
    protected void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        List<List<Integer>> rows = legendRows(labels, width);
        float lineHeight = legendLineHeight();
        // A CENTER vertical alignment also puts the legend at the bottom, unlike the library,
        // which centres a vertical legend for it.
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() : getHeight() - getPaddingBottom() - rows.size() * lineHeight;
        float formSize = dp(legend.getFormSize());
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (List<Integer> row : rows) {
            float rowWidth = 0;
            for (int i : row) {
                rowWidth += legendItemWidth(labels.get(i));
            }
            float x = left;
            if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x = left + (width - rowWidth) / 2f;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = left + width - rowWidth;
            }
            float centerY = y + lineHeight / 2f;
            for (int i : row) {
                paint.setColor(colors.get(i));
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, paint);
                } else {
                    canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, paint);
                }
                float textX = x + formSize + dp(legend.getFormToTextSpace());
                canvas.drawText(labels.get(i), textX, centerY + textPaint.getTextSize() / 3f, textPaint);
                x += legendItemWidth(labels.get(i));
            }
            y += lineHeight;
        }
    }
}
