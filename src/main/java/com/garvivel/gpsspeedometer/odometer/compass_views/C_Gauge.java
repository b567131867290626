package com.garvivel.gpsspeedometer.odometer.compass_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A speed gauge: holds the speed (km/h) and the top of its scale and draws the speed with its
 * unit; subclasses draw the dial and the needle.
 */
public abstract class C_Gauge extends View {

    /** Where the speed text sits on the gauge. */
    public enum Position { CENTER, BOTTOM_CENTER }

    private float speed;
    /**
     * This must stay above 0 because getPercentSpeed divides by it.
     */
    private float maxSpeed = 100;
    private Position speedTextPosition = Position.BOTTOM_CENTER;
    private final Paint speedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public C_Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        speedTextPaint.setTextAlign(Paint.Align.CENTER);
        // Text sizes are in dp scaled by density. For example, 28 dp is 84 px at density 3.
        speedTextPaint.setTextSize(28 * density);
        speedTextPaint.setColor(Color.WHITE);
        unitTextPaint.setTextAlign(Paint.Align.CENTER);
        unitTextPaint.setTextSize(12 * density);
        unitTextPaint.setColor(Color.WHITE);
    }

    public void speedTo(float speed) {
        // Negative readings are kept and drawn as 0.
        this.speed = Math.max(0, speed);
        invalidate();
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** The speed as a share of the scale, 0 to 1. */
    protected float getPercentSpeed() {
        // Speeds above the top are capped, so 130 of 100 gives 1.0 and 45 of 100 gives 0.45.
        return Math.min(speed, maxSpeed) / maxSpeed;
    }

    public void setSpeedTextPosition(Position position) {
        speedTextPosition = position;
        invalidate();
    }

    public void setSpeedTextColor(int color) {
        speedTextPaint.setColor(color);
        invalidate();
    }

    public void setUnitTextColor(int color) {
        unitTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        // BOTTOM_CENTER puts the baseline at 80% of the height, for example 240 px on a 300 px
        // view.
        float y = speedTextPosition == Position.CENTER ? getHeight() / 2f : getHeight() * 0.8f;
        // The int cast drops the fraction, so 59.9 shows as 59.
        canvas.drawText(String.valueOf((int) speed), x, y, speedTextPaint);
        // The unit sits 1.5 unit-text heights below the speed baseline, which is 18 dp at 12 dp.
        canvas.drawText("km/h", x, y + unitTextPaint.getTextSize() * 1.5f, unitTextPaint);
    }
}
