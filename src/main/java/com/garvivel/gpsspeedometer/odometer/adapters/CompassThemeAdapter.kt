/*
 * Shows a grid or list of compass theme images and marks the selected one with a tick. Each row's
 * click is reported to the supplied OnItemClickListener as a position. The adapter only reads
 * isSelected from each CompassThemeItem and never changes it, so the caller must update the items
 * and refresh the adapter to move the tick.
 */
package com.garvivel.gpsspeedometer.odometer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.ui.CompassThemeItem

class CompassThemeAdapter(
    private val context: Context,
    private val themeItems: List<CompassThemeItem>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<CompassThemeAdapter.ViewHolder>() {

    /**
     * The click handler is set once per holder and reads adapterPosition when the click happens,
     * so a recycled holder reports its current row rather than the row it was created for.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val compassImageView: ImageView = itemView.findViewById(R.id.compassImageView)
        val tickImageView: ImageView = itemView.findViewById(R.id.tickImageView)

        init {
            itemView.setOnClickListener {
                listener.onItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.compass_theme_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val themeItem = themeItems[position]
        holder.compassImageView.setImageResource(themeItem.themeImageResId)

        // Holders are reused across rows, so both branches are needed; setting only VISIBLE would
        // leave a stale tick on a reused view bound to an unselected theme.
        if (themeItem.isSelected) {
            holder.tickImageView.visibility = View.VISIBLE
        } else {
            holder.tickImageView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return themeItems.size
    }
}
