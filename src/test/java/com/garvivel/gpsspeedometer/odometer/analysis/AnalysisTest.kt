/*
 * Checks the trip analysis screen and its view model against trips written straight into the Room
 * database. Daily charts plot each of today's trips by start time, weekly charts sum or average
 * per weekday, and a trip eight days old is left out of both. The fixtures mix m, km, mi and mi/h,
 * and the expected values show each one converted to km or km/h. Chart reads go through chart(),
 * which drains the main looper first. The @After hook closes and clears the database singleton so
 * the next test starts with an empty store.
 */
package com.garvivel.gpsspeedometer.odometer.analysis

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels
import com.garvivel.gpsspeedometer.odometer.ui.AnalysisActivity
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager
import com.garvivel.gpsspeedometer.odometer.utils.TimeUtils
import com.garvivel.gpsspeedometer.odometer.viewModels.AnalysisViewModel
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AnalysisTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Milliseconds in one day, used to move a time onto another day.
     */
    private val day = 86_400_000L

    @After
    fun closeDatabase() {
        // A test may never have opened the database, hence the safe call; clearing the field makes
        // the next test's getInstance build a fresh database for its new application.
        SpeedOMeterDatabase.instance?.close()
        SpeedOMeterDatabase.instance = null
    }

    /**
     * Today's date at hour:05, with seconds and milliseconds left at the current clock values, so
     * today(9) shows as 09:05 on the day chart.
     */
    private fun today(hour: Int): Long =
        Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 5) }.timeInMillis

    // Another day of this week: the day before, or after when today starts the week.
    private fun otherDayThisWeek(): Long = Calendar.getInstance().run {
        // Noon keeps the shifted time well inside its calendar day before a whole day is added or
        // subtracted.
        today(12) + if (get(Calendar.DAY_OF_WEEK) == firstDayOfWeek) day else -day
    }

    /**
     * Calendar day number, 1 for Sunday through 7 for Saturday, so weekday(t) - 1 is the index of
     * t's bar in the weekly lists.
     */
    private fun weekday(time: Long) = Calendar.getInstance().apply { timeInMillis = time }[Calendar.DAY_OF_WEEK]

    /**
     * End time is start plus one second and max speed is fixed at 0 km/h; the three empty strings
     * fill the date and the two place names.
     */
    private fun save(start: Long, duration: String, distance: String, avgSpeed: String) =
        SpeedOMeterDatabase.getInstance(app).daoAccess().insertHistory(
            SpeedHistoryModels(duration, distance, "0 km/h", avgSpeed, "", "", "", null, start + 1000, start))

    /**
     * Bar heights of the chart's first data set, in entry order.
     */
    private fun BarChart.ys() = data.dataSets[0].run { (0 until entryCount).map { getEntryForIndex(it).y } }

    private fun AnalysisActivity.chart(id: Int): BarChart {
        // Runs tasks posted to the main thread, such as chart updates after a tab or page change,
        // before the chart is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return findViewById(id)
    }

    @Test
    fun tabsChartTodaysTripsThenThisWeeksInTheThemeColour() {
        // Theme colour index 2; the chart's bar colour must equal entry 2 of R.array.colors.
        SharePrefManager.setInt(app, SharePrefManager.COLOR_POS, 2)
        val morning = today(9)
        val evening = today(18)
        save(evening, "01:00:00", "850.000 m", "31 mi/h")
        save(morning, "00:30:00", "12.500 km", "25 km/h")
        save(otherDayThisWeek(), "00:10:00", "0.500 mi", "10 km/h")
        // Eight days back, so this trip is neither today nor this week and must appear in no
        // chart.
        save(morning - 8 * day, "05:00:00", "100.000 km", "90 km/h")
        val activity = Robolectric.buildActivity(AnalysisActivity::class.java).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Time", "Distance", "Speed"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        var chart = activity.chart(R.id.timeAnalysisBarChart)
        // Evening was saved first, yet the labels come out 09:05 then 18:05, so the day chart
        // orders trips by start time.
        assertEquals(listOf("09:05", "18:05"),
            (0..1).map { chart.xAxis.valueFormatter.getFormattedValue(chart.data.dataSets[0].getEntryForIndex(it).x) })
        // Durations become seconds: 00:30:00 is 1800 and 01:00:00 is 3600.
        assertEquals(listOf(1800f, 3600f), chart.ys())
        assertEquals(app.resources.getIntArray(R.array.colors)[2], chart.data.dataSets[0].color)
        // Axis values are seconds printed as HH:mm:ss, so 5400 s prints as 1 h 30 min.
        assertEquals("01:30:00", chart.axisLeft.valueFormatter.getFormattedValue(5400f))

        activity.findViewById<View>(R.id.weekRadioBtn).performClick()
        chart = activity.chart(R.id.timeAnalysisBarChart)
        assertEquals(7, chart.data.dataSets[0].entryCount)
        // Today's bar is 1800 + 3600 = 5400 s; the other day's single trip is 600 s.
        assertEquals(5400f, chart.ys()[weekday(morning) - 1])
        assertEquals(600f, chart.ys()[weekday(otherDayThisWeek()) - 1])
        // x value 1 is Sunday, matching Calendar.SUNDAY.
        assertEquals("Sun", chart.xAxis.valueFormatter.getFormattedValue(1f))

        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        activity.findViewById<View>(R.id.dayRadioBtn).performClick()
        chart = activity.chart(R.id.speedAnalysisBarChart)
        // 31 mi/h × 1.609344 ≈ 49.89 km/h, listed after the 25 km/h morning trip.
        assertEquals(listOf(25f, 31 * 1.609344f), chart.ys())
        // The speed axis truncates rather than rounds: 49.9 shows as 49 km/h.
        assertEquals("49 km/h", chart.axisLeft.valueFormatter.getFormattedValue(49.9f))
    }

    @Test
    fun viewModelTotalsParsedDistancesAndSpeedsPerWeekday() {
        val other = otherDayThisWeek()
        save(today(9), "00:30:00", "12.500 km", "25 km/h")
        save(today(10), "00:20:00", "850.000 m", "31 mi/h")
        save(other, "00:10:00", "0.500 mi", "10 km/h")
        save(other - 8 * day, "05:00:00", "100.000 km", "90 km/h")
        val model = AnalysisViewModel(app)

        // 850.000 m becomes 0.85 km, listed after the 12.5 km trip at 09:05.
        assertEquals(listOf(12.5f, 0.85f), model.dailyTimeToDistanceList.value!!.map { it.y })
        val distances = model.weeklyTimeToDistanceList.value!!
        assertEquals((1..7).map { it.toFloat() }, distances.map { it.x })
        // 12.5 + 0.85 = 13.35 km for today.
        assertEquals(13.35f, distances[weekday(today(9)) - 1].y, 0.001f)
        // 0.500 mi × 1.609344 = 0.804672 km.
        assertEquals(0.804672f, distances[weekday(other) - 1].y, 0.0001f)
        // The weekly total leaves out the 100 km trip from eight days ago.
        assertEquals(13.35f + 0.804672f, distances.sumOf { it.y.toDouble() }.toFloat(), 0.001f)
        // Weekly speed is the mean of the day's average speeds: (25 + 49.89) / 2 ≈ 37.45 km/h.
        assertEquals((25 + 31 * 1.609344f) / 2, model.weeklyTimeToSpeedList.value!![weekday(today(9)) - 1].y, 0.001f)
        // Weekly time sums seconds: 1800 + 1200 = 3000.
        assertEquals(3000f, model.weeklyTimeTravelList.value!![weekday(today(9)) - 1].y)
    }

    @Test
    fun aDayOfOneTripHidesTheTimeLabelsAndTheWeekShowsItsDays() {
        save(today(9), "00:30:00", "12.500 km", "25 km/h")
        val activity = Robolectric.buildActivity(AnalysisActivity::class.java).setup().get()
        // withIndex pairs each chart id with its ViewPager2 page: 0 for time, 1 for distance, 2
        // for speed.
        for ((page, id) in listOf(R.id.timeAnalysisBarChart, R.id.distanceAnalysisBarChart, R.id.speedAnalysisBarChart).withIndex()) {
            activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = page
            activity.findViewById<View>(R.id.dayRadioBtn).performClick()
            assertEquals(false, activity.chart(id).xAxis.isDrawLabelsEnabled)
            activity.findViewById<View>(R.id.weekRadioBtn).performClick()
            assertEquals(true, activity.chart(id).xAxis.isDrawLabelsEnabled)
        }
    }

    @Test
    fun noTripsOrAllZeroTripsShowTheNoDataImage() {
        // A trip of zero duration, distance and speed counts as no data, just like having no trips
        // at all.
        save(today(9), "00:00:00", "0.000 m", "0 km/h")
        val activity = Robolectric.buildActivity(AnalysisActivity::class.java).setup().get()
        activity.chart(R.id.timeAnalysisBarChart)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noDataImg).visibility)
        activity.findViewById<View>(R.id.weekRadioBtn).performClick()
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val chart = activity.chart(R.id.distanceAnalysisBarChart)
        assertEquals(View.INVISIBLE, chart.visibility)
        // The image is looked up under the chart's own parent, so the one checked is on the
        // distance page.
        assertEquals(View.VISIBLE, (chart.parent as View).findViewById<View>(R.id.noDataImg).visibility)
    }

    @Test
    fun timeUtilsFormats() {
        // 50,700,000 ms is 14 h 5 min after the epoch.
        assertEquals("14:05", TimeUtils.formatTimeFromLong(50_700_000, "HH:mm"))
        // 3725 s = 1 h 2 min 5 s.
        assertEquals("01:02:05", TimeUtils.formatTimeFromFloat(3725f))
        // Fractions of a second are dropped, not rounded: 59.9 s prints as 00:00:59.
        assertEquals("00:00:59", TimeUtils.formatTimeFromFloat(59.9f))
    }
}
