package com.garvivel.gpsspeedometer.odometer.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view by the system bars, so a screen drawn edge to edge keeps its content clear of them.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding set in the layout. The insets are returned unconsumed, so child
        // views still receive them.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
