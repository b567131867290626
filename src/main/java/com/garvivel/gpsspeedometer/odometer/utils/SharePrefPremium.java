package com.garvivel.gpsspeedometer.odometer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The premium (ad-free) flag, kept in the "speed_o_meter_prem" preferences file.
 */
public class SharePrefPremium {
    private final SharedPreferences preferences;

    public SharePrefPremium(Context context) {
        preferences = context.getSharedPreferences("speed_o_meter_prem", 0);
    }

    public boolean getPremium() {
        return preferences.getBoolean("speed_meter_prem", false);
    }

    public boolean isPremium() {
        return getPremium();
    }

    public void setPremium(boolean premium) {
        preferences.edit().putBoolean("speed_meter_prem", premium).apply();
    }
}
