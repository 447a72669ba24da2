// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by any
// registry): a plain view that keeps its lines, axes and settings and draws the lines simply on a
// grid; a touch highlights the nearest entry and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean drawBorders;
    /**
     * Drag, scale, pinch-zoom and double-tap settings are only stored here: no touch ever pans or
     * zooms this stub, unlike MPAndroidChart, where these settings govern those gestures.
     */
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;

    /** The plot area and value ranges of the last drawing, for touches. */
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private Entry highlighted;
    private ILineDataSet highlightedSet;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return drawBorders;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Sets both scaleXEnabled and scaleYEnabled. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    /** The entry the user touched last, or null. */
    public Entry getHighlighted() {
        // Returns the touched Entry, whereas MPAndroidChart's getHighlighted returns an array of
        // Highlight objects.
        return highlighted;
    }

    private float toX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected boolean drawData(Canvas canvas) {
        List<ILineDataSet> sets = getData().getDataSets();
        boolean any = false;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (ILineDataSet set : sets) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
            for (Entry e : set.getEntries()) {
                if (!any) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    any = true;
                }
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (!any) {
            return false;
        }
        if (axisLeft.isStartAtZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }

        float legendHeight = legendHeight(labels);
        // Only TOP is told apart, so a CENTER or BOTTOM alignment both put the legend below the
        // plot in this stub.
        boolean legendTop = getLegend().getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float left = getPaddingLeft() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float top = getPaddingTop() + dp(8) + (legendTop ? legendHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - dp(8) - (legendTop ? 0 : legendHeight);
        // Always five evenly spaced y labels from yMin to yMax, where MPAndroidChart takes the
        // count from the axis's label count; the right axis also shows these left-axis labels and
        // formatter instead of its own.
        String[] yLabels = new String[5];
        float labelWidth = 0;
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        for (int i = 0; i < yLabels.length; i++) {
            yLabels[i] = format(axisLeft.getValueFormatter(), yMin + (yMax - yMin) * i / 4f);
            labelWidth = Math.max(labelWidth, textPaint.measureText(yLabels[i]));
        }
        if (axisLeft.isEnabled()) {
            left += labelWidth + dp(axisLeft.getXOffset());
        }
        if (axisRight.isEnabled()) {
            right -= labelWidth + dp(axisRight.getXOffset());
        }
        float xTextSize = dp(xAxis.getTextSize());
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= xTextSize + dp(4);
            } else {
                top += xTextSize + dp(4);
            }
        }
        if (right <= left || bottom <= top) {
            return true;
        }
        content.set(left, top, right, bottom);

        paint.setPathEffect(null);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // horizontal grid lines and the y labels
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < yLabels.length; i++) {
            float y = toY(yMin + (yMax - yMin) * i / 4f);
            if ((axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled())
                    || (axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled())) {
                YAxis grid = axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled() ? axisLeft : axisRight;
                paint.setPathEffect(grid.getGridDashPathEffect());
                Path line = new Path();
                line.moveTo(left, y);
                line.lineTo(right, y);
                canvas.drawPath(line, paint);
                paint.setPathEffect(null);
            }
            if (axisLeft.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(yLabels[i], left - dp(axisLeft.getXOffset()), y + textPaint.getTextSize() / 3f, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(yLabels[i], right + dp(axisRight.getXOffset()), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }

        // axis lines
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xBottom ? bottom : top;
            canvas.drawLine(left, y, right, y, paint);
        }

        // x labels (at most eight) and vertical grid lines
        if (xAxis.isEnabled()) {
            // Granularity is used whenever it is above zero, where MPAndroidChart applies it only
            // once granularity is enabled; e.g. granularity 1 over x 0 to 20 gives 20 steps,
            // doubled to 2 and then 4, so labels fall at 0, 4, 8, 12, 16 and 20.
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (xMax - xMin) / 6f;
            while ((xMax - xMin) / step > 8) {
                step *= 2;
            }
            textPaint.setTextSize(xTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            paint.setStrokeWidth(dp(0.5f));
            paint.setColor(Color.LTGRAY);
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
                float px = toX(x);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, top, px, bottom, paint);
                }
                String label = format(xAxis.getValueFormatter(), x);
                canvas.drawText(label, px, xBottom ? bottom + dp(2) + xTextSize : top - dp(4), textPaint);
            }
            paint.setPathEffect(null);
        }

        // the lines
        for (ILineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = toX(entries.get(i).getX());
                float py = toY(entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            // The fill takes the line colour at alpha 60, where MPAndroidChart uses the set's own
            // fill colour and fill alpha.
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(toX(entries.get(entries.size() - 1).getX()), bottom);
                fill.lineTo(toX(entries.get(0).getX()), bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(60);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(getData().getValueTextColor());
            for (Entry e : entries) {
                float px = toX(e.getX());
                float py = toY(e.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                if (set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, dp(set.getCircleHoleRadius()), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(format(getData().getValueFormatter(), e.getY()), px,
                            py - dp(set.getCircleRadius()) - dp(2), textPaint);
                }
            }
        }

        // Only a vertical highlight line is drawn, where MPAndroidChart by default also draws a
        // horizontal one through the entry.
        if (highlighted != null && sets.contains(highlightedSet)) {
            float px = toX(highlighted.getX());
            float py = toY(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(highlightedSet.getHighLightColor());
            canvas.drawLine(px, top, px, bottom, paint);
            if (isDrawMarkersEnabled() && getMarker() != null) {
                getMarker().draw(canvas, px, py);
            }
        }

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.GRAY);
            canvas.drawRect(content, paint);
        }
        drawLegend(canvas, labels, colors);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || getData() == null) {
            return false;
        }
        // A touch highlights on ACTION_DOWN and, with highlight-per-drag, on each move; no gesture
        // scrolls or zooms the chart as MPAndroidChart does.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                highlightNearest(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHighlightPerDragEnabled()) {
                    highlightNearest(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    /** Highlights the entry drawn nearest to the touched point and refreshes the marker with it. */
    private void highlightNearest(float touchX, float touchY) {
        if (content.isEmpty()) {
            return;
        }
        Entry nearest = null;
        ILineDataSet nearestSet = null;
        float best = Float.MAX_VALUE;
        for (ILineDataSet set : getData().getDataSets()) {
            for (Entry e : set.getEntries()) {
                float dx = toX(e.getX()) - touchX;
                float dy = toY(e.getY()) - touchY;
                float distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    nearest = e;
                    nearestSet = set;
                }
            }
        }
        if (nearest == null) {
            return;
        }
        highlighted = nearest;
        highlightedSet = nearestSet;
        if (getMarker() != null) {
            getMarker().refreshContent(nearest, new Highlight(nearest.getX(), nearest.getY(),
                    getData().getDataSets().indexOf(nearestSet)));
        }
        invalidate();
    }
}
