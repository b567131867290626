/*
 * Stores and reads app settings as key/value pairs in one private SharedPreferences file,
 * gps_speed_prefs, through static helpers keyed by the string constants below. Writers use
 * apply(), so the next read sees the new value at once while the disk write finishes in the
 * background. Readers fall back to fixed defaults when a key was never written.
 */
package com.garvivel.gpsspeedometer.odometer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefManager {
    public static final String PREFS_NAME = "gps_speed_prefs";
    public static String COLOR_POS = "color_pos";
    public static String SPEED = "speedddd";
    public static String SET_UNITS = "units_pos";
    public static String SET_MODE = "mode_pos";
    public static String SHOW_NOTIF = "notification";
    public static String TRACK_ON_MAP = "tack_on_map";
    public static String SPEED_ALARM = "speed_alarm";

    /**
     * An instance method, unlike the static helpers; it returns true only when the given key is
     * absent from gps_speed_prefs, and false once any value has been stored under it.
     */
    public boolean sharedPreferenceExist(Context context, String sharedPreferenceName) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return !mPrefs.contains(sharedPreferenceName);
    }


    public static void setInt(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to 0 when unset, so COLOR_POS starts at the first palette color. Reading a key
        // that was stored with another type throws ClassCastException.
        return settings.getInt(key, 0);
    }

    public static void setSpeed(Context context, int bMileStone) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(SPEED, bMileStone);
        editor.apply();
    }

    public static int getSpeed(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A speed that was never saved reads as 200.
        return settings.getInt(SPEED, 200);
    }

    public static void setStr(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getStr(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static void setBool(Context context, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBool(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so any flag read through this is on until it is saved as false.
        return settings.getBoolean(key, true);
    }

    public static void setRatingDailogValue(Context context, int value) {
        // Stored as an int under its own key through setInt, so getRatingDailogValue reads 0
        // before the first write.
        setInt(context, "rating_dailog", value);
    }

    public static int getRatingDailogValue(Context context) {
        return getInt(context, "rating_dailog");
    }

}
