/*
 * Callback that reports which adapter position the user clicked.
 */
package com.garvivel.gpsspeedometer.odometer.adapters

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
