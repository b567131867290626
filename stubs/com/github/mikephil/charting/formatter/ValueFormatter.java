// Stand-in for MPAndroidChart's ValueFormatter: turns axis values and bar values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

public abstract class ValueFormatter {

    /** The text for a value; by default the value as written by String.valueOf. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text for an axis label; by default getFormattedValue(value). */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The text over a bar; by default getFormattedValue of the bar's y. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
