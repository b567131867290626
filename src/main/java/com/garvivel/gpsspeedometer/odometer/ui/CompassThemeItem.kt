/*
 * Holds one compass preview drawable and whether it is the chosen theme.
 */
package com.garvivel.gpsspeedometer.odometer.ui

class CompassThemeItem(
    val themeImageResId: Int,
    var isSelected: Boolean = false,
)
