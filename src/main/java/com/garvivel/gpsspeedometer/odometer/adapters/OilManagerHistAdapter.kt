/*
 * Lists oil-change records, one row per OilManagerEntity. Each row shows the odometer reading at
 * the last change and the date of that change. It also shows the reading at which the next change
 * is due and today's date. The list is fixed when the adapter is built.
 */
package com.garvivel.gpsspeedometer.odometer.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.models.OilManagerEntity
import java.text.SimpleDateFormat
import java.util.Locale

class OilManagerHistAdapter(
    private val list: List<OilManagerEntity>
) : RecyclerView.Adapter<OilManagerHistAdapter.OilManagerViewHolder>() {

    /**
     * A single formatter is shared by all holders of this adapter. Binding happens on the UI
     * thread.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    inner class OilManagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dateOfChangeOfOil: TextView = itemView.findViewById(R.id.date_changed_oil)
        private val dateCurrent: TextView = itemView.findViewById(R.id.date_current)
        private val endOdometerLimit: TextView = itemView.findViewById(R.id.end_odo_limit)
        private val startOdoReading: TextView = itemView.findViewById(R.id.start_odo_reading)

        @SuppressLint("SetTextI18n")
        fun bind(oilManager: OilManagerEntity) {
            // The due reading is the last-change reading plus the change interval; for example,
            // 10000 + 5000 shows 15000.
            endOdometerLimit.text = (oilManager.readingLastChange + oilManager.frequentChangeDistance).toString()
            dateOfChangeOfOil.text = oilManager.dateLastChange
            startOdoReading.text = oilManager.readingLastChange.toString()
            // This is the date at bind time, not a stored value, so it can differ between rows
            // bound before and after midnight.
            dateCurrent.text = dateFormat.format(System.currentTimeMillis())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OilManagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.oil_manager_history_item, parent, false)
        return OilManagerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: OilManagerViewHolder, position: Int) {
        val oilManager = list[position]
        holder.bind(oilManager)
    }
}
