// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting, not served by any
// registry): a plain view that keeps its slices and settings and draws them simply: the slices
// around a hole holding the centre text, each slice's share of the total (in percent) written
// through the data's value formatter, and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    /**
     * Stored only: the stub handles no touches, so the pie never rotates, unlike MPAndroidChart,
     * where a drag turns it while this is enabled.
     */
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private CharSequence centerText = "";
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    /** Whether each slice shows its entry's label. */
    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    @Override
    protected boolean drawData(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            total += entries.get(i).getValue();
            labels.add(entries.get(i).getLabel());
            colors.add(set.getColor(i));
        }
        if (entries.isEmpty() || total <= 0) {
            return false;
        }

        float legendHeight = legendHeight(labels);
        boolean legendTop = getLegend().getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float left = getPaddingLeft();
        float top = getPaddingTop() + (legendTop ? legendHeight : 0);
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - (legendTop ? 0 : legendHeight) - top;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(width, height) / 2f * (outside ? 0.65f : 0.9f);
        if (radius <= 0) {
            return true;
        }
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float gap = entries.size() > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float angle = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            angle += sweep;
        }
        paint.setColor(Color.WHITE);
        float holeRadius = radius * 0.5f;
        canvas.drawCircle(cx, cy, holeRadius, paint);

        int textWidth = (int) (holeRadius * 2 * 0.8f);
        if (centerText.length() > 0 && textWidth > 0) {
            centerTextPaint.setColor(Color.BLACK);
            centerTextPaint.setTextSize(dp(12));
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerTextPaint, textWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int count = canvas.save();
            canvas.translate(cx - textWidth / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(count);
        }

        // values (shares in percent) and entry labels
        textPaint.setTextSize(dp(getData().getValueTextSize()));
        textPaint.setColor(getData().getValueTextColor());
        angle = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            double middle = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            angle += sweep;
            if (set.isDrawValuesEnabled()) {
                // Always writes the slice's percentage, e.g. 30 of a 120 total gives 25, where
                // MPAndroidChart writes the raw value unless percent values are switched on.
                String value = format(getData().getValueFormatter(), 100f * entries.get(i).getValue() / total);
                if (outside) {
                    float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r2 = radius * (1f + set.getValueLinePart1Length());
                    float x2 = cx + r2 * cos;
                    float y2 = cy + r2 * sin;
                    float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(1));
                    paint.setColor(set.getColor(i));
                    canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, paint);
                    canvas.drawLine(x2, y2, x3, y2, paint);
                    textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(value, x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 + textPaint.getTextSize() / 3f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    float r = (radius + holeRadius) / 2f;
                    canvas.drawText(value, cx + r * cos, cy + r * sin, textPaint);
                }
            }
            String label = entries.get(i).getLabel();
            if (drawEntryLabels && label != null) {
                int color = textPaint.getColor();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.CENTER);
                float r = (radius + holeRadius) / 2f;
                canvas.drawText(label, cx + r * cos, cy + r * sin + textPaint.getTextSize(), textPaint);
                textPaint.setColor(color);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        drawLegend(canvas, labels, colors);
        return true;
    }
}
