/*
 * Draws a bar chart of travel durations that switches between a day view and a week view, driven
 * by the isDayChartDisplayed flag of the view model shared with the activity. onCreateView reads
 * the bar color index from preferences and applies the fixed chart styling once. onViewCreated
 * then observes the flag and passes the matching list from the view model to one of the two update
 * methods. Each update replaces both axis formatters. It then either draws a single data set or
 * hides the chart and shows a no-data image when the list is null, empty or all zeros.
 */
package com.garvivel.gpsspeedometer.odometer.ui.fragments

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.databinding.FragmentTimeAnalysisBinding
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager
import com.garvivel.gpsspeedometer.odometer.utils.TimeUtils
import com.garvivel.gpsspeedometer.odometer.viewModels.AnalysisViewModel

class TimeAnalysis : Fragment() {
    private lateinit var barChart: BarChart
    private lateinit var binding: FragmentTimeAnalysisBinding
    private lateinit var colors: IntArray
    /**
     * Index into colors, read from preferences; a value outside the array's range would throw when
     * either update method builds a data set.
     */
    private var colorPos = 0
    private val analysisViewModel: AnalysisViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeAnalysisBinding.inflate(inflater, container, false)
        // barChart and colors are lateinit, so both must be set before configChart and before any
        // update method runs.
        barChart = binding.timeAnalysisBarChart
        colors = resources.getIntArray(R.array.colors)
        colorPos = SharePrefManager.getInt(requireContext(), SharePrefManager.COLOR_POS)
        configChart()
        return binding.root
    }

    private fun updateDayChart(entries: List<BarEntry>?) {
        barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Each x value is truncated to a Long before formatting, so 3.9f is formatted as
                // 3; entries are expected to carry their time as the x value.
                return TimeUtils.formatTimeFromLong(value.toLong(), "HH:mm")
            }
        }
        // Largest y among the entries, or 0f when the list is null or empty.
        val maxTime = entries?.maxByOrNull { it.y }?.y ?: 0f
        Log.d("TimeAnalysis", "Max value for day Chart: $maxTime")
        barChart.axisLeft.valueFormatter = TimeAxisValueFormatter(maxTime)

        Log.d("TimeAnalysis", "entries : $entries")
        // The bars are drawn only if the list has at least one nonzero y; otherwise the no-data
        // image replaces the chart.
        if (!entries.isNullOrEmpty() && !areAllValuesZeros(entries)) {
            Log.d("TimeAnalysis", "graph is visible")
            binding.noDataImg.visibility = View.INVISIBLE
            binding.timeAnalysisBarChart.visibility = View.VISIBLE
            val barDataSet = BarDataSet(entries, "Total Duration Traveled")
            barDataSet.color = colors[colorPos]
            barDataSet.valueTextColor = Color.TRANSPARENT
            // With a single bar the x labels are hidden, so one entry shows no time label while
            // two or more do.
            barChart.xAxis.setDrawLabels(entries.size > 1)
            val data = BarData(barDataSet)
            barChart.data = data
            // Bar width is in x-axis units; the week view does not set it and keeps the width that
            // BarData starts with.
            data.barWidth = 0.5F
            barChart.invalidate()
        } else {
            Log.d("TimeAnalysis", "graph is invisible")
            binding.noDataImg.visibility = View.VISIBLE
            binding.timeAnalysisBarChart.visibility = View.INVISIBLE
            // clear drops the old data set so a later switch back does not show stale bars.
            barChart.clear()
            barChart.invalidate()
        }
    }

    private fun updateWeekChart(entries: List<BarEntry>?) {
        barChart.xAxis.valueFormatter = WeekdayAxisFormatter(requireContext())

        val maxValue = entries?.maxByOrNull { it.y }?.y ?: 0f
        Log.d("TimeAnalysis", "Max value for Week Chart: $maxValue")
        // The left-axis formatter is rebuilt on every switch, like the x-axis one.
        barChart.axisLeft.valueFormatter = null
        barChart.axisLeft.valueFormatter = TimeAxisValueFormatter(maxValue)
        if (!entries.isNullOrEmpty() && !areAllValuesZeros(entries)) {
            binding.noDataImg.visibility = View.INVISIBLE
            binding.timeAnalysisBarChart.visibility = View.VISIBLE
            val barDataSet = BarDataSet(entries, "Total Duration Traveled")
            barDataSet.color = colors[colorPos]
            barDataSet.valueTextColor = Color.TRANSPARENT
            // The day view may have hidden the labels; each weekday has its own.
            barChart.xAxis.setDrawLabels(true)
            val data = BarData(barDataSet)
            barChart.data = data
            barChart.invalidate()
        } else {
            binding.noDataImg.visibility = View.VISIBLE
            binding.timeAnalysisBarChart.visibility = View.INVISIBLE
            barChart.clear()
            barChart.invalidate()
        }
    }

    private fun areAllValuesZeros(entries: List<BarEntry>?): Boolean {
        // A null list gives false and an empty list gives true; both callers rule these cases out
        // first with isNullOrEmpty.
        return entries?.all { it.y == 0f } ?: false
    }

    /**
     * Runs once per view creation; this styling persists across updates, which only change the
     * formatters, the visibility and the data.
     */
    private fun configChart() {
        barChart.apply {
            this.description.isEnabled = false
            this.legend.isEnabled = false
            this.isHighlightPerTapEnabled = false
            this.isDoubleTapToZoomEnabled = false
            this.setPinchZoom(false)
        }
        barChart.apply {
            this.xAxis.setDrawGridLines(false)
            this.axisRight.setDrawGridLines(false)
        }
        barChart.xAxis.textColor = Color.WHITE
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.axisLeft.textColor = Color.WHITE
    }

    /**
     * Formats each left-axis value through TimeUtils.formatTimeFromFloat.
     */
    class TimeAxisValueFormatter(private val maxTime: Float) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return TimeUtils.formatTimeFromFloat(value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lists are read through .value only when the flag emits, including when the observer
        // first becomes active, so a list change without a flag change does not redraw the chart.
        analysisViewModel.isDayChartDisplayed.observe(viewLifecycleOwner) { isDayChart ->
            if (isDayChart) {
                Log.d("TimeAnalysis", "${analysisViewModel.dailyTripsTimeList.value?.size}" + "isDayChart $isDayChart")
                updateDayChart(analysisViewModel.dailyTripsTimeList.value)
            } else {
                Log.d("TimeAnalysis", "${analysisViewModel.weeklyTimeTravelList.value?.size}" + "isDayChart $isDayChart")
                updateWeekChart(analysisViewModel.weeklyTimeTravelList.value)
            }
        }
    }
}
