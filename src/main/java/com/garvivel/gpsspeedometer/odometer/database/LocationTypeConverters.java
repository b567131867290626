/*
 * Room calls the two static methods to turn the list into text on write and back into a list on
 * read. Both share one Gson instance.
 */
package com.garvivel.gpsspeedometer.odometer.database;

import androidx.room.TypeConverter;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Stores a trip's route as one text column: the list of points as Gson JSON.
 */
public class LocationTypeConverters {
    static Gson gson = new Gson();

    @TypeConverter
    public static List<LatLng> stringToLatLngList(String data) {
        if (data == null) {
            // A null column reads back as an empty list rather than null; that list cannot be
            // changed.
            return Collections.emptyList();
        }
        // The TypeToken keeps the element type, so Gson builds LatLng objects rather than generic
        // maps.
        Type listType = new TypeToken<List<LatLng>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String latLngListToString(List<LatLng> points) {
        return gson.toJson(points);
    }
}
