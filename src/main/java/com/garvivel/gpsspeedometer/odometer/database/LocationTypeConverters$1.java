package com.garvivel.gpsspeedometer.odometer.database;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Anonymous type token so Gson keeps the generic List<LatLng> type at runtime instead of erasing
 * it.
 */
class LocationTypeConverters$1 extends TypeToken<List<LatLng>> {
    public LocationTypeConverters$1() {}
}
