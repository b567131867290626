/*
 * Runs as a suspend function that takes a coroutine scope. invoke checks each end of the trip in
 * turn, and lookUp does the geocoding on the IO dispatcher. Control then returns to the caller's
 * context, which writes the model and the text views. A found address is written into the model
 * object as well as onto the screen.
 */
package com.garvivel.gpsspeedometer.odometer.actions

import android.location.Geocoder
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels
import com.garvivel.gpsspeedometer.odometer.ui.ViewHistoryActivity
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

/**
 * Looks up the trip's start and end addresses saved as "Unknown" from the route's first and last
 * points, and shows those it finds.
 */
class ResolveAddressesTask(
    private val item: SpeedHistoryModels,
    private val activity: ViewHistoryActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * first() and last() throw on an empty route, so this needs at least one point. With a single
     * point, both ends use it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val points = item.polyline_list
        if (item.starting_point == "Unknown") {
            lookUp(points.first())?.let {
                item.starting_point = it
                activity.binding.startAddressText.text = it
            }
        }
        if (item.ending_point == "Unknown") {
            lookUp(points.last())?.let {
                item.ending_point = it
                activity.binding.endAddressText.text = it
            }
        }
    }

    /**
     * Only the first match's first address line is used. No match or no line gives null, which
     * leaves "Unknown" in place.
     */
    private suspend fun lookUp(point: LatLng): String? = withContext(Dispatchers.IO) {
        try {
            @Suppress("DEPRECATION")
            Geocoder(activity, Locale.getDefault()).getFromLocation(point.latitude, point.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0)
        } catch (e: IOException) {
            // A lookup that throws IOException counts as finding no address.
            null
        }
    }
}
