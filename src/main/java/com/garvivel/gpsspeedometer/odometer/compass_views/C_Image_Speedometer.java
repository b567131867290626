/*
 * The gauge's speed share drives the needle. onSizeChanged sizes the needle to the view's shorter
 * side. onDraw then centres that square, turns the needle to its angle, and lets C_Gauge draw the
 * speed text on top. The dial is the view background, so it is drawn before onDraw runs.
 */
package com.garvivel.gpsspeedometer.odometer.compass_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.garvivel.gpsspeedometer.odometer.c_indicators.c_Indicator;

/**
 * A gauge over a dial image: the needle sweeps 270 degrees, from bottom left (0) over the top to
 * bottom right (the top of the scale).
 */
public class C_Image_Speedometer extends C_Gauge {
    /**
     * With 0 pointing right and angles clockwise, 135 is bottom left, the needle's position at
     * speed 0.
     */
    private static final float START_DEGREE = 135;
    private static final float SWEEP_DEGREES = 270;

    private final Needle indicator;

    public C_Image_Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new Needle(context);
    }

    /** The dial, drawn under the needle over the whole view. */
    public void setImageSpeedometer(Drawable dial) {
        setBackground(dial);
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The needle draws in a square, so the shorter side keeps it inside both dimensions; for
        // example, 400×300 gives 300.
        indicator.setViewSize(Math.min(w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Centres that square in the view: with 400×300 the shift is (50, 0).
        canvas.translate((getWidth() - indicator.getViewSize()) / 2, (getHeight() - indicator.getViewSize()) / 2);
        // For example, 50 on a 100 scale gives 135 + 270 × 0.5 = 270, straight up. At or above the
        // top speed the share is capped at 1, giving 405, which is bottom right.
        indicator.draw(canvas, START_DEGREE + SWEEP_DEGREES * getPercentSpeed());
        canvas.restore();
        // Called last so the speed text is painted over the needle.
        super.onDraw(canvas);
    }

    /** A line from the centre towards the dial's edge. */
    private static class Needle extends c_Indicator<Needle> {

        Needle(Context context) {
            super(context);
            indicatorPaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas, float degree) {
            float centre = getViewSize() / 2;
            canvas.save();
            canvas.rotate(degree, centre, centre);
            // The needle reaches 0.4 of the side from the centre, short of the square's edge at
            // 0.5.
            canvas.drawLine(centre, centre, centre + getViewSize() * 0.4f, centre, indicatorPaint);
            canvas.restore();
        }

        @Override
        public float getDefaultIndicatorWidth() {
            // 4 dp, turned into pixels with the screen density.
            return 4 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected void updateIndicator() {
            // Runs from setViewSize, so the stroke width is set when the first size arrives;
            // before that, the paint keeps its default width.
            indicatorPaint.setStrokeWidth(getDefaultIndicatorWidth());
        }

        @Override
        public void setWithEffects(boolean withEffects) {
        }
    }
}
