/*
 * Single-method callback that passes the integer position of a clicked item to whatever implements
 * it.
 */
package com.garvivel.gpsspeedometer.odometer.listners;

public interface OnRecyclerViewClick {
    void onclick(int position);
}
