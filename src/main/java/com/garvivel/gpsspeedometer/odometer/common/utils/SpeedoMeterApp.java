/*
 * Keeps app-wide state for the activity lifecycle. onCreate first runs initialize, which resolves
 * the component from `dependencies` at most once and then calls the platform onCreate. It then
 * registers this object for activity lifecycle callbacks and builds the PremiumHelper whose
 * preferences later resume checks read. Of those callbacks only onActivityResumed has a body: it
 * tracks the activity now in front and tells its first resume apart from later ones.
 */
package com.garvivel.gpsspeedometer.odometer.common.utils;

import ads.AppOpenManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.L_2;
import androidx.lifecycle.v_2;

import com.garvivel.gpsspeedometer.odometer.ui.Gps_voice_navigation;
import com.garvivel.gpsspeedometer.odometer.ui.MainActivityCompose;

import core.AppComponent;
import core.PremiumHelper;

import d8.f_2;

import f8.b_2;

import java.util.ArrayList;

import k3.o_2;

public class SpeedoMeterApp extends Application implements android.app.Application.ActivityLifecycleCallbacks, v_2, b_2 {
    public AppOpenManager appOpenManager;
    public ArrayList createdActivities;
    public PremiumHelper premiumHelper;
    public boolean initialized = false;
    public final f_2 dependencies = new f_2(new o_2(28, this));
    /**
     * Set on the second resume of MainActivityCompose and cleared whenever a different activity
     * resumes.
     */
    public boolean mainActivityShown = false;
    public Activity currentActivity = null;

    @Override
    public final Object b() {
        return this.dependencies.b();
    }

    /**
     * The `initialized` flag limits the component lookup to the first call, but `super.onCreate()`
     * runs on every call.
     */
    public final void initialize() {
        if (!this.initialized) {
            this.initialized = true;
            // Resolves the generated component once
            ((AppComponent) b()).getClass();
        }
        super.onCreate();
    }

    public SpeedoMeterApp() {
    }

    @Override
    public final void onCreate() {
        // Runs before the lifecycle registration and the PremiumHelper, so the platform onCreate
        // has finished before either of them exists.
        initialize();
        this.createdActivities = new ArrayList();
        registerActivityLifecycleCallbacks(this);
        L_2.G.D.a(this);
        this.premiumHelper = new PremiumHelper(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Trace: MainActivityCompose resumes first and becomes `currentActivity` with the flag
        // false. Its next resume sets the flag. A third resume falls to the else-if and logs only
        // for a non-premium user.
        if (activity == this.currentActivity) {
            if (this.currentActivity instanceof MainActivityCompose && !this.mainActivityShown) {
                this.mainActivityShown = true;
            } else if (!(activity instanceof Gps_voice_navigation)) {
                // Skips the Google Mobile Ads activity, and skips users whose "speed_meter_prem"
                // preference is true; a missing key counts as false.
                if (!activity.getClass().getName().equals("com.google.android.gms.ads.AdActivity")
                        && !this.premiumHelper.context.getSharedPreferences("speed_o_meter_prem", 0).getBoolean("speed_meter_prem", false)) {
                    Log.d("TAG_S", "showAppOpenAds: MYAPP ");
                }
            }
        } else {
            this.mainActivityShown = false;
            this.currentActivity = activity;
        }
        Log.d("TAG_C", "onActivityResumed: A");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
