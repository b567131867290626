/*
 * Draws a supplied Drawable as the indicator and ignores the rotation degree.
 */
package com.garvivel.gpsspeedometer.odometer.c_indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

class ImageIndicator(context: Context, private val bitmapIndicator: Drawable) :
    c_Indicator<ImageIndicator>(context) {

    override fun draw(canvas: Canvas?, degree: Float) {
        canvas?.let { bitmapIndicator.draw(it) }
    }

    override fun getDefaultIndicatorWidth(): Float = 500F

    /**
     * Sizes the drawable to a viewSize-by-viewSize square at the origin; draw uses whatever bounds
     * were last set, so this must run first or nothing visible is drawn.
     */
    override fun updateIndicator() {
        bitmapIndicator.setBounds(0, 0, viewSize.toInt(), viewSize.toInt())
    }

    override fun setWithEffects(withEffects: Boolean) {
        // No effect in ImageIndicator
    }
}
