@file:JvmName("SectionsPagerAdapterKt")

package com.garvivel.gpsspeedometer.odometer.adapters

import com.garvivel.gpsspeedometer.odometer.R

/**
 * Order must match createFragment: time, distance, speed.
 */
val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2,
    R.string.tab_text_3
)
