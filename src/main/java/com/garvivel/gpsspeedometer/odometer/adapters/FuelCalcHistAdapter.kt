/*
 * Lists saved fuel-calculation results, one row per FuelCalculatorEntity. Each row shows the
 * distance and fuel average through an HTML-formatted string resource, plus the calculation date
 * as year-month-day. The list reference can be swapped later through updateData, which redraws
 * every row.
 */
package com.garvivel.gpsspeedometer.odometer.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.models.FuelCalculatorEntity
import java.text.SimpleDateFormat
import java.util.Locale

class FuelCalcHistAdapter(private var historyList: List<FuelCalculatorEntity>) : RecyclerView.Adapter<FuelCalcHistAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvReport: TextView = itemView.findViewById(R.id.tv_report)
        private val tvFuelCalculateDate: TextView = itemView.findViewById(R.id.tv_fuelCalculateDate)
        /**
         * Each holder keeps its own formatter in the device's default locale, so it is built once
         * per holder rather than on every bind.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        fun bind(historyItem: FuelCalculatorEntity) {
            // Converting to Int drops the fractional part, so 12.9 is shown as 12.
            val distance = historyItem.distance.toInt()
            val fuelAverage = historyItem.fuelAverage
            // The resource receives the integer distance first and the fuel average second. Its
            // markup is then parsed into styled text, so the order of these arguments must match
            // the resource's placeholders.
            val report = Html.fromHtml(
                itemView.context.getString(
                    R.string.vehicle_info,
                    distance,
                    fuelAverage
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
            tvReport.text = report
            val formattedDate = dateFormat.format(historyItem.calculationDate)
            tvFuelCalculateDate.text = formattedDate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.history_item_lyt, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val historyItem = historyList[position]
        holder.bind(historyItem)
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Replaces the whole list and redraws every row, since there is no item-level diff. Any later
     * change to the old list object is no longer shown.
     */
    fun updateData(newHistoryList: List<FuelCalculatorEntity>) {
        historyList = newHistoryList
        notifyDataSetChanged()
    }
}
