package com.garvivel.gpsspeedometer.odometer.c_indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The needle of a gauge: drawn on a square of viewSize pixels, turned to the degree the gauge
 * gives (0 points right, clockwise).
 */
public abstract class c_Indicator<I extends c_Indicator<I>> {
    protected final Context context;
    protected final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This stays 0 until the first setViewSize. A needle drawn before that has no size.
     */
    private float viewSize;

    protected c_Indicator(Context context) {
        this.context = context;
    }

    public float getViewSize() {
        return viewSize;
    }

    /**
     * Each size change lets the subclass rebuild its paint through updateIndicator.
     */
    public void setViewSize(float viewSize) {
        this.viewSize = viewSize;
        updateIndicator();
    }

    public void setColor(int color) {
        indicatorPaint.setColor(color);
    }

    public abstract void draw(Canvas canvas, float degree);

    public abstract float getDefaultIndicatorWidth();

    protected abstract void updateIndicator();

    public abstract void setWithEffects(boolean withEffects);
}
