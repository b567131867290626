// Stand-in for MPAndroidChart's BarChart: keeps its data, axes and formatters and draws one plain bar per entry with the x-axis labels under them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * This extends View, while the library's charts extend ViewGroup through Chart. There is no touch
 * handling here, so the tap and zoom flags are only stored.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint barPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean highlightPerTapEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoomEnabled;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    /** Shows the data; call invalidate() to redraw. */
    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    /** Drops the data and redraws. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoomEnabled;
    }

    /**
     * Each entry gets an equal slot, in data-set order; its bar fills the bar-width share of the
     * slot and is as tall as its y against the largest y. The x-axis label of each entry goes under
     * its bar, unless the axis or its labels are switched off.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike the library, no y axes, grid lines, value texts, legend or description are drawn.
        // Bars are scaled from zero to the largest y, and negative values are drawn as empty bars.
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float maxY = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
            }
        }
        boolean drawXLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float labelBand = drawXLabels ? labelPaint.getTextSize() * 1.5f : 0f;
        float bottom = getHeight() - getPaddingBottom() - labelBand;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) data.getEntryCount();
        float barWidth = slot * Math.max(0f, Math.min(1f, data.getBarWidth()));
        labelPaint.setColor(xAxis.getTextColor());

        int index = 0;
        for (BarDataSet set : data.getDataSets()) {
            barPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++, index++) {
                BarEntry entry = set.getEntryForIndex(i);
                float centre = left + slot * (index + 0.5f);
                float fraction = maxY > 0f ? Math.max(0f, entry.getY()) / maxY : 0f;
                float barTop = bottom - (bottom - top) * fraction;
                canvas.drawRect(centre - barWidth / 2f, barTop, centre + barWidth / 2f, bottom, barPaint);
                if (drawXLabels) {
                    String label = xAxis.getValueFormatter().getAxisLabel(entry.getX(), xAxis);
                    canvas.drawText(label, centre, bottom + labelPaint.getTextSize() * 1.2f, labelPaint);
                }
            }
        }
    }
}
