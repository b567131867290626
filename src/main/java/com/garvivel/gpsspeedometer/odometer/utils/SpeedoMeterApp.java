/*
 * Application object that holds state shared across the app's screens for the life of the process.
 * It keeps a list of map points, one listener slot each for map, analog and digital speed updates,
 * and two values fed from the Firebase Realtime Database. At startup it registers a live listener
 * on the User node that copies isBanner and versionCode into fields whenever that data changes.
 * Each listener slot holds a single callback, so setting a new one replaces the old one, and its
 * getter returns null until one is set.
 */
package com.garvivel.gpsspeedometer.odometer.utils;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class SpeedoMeterApp extends Application {
    /**
     * Stays 1 until a versionCode arrives from the database; after that it holds the last value
     * received.
     */
    private int versionCode = 1;
    /**
     * Kept only in memory, so it is false again on every process start.
     */
    private boolean isUpdateShown = false;
    private boolean isBannerAds = false;

    /**
     * Created in onCreate; getPoints returns this same list, so every caller reads and changes one
     * instance until setPoints replaces it.
     */
    private ArrayList<LatLng> points;
    private OnUpadateGoogleMaps onUpadateGoogleMaps;
    private OnUpdateAnalogSpeedData onUpdateAnalogSpeedData;
    private OnUpdateDigitalSpeedData onUpdateDigitalSpeedData;

    private DatabaseReference mDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        points = new ArrayList<>();

        // The catch covers only initialization and listener registration; if that throws, the
        // fields keep their defaults and the app starts without remote values.
        try {
            FirebaseApp.initializeApp(getApplicationContext());
            mDatabase = FirebaseDatabase.getInstance().getReference();
            // addValueEventListener delivers the current User data and then each later change, so
            // both fields follow the database while the process lives.
            mDatabase.child("User").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null) {
                        if (dataSnapshot.child("isBanner").getValue() != null) {
                            String appTitle = dataSnapshot.child("isBanner").getValue().toString();
                            // parseBoolean gives true only for "true" in any letter case, e.g.
                            // "TRUE" gives true and "1" gives false.
                            setBannerAds(Boolean.parseBoolean(appTitle));
                        }

                        if (dataSnapshot.child("versionCode").getValue() != null) {
                            String serverVersion = dataSnapshot.child("versionCode").getValue().toString();
                            // parseInt runs inside this callback, outside the try above, so a
                            // non-numeric versionCode throws NumberFormatException here.
                            setVersionCode(Integer.parseInt(serverVersion));
                        }
                    }
                }

                // Read errors are ignored, so the last received values stay in place.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Starts app-open ads, shown when the app comes back to the front.
     */
    public void initAppOpenAds() {
        AdMobInterstitial.getDefaultInstance(this).loadAppOpenAd();
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isUpdateShown() {
        return isUpdateShown;
    }

    public void setUpdateShown(boolean updateShown) {
        isUpdateShown = updateShown;
    }

    public boolean isBannerAds() {
        return isBannerAds;
    }

    public void setBannerAds(boolean bannerAds) {
        isBannerAds = bannerAds;
    }

    public ArrayList<LatLng> getPoints() {
        return points;
    }

    public OnUpadateGoogleMaps getOnUpadateGoogleMaps() {
        return onUpadateGoogleMaps;
    }

    public void setOnUpadateGoogleMaps(OnUpadateGoogleMaps onUpadateGoogleMaps) {
        this.onUpadateGoogleMaps = onUpadateGoogleMaps;
    }

    public void setPoints(ArrayList<LatLng> points) {
        this.points = points;
    }

    public OnUpdateAnalogSpeedData getOnUpdateAnalogSpeedData() {
        return onUpdateAnalogSpeedData;
    }

    public void setOnUpdateAnalogSpeedData(OnUpdateAnalogSpeedData onUpdateAnalogSpeedData) {
        this.onUpdateAnalogSpeedData = onUpdateAnalogSpeedData;
    }

    public OnUpdateDigitalSpeedData getOnUpdateDigitalSpeedData() {
        return onUpdateDigitalSpeedData;
    }

    public void setOnUpdateDigitalSpeedData(OnUpdateDigitalSpeedData onUpdateDigitalSpeedData) {
        this.onUpdateDigitalSpeedData = onUpdateDigitalSpeedData;
    }

    public interface OnUpadateGoogleMaps {
        public void onUpdate();
    }

    public interface OnUpdateAnalogSpeedData {
        public void onUpdate(double data);
    }

    public interface OnUpdateDigitalSpeedData {
        public void onUpdate(String Data, String DataKmh);
    }
}
