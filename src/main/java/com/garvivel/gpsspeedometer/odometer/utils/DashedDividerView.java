/*
 * Draws a dashed line along the top edge or the left edge of the view. The dash length, gap,
 * colour and orientation come from XML attributes, with R.style.DashedDivider as the default
 * style. The stroke width equals the dash length.
 */
package com.garvivel.gpsspeedometer.odometer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.garvivel.gpsspeedometer.odometer.R;

public final class DashedDividerView extends View {
    public final Paint paint;
    public final Path path;
    public int orientation;

    public DashedDividerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Used only when neither the XML nor R.style.DashedDivider sets dashColor.
        int defaultColor = Color.parseColor("#EE0606");
        this.orientation = 1;
        this.paint = new Paint();
        this.path = new Path();
        // Values from R.style.DashedDivider apply before the literal fallbacks given to each
        // getter.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.dashedDividerView, 0, R.style.DashedDivider);
        // The gap and the dash length both default to 5.25 when unset.
        float dashGap = attributes.getDimension(R.styleable.dashedDividerView_dashGap, 5.25f);
        float dashLength = attributes.getDimension(R.styleable.dashedDividerView_dashLength, 5.25f);
        int lineColor = attributes.getColor(R.styleable.dashedDividerView_dashColor, defaultColor);
        this.orientation = attributes.getInt(R.styleable.dashedDividerView_dashOrientation, 1);
        this.paint.setColor(lineColor);
        this.paint.setStyle(Paint.Style.STROKE);
        // The intervals are {dash, gap} starting at phase 0. With the defaults of 5.25 and a
        // stroke width of 5.25, each dash is a square.
        this.paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0.0f));
        this.paint.setStrokeWidth(dashLength);
        // The TypedArray is recycled only after every attribute has been read.
        attributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line runs along the edge, so half the stroke width falls outside the view's bounds.
        this.path.moveTo(0.0f, 0.0f);
        // Orientation 1 draws a horizontal line, anything else a vertical one
        if (this.orientation == 1) {
            this.path.lineTo(getMeasuredWidth(), 0.0f);
        } else {
            this.path.lineTo(0.0f, getMeasuredHeight());
        }
        canvas.drawPath(this.path, this.paint);
    }
}
