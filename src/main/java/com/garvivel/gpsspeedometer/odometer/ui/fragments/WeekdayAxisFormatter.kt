package com.garvivel.gpsspeedometer.odometer.ui.fragments

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import com.garvivel.gpsspeedometer.odometer.R
import java.util.Calendar

/**
 * Labels the x axis of the week charts: a bar's x is its Calendar day of the week (Sunday is 1,
 * Saturday is 7), and any other value, such as a fractional axis step outside that range, gets an
 * empty label.
 */
class WeekdayAxisFormatter(private val context: Context) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when (value.toInt()) {
            Calendar.SUNDAY -> context.getString(R.string.sun)
            Calendar.MONDAY -> context.getString(R.string.mon)
            Calendar.TUESDAY -> context.getString(R.string.tue)
            Calendar.WEDNESDAY -> context.getString(R.string.wed)
            Calendar.THURSDAY -> context.getString(R.string.thu)
            Calendar.FRIDAY -> context.getString(R.string.fri)
            Calendar.SATURDAY -> context.getString(R.string.sat)
            else -> ""
        }
    }
}
