/*
 * Draws a bar chart of speed entries taken from an AnalysisViewModel shared with the activity.
 * Whenever isDayChartDisplayed changes, it switches between a day view with HH:mm x labels and a
 * week view with weekday x labels. onCreateView binds the view, loads the color palette and the
 * stored color index, and applies fixed chart styling before any data arrives. Each update method
 * sets the axis formatters first. It then either fills the chart with one colored data set or
 * hides the chart and shows a no-data image.
 */
package com.garvivel.gpsspeedometer.odometer.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.databinding.FragmentSpeedAnalysisBinding
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager
import com.garvivel.gpsspeedometer.odometer.utils.TimeUtils
import com.garvivel.gpsspeedometer.odometer.viewModels.AnalysisViewModel

class SpeedAnalysis : Fragment() {
    private lateinit var barChart : BarChart
    private lateinit var binding: FragmentSpeedAnalysisBinding
    private lateinit var colors : IntArray
    /**
     * Index into colors, read from SharePrefManager; it must lie within the palette's bounds or
     * the dataSet.color lookups fail.
     */
    private var colorPos = 0
    private val analysisViewModel: AnalysisViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       binding = FragmentSpeedAnalysisBinding.inflate(inflater, container, false)
        barChart = binding.speedAnalysisBarChart
        colors = this.resources.getIntArray(R.array.colors)
        colorPos = SharePrefManager.getInt(requireContext(), SharePrefManager.COLOR_POS)
        configChart()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer reads the lists' current values only when the flag changes, so a change to
        // a list alone does not redraw the chart here.
        analysisViewModel.isDayChartDisplayed.observe(viewLifecycleOwner) { isDayChart ->
            if (isDayChart) {
                updateDayChart(analysisViewModel.dailyTimeToSpeedList.value)
            } else {
                updateWeekChart(analysisViewModel.weeklyTimeToSpeedList.value)
            }
        }
    }

    private fun updateDayChart(entries: List<BarEntry>?) {
        val xAxisFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Each x value is treated as a long time value; converting the float to long drops
                // any fraction before formatting as HH:mm.
                return TimeUtils.formatTimeFromLong(value.toLong(), "HH:mm")
            }
        }
        barChart.xAxis.valueFormatter = xAxisFormatter
        barChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Both views label the y axis through the same string resource, passing the value
                // truncated to an int.
                return resources.getString(R.string.speed_fromat, value.toInt())
            }
        }
        // Falls to the no-data branch when the list is null, empty, or every y is 0, e.g. y values
        // [0, 0, 0] show the image.
        if (!entries.isNullOrEmpty() && !areAllValuesZeros(entries)) {
            binding.noDataImg.visibility = View.INVISIBLE
            binding.speedAnalysisBarChart.visibility = View.VISIBLE
            val dataSet = BarDataSet(entries, "Total Duration Traveled")
            dataSet.color = colors[colorPos]
            // A transparent value text keeps each bar drawn but hides its numeric label.
            dataSet.valueTextColor = Color.TRANSPARENT
            // With a single entry the x labels are turned off; two or more entries show them.
            barChart.xAxis.setDrawLabels(entries.size > 1)
            val barData = BarData(dataSet)
            // Bar width is in x-axis units; the week view keeps the library's default width.
            barData.barWidth = 0.5f
            barChart.setData(barData)
            barChart.invalidate()
        }else{
            binding.noDataImg.visibility = View.VISIBLE
            binding.speedAnalysisBarChart.visibility = View.INVISIBLE
            // Clearing removes the old data set so stale bars are not shown if the chart becomes
            // visible again without new data.
            barChart.clear()
            barChart.invalidate()
        }
    }

    private fun updateWeekChart(entries: List<BarEntry>?) {
        barChart.xAxis.valueFormatter = WeekdayAxisFormatter(requireContext())
        barChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return resources.getString(R.string.speed_fromat, value.toInt())
            }
        }
        if (!entries.isNullOrEmpty() && !areAllValuesZeros(entries)) {
            binding.noDataImg.visibility = View.INVISIBLE
            binding.speedAnalysisBarChart.visibility = View.VISIBLE
            val dataSet = BarDataSet(entries, "Total Duration Traveled")
            dataSet.color = colors[colorPos]
            dataSet.valueTextColor = Color.TRANSPARENT
            // The day view may have hidden the labels; each weekday has its own.
            barChart.xAxis.setDrawLabels(true)
            val barData = BarData(dataSet)
            barChart.setData(barData)
            barChart.invalidate()
        }else{
            binding.noDataImg.visibility = View.VISIBLE
            binding.speedAnalysisBarChart.visibility = View.INVISIBLE
            barChart.clear()
            barChart.invalidate()
        }
    }

    /**
     * A null list yields false through the elvis fallback, while an empty list yields true because
     * all() holds vacuously; both callers rule out null and empty first.
     */
    private fun areAllValuesZeros(entries: List<BarEntry>?): Boolean = entries?.all { it.y == 0f } ?: false

    /**
     * Runs once per view creation, before any data is set; the update methods only change
     * formatters, label visibility and data, so these settings persist across day and week
     * switches.
     */
    private fun configChart() {
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.isHighlightPerTapEnabled = false
        barChart.isDoubleTapToZoomEnabled = false
        barChart.setPinchZoom(false)

        barChart.xAxis.setDrawGridLines(false)
        barChart.axisRight.setDrawGridLines(false)

        barChart.xAxis.textColor = Color.WHITE
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        barChart.axisLeft.textColor = Color.WHITE
    }
}
