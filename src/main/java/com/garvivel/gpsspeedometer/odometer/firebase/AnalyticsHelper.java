/*
 * A single instance, built lazily, wraps FirebaseAnalytics. getAnalyticsHelper creates it on the
 * first call and returns that same instance on every later call.
 */
package com.garvivel.gpsspeedometer.odometer.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's tap and screen events through Firebase Analytics.
 */
public class AnalyticsHelper {
    private static AnalyticsHelper analyticsHelper;
    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsHelper(Context context) {
        // Takes the application context, so the static instance does not hold on to the caller
        // passed first.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * synchronized so two threads making the first call cannot build two instances. Contexts
     * passed on later calls are ignored.
     */
    public static synchronized AnalyticsHelper getAnalyticsHelper(Context context) {
        if (analyticsHelper == null) {
            analyticsHelper = new AnalyticsHelper(context);
        }
        return analyticsHelper;
    }

    public void logTapEvent(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("tap", name);
        // The tap name serves both as the event name and as the value of its "tap" parameter.
        firebaseAnalytics.logEvent(name, bundle);
    }
}
