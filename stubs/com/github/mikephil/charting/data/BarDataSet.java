// Stand-in for MPAndroidChart's BarDataSet: a labelled list of bars sharing one colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;

    /** A null list counts as empty. */
    public BarDataSet(List<BarEntry> entries, String label) {
        // Copies the list; MPAndroidChart's DataSet keeps the caller's own list.
        this.entries = entries != null ? new ArrayList<>(entries) : new ArrayList<>();
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Bar colour as ARGB. */
    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Colour of the value text over each bar, as ARGB. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
