package com.garvivel.gpsspeedometer.odometer.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /** A time of day in milliseconds, e.g. 50700000 gives "14:05" for pattern "HH:mm". */
    fun formatTimeFromLong(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

    /** A duration in seconds as the speedometer shows it, e.g. 3725 gives "01:02:05". */
    fun formatTimeFromFloat(value: Float): String {
        val seconds = value.toLong()
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
