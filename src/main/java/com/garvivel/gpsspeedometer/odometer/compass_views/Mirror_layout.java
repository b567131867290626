package com.garvivel.gpsspeedometer.odometer.compass_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical layout that can show its content mirrored left to right, to be read as a reflection
 * in the windscreen (HUD).
 */
public class Mirror_layout extends LinearLayout {

    public Mirror_layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Flips the content; a second call turns it back. */
    public void setMarror() {
        // Negating the current scale keeps any other scale factor and makes each call a toggle.
        setScaleX(-getScaleX());
    }
}
