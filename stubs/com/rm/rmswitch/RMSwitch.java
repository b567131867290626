// Stand-in for the RMSwitch library's RMSwitch: a two-state switch that tells its observers its state and paints a rounded track and a round toggle in the colours for that state.
package com.rm.rmswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RMSwitch extends View {

    /** Told every time the switch's checked state is set, by code or by a click. */
    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }

    private static final int DEFAULT_WIDTH_DP = 48;
    private static final int DEFAULT_HEIGHT_DP = 28;

    private final List<RMSwitchObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private int bkgCheckedColor = 0xff80cbc4;
    private int bkgNotCheckedColor = Color.LTGRAY;
    private int toggleCheckedColor = 0xff009688;
    private int toggleNotCheckedColor = Color.WHITE;

    public RMSwitch(Context context) {
        super(context);
        setClickable(true);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /** Sets the state and tells every observer, even when the state is unchanged. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
        for (RMSwitchObserver observer : new ArrayList<>(observers)) {
            observer.onCheckStateChange(this, checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void addSwitchObserver(RMSwitchObserver observer) {
        observers.add(observer);
    }

    /** A click flips the switch, then runs any click listener. */
    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    public void setSwitchBkgCheckedColor(int color) {
        bkgCheckedColor = color;
        invalidate();
    }

    public int getSwitchBkgCheckedColor() {
        return bkgCheckedColor;
    }

    public void setSwitchBkgNotCheckedColor(int color) {
        bkgNotCheckedColor = color;
        invalidate();
    }

    public int getSwitchBkgNotCheckedColor() {
        return bkgNotCheckedColor;
    }

    public void setSwitchToggleCheckedColor(int color) {
        toggleCheckedColor = color;
        invalidate();
    }

    public int getSwitchToggleCheckedColor() {
        return toggleCheckedColor;
    }

    public void setSwitchToggleNotCheckedColor(int color) {
        toggleNotCheckedColor = color;
        invalidate();
    }

    public int getSwitchToggleNotCheckedColor() {
        return toggleNotCheckedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = Math.round(DEFAULT_WIDTH_DP * density) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(DEFAULT_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The track fills the view less padding; the toggle sits at its right end when checked. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (track.width() <= 0 || track.height() <= 0) {
            return;
        }
        float radius = track.height() / 2f;
        paint.setColor(checked ? bkgCheckedColor : bkgNotCheckedColor);
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = radius * 0.15f;
        float toggleRadius = radius - inset;
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(checked ? toggleCheckedColor : toggleNotCheckedColor);
        canvas.drawCircle(cx, track.centerY(), toggleRadius, paint);
    }
}
