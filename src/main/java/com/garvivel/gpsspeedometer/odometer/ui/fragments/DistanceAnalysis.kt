/*
 * Shows travelled distance as a bar chart, either per time of day or per weekday, switching
 * whenever the shared activity view model's isDayChartDisplayed flag changes. onCreateView binds
 * the chart, loads the bar colour and applies fixed styling once, before any data arrives. Each
 * flag change reads the current value of the matching list and passes it to one of two update
 * methods. Those methods set that view's axis formatters, then either draw the bars or hide the
 * chart behind a no-data image.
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
import com.garvivel.gpsspeedometer.odometer.databinding.FragmentDistanceAnalysisBinding
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager
import com.garvivel.gpsspeedometer.odometer.utils.TimeUtils
import com.garvivel.gpsspeedometer.odometer.viewModels.AnalysisViewModel

class DistanceAnalysis : Fragment() {

    private lateinit var binding: FragmentDistanceAnalysisBinding
    private lateinit var barChart: BarChart
    private val analysisViewModel: AnalysisViewModel by activityViewModels()
    private lateinit var colors: IntArray
    private var colorPos: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDistanceAnalysisBinding.inflate(inflater, container, false)
        barChart = binding.distanceAnalysisBarChart
        colors = resources.getIntArray(R.array.colors)
        // The stored position indexes colors and sets the bar colour in both views.
        colorPos = SharePrefManager.getInt(requireContext(), SharePrefManager.COLOR_POS)
        configChart()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this flag is observed, so the chart is redrawn only when it emits. It reads the
        // list values at that moment.
        analysisViewModel.isDayChartDisplayed.observe(viewLifecycleOwner) { isDayChart ->
            if (isDayChart) {
                updateDayChart(analysisViewModel.dailyTimeToDistanceList.value)
            } else {
                updateWeekChart(analysisViewModel.weeklyTimeToDistanceList.value)
            }
        }
    }


    private fun updateDayChart(entries: List<BarEntry>?) {
        barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The x value is truncated to a Long and printed as hours and minutes.
                return TimeUtils.formatTimeFromLong(value.toLong(), "HH:mm")
            }
        }

        barChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The distance is truncated, so an axis value of 2.7 is shown as 2.
                return resources.getString(R.string.distance_format, value.toInt())
            }
        }


        // Null, empty or all-zero input shows the placeholder instead. For example, two entries
        // with y = 0 make areAllValuesZeros return true.
        if (!entries.isNullOrEmpty() && !areAllValuesZeros(entries)) {
            binding.noDataImg.visibility = View.INVISIBLE
            binding.distanceAnalysisBarChart.visibility = View.VISIBLE

            val dataSet = BarDataSet(entries, "Total Duration Traveled")
            dataSet.color = colors[colorPos]
            // A transparent colour keeps the numbers printed over each bar out of sight.
            dataSet.valueTextColor = Color.TRANSPARENT
            // With a single entry the time label is hidden. Two or more bars show labels.
            barChart.xAxis.setDrawLabels(entries.size > 1)
            val barData = BarData(dataSet)
            // Only the day view narrows the bars; the week view keeps the library's default width.
            barData.barWidth = 0.5f
            barChart.data = barData
            barChart.invalidate()
        } else {
            binding.noDataImg.visibility = View.VISIBLE
            binding.distanceAnalysisBarChart.visibility = View.INVISIBLE
            // Clearing drops bars left by the other view, so they cannot reappear when the chart
            // is shown again.
            barChart.clear()
            barChart.invalidate()
        }


    }

    private fun updateWeekChart(entries: List<BarEntry>?) {
        barChart.xAxis.valueFormatter = WeekdayAxisFormatter(requireContext())
        barChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return resources.getString(R.string.distance_format, value.toInt())
            }
        }

        if (!entries.isNullOrEmpty() && !areAllValuesZeros(entries)) {
            binding.noDataImg.visibility = View.INVISIBLE
            binding.distanceAnalysisBarChart.visibility = View.VISIBLE
            val dataSet = BarDataSet(entries, "Total Duration Traveled")
            dataSet.color = colors[colorPos]
            dataSet.valueTextColor = Color.TRANSPARENT
            // The day view may have hidden the labels; each weekday has its own.
            barChart.xAxis.setDrawLabels(true)
            val barData = BarData(dataSet)
            barChart.data = barData
            barChart.invalidate()
        } else {
            binding.noDataImg.visibility = View.VISIBLE
            binding.distanceAnalysisBarChart.visibility = View.INVISIBLE
            barChart.clear()
            barChart.invalidate()
        }


    }

    private fun areAllValuesZeros(entries: List<BarEntry>?): Boolean {
        // Null yields false. An empty list yields true, because all() holds vacuously, but the
        // callers rule out both cases before this call.
        return entries?.all { it.y == 0f } ?: false
    }

    /**
     * Sets only options shared by both views. The axis formatters differ per view, so each update
     * method sets its own.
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
