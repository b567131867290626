/*
 * Foreground location service that turns GPS fixes into trip statistics. onCreate shows a
 * notification through startForeground, then, if fine-location permission is granted, requests GPS
 * fixes every 500 ms. While the shared Data object from MainActivity.getData() reports running,
 * each fix adds accuracy-filtered distance, sets the current speed, appends the point to the
 * application's route list, resolves a street address and notifies an optional map listener. The
 * same notification is then refreshed with max speed and distance. A zero-speed fix starts an
 * isStillStopped task that counts seconds until motion resumes.
 */
package com.garvivel.gpsspeedometer.odometer.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.Chronometer;
import android.widget.RemoteViews;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.maps.model.LatLng;
import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.model.Data;
import com.garvivel.gpsspeedometer.odometer.ui.MainActivity;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GpsServices extends Service implements LocationListener, GpsStatus.Listener {


    /**
     * Opens MainActivity with clear-top and single-top flags, so a tap returns to the existing
     * activity instead of stacking a new one.
     */
    PendingIntent contentIntent;
    /**
     * Reassigned on every fix; updateNotificationPause and isStillStopped read this field and so
     * see the object from the latest fix.
     */
    Data data;
    private Notification notification;
    private static final String CHANNEL_ID = "Speedo.meter";
    private static final String CHANNEL_NAME = "Default";
    private static final int NOTIF_ID = 101;

    private RemoteViews remoteViewsSmall;
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;

    /**
     * Reused anchor point: only its latitude and longitude are set, from lastLat and lastLon,
     * before each distance measurement.
     */
    Location lastlocation = new Location("last");

    /**
     * lastLat and lastLon form the anchor, which moves only when a step is counted as real
     * movement.
     */
    double currentLon = 0, currentLat=0, lastLon=0, lastLat=0;

    private LocationManager mLocationManager;
    private SpeedoMeterApp speedoMeterApp;
    private SharedPreferences sharedPreferences;


    private Chronometer mChronometer = null;
    /**
     * Set once startForeground has run; updateNotificationPause does nothing until then.
     */
    private boolean started = false;

    @Override
    public void onCreate() {


        Intent contentIntent = new Intent(this, MainActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        this.contentIntent = PendingIntent.getActivity(this, 0, contentIntent,
                0);
        // The service enters the foreground before the permission check, so it stays in the
        // foreground even when it returns without requesting updates.
        updateNotification();

        speedoMeterApp = (SpeedoMeterApp) getApplicationContext();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Returning here also leaves sharedPreferences null. updateNotificationPause reads it, but
        // that method is only reached from location fixes, and none are requested on this path.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // without location permission no updates are requested
            return;
        }
        sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());
        mLocationManager.addGpsStatusListener(this);
        // A minimum distance of 0 delivers every fix; movement is filtered by accuracy in
        // onLocationChanged instead.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 0, this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags,
                              int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, and it is not used here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onGpsStatusChanged(int event) {

    }

    @Override
    public void onLocationChanged(Location locationREAL) {

        data = MainActivity.getData();
        if (data.isRunning()) {

            currentLat = locationREAL.getLatitude();
            currentLon = locationREAL.getLongitude();

            // On the first fix of a trip the anchor is set to the fix itself, so the first
            // measured distance is 0.
            if (data.isFirstTime())
            {
                lastLat=currentLat;
                lastLon=currentLon;
                data.setFirstTime(false);
            }

            lastlocation.setLatitude(lastLat);
            lastlocation.setLongitude(lastLon);

            // Measured from the anchor, not the previous fix, so small jittery steps build up
            // until together they exceed the fix accuracy.
            double meters = lastlocation.distanceTo(locationREAL);


            // Example: with an 8 m accuracy, a fix 5 m from the anchor adds nothing and keeps the
            // anchor. A later fix 12 m away adds 12 m and moves the anchor there.
            if (locationREAL.getAccuracy() < meters) {

                data.addDistance(meters);

                lastLat = currentLat;
                lastLon = currentLon;
            }
            if (locationREAL.hasSpeed()) {
                // Converts m/s to km/h: 10 m/s becomes 36 km/h.
                data.setCurSpeed(locationREAL.getSpeed() * 3.6);
                // Each zero-speed fix starts another task; execute() queues them on AsyncTask's
                // serial executor, so they run one after another.
                if (locationREAL.getSpeed() == 0) {

                    new isStillStopped().execute();
                }
            }

            // Every fix during a run is appended, including those the accuracy filter skipped for
            // distance.
            LatLng latlng = new LatLng(locationREAL.getLatitude(),locationREAL.getLongitude());
            speedoMeterApp.getPoints().add(latlng);

            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

            try {
                // Runs synchronously once per fix and asks for at most one result. A null or empty
                // result, or an IOException (only printed), leaves both place names unchanged.
                addresses = geocoder.getFromLocation(locationREAL.getLatitude(), locationREAL.getLongitude(), 1);


                if (addresses != null && addresses.size() > 0) {

                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();

                    // The start name is the trip's first resolved address; the last name follows each fix.
                    if (data.getLocation_name() == null)
                        data.setLocation_name(address);

                    data.setLast_location_name(address);


                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Called after the point is appended, so the listener sees the newest point.
            if (speedoMeterApp.getOnUpadateGoogleMaps()!=null)
            {
                speedoMeterApp.getOnUpadateGoogleMaps().onUpdate();
            }

            data.update();

            // UPDATE NOTIFICATION BAR:
            if (SharePrefManager.getBool(getApplicationContext(), SharePrefManager.SHOW_NOTIF)) {
                // Only reached while running, after data has been assigned for this fix.
                updateNotificationPause();
            }
        }
    }

    /**
     * Builds the notification with the "running" text and puts the service in the foreground. Each
     * call replaces the builder, the RemoteViews and the stored notification that
     * updateNotificationPause later reposts.
     */
    public void updateNotification() {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // ONLY FOR API LEVEL >= 26:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the channel has to exist before a notification is posted under
            // CHANNEL_ID.
            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME);

        }




        remoteViewsSmall = new RemoteViews(getPackageName(), R.layout.layout_speed_notification_small);
        remoteViewsSmall.setTextViewText(R.id.txtDistance,getResources().getString(R.string.running));

        builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setWhen(java.lang.System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.icon);

        // The channel sets the importance from Android 8.0; the priority serves the versions before.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(contentIntent);

        builder.setCustomContentView(remoteViewsSmall);

        // With only-alert-once, later reposts under the same id update the notification without
        // alerting again.
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(0); // no default sound, vibration or lights

        builder.setSound(null);

        notification = builder.build();
        // updateNotificationPause reposts under the same NOTIF_ID, which replaces this
        // notification instead of adding a second one.
        startForeground(NOTIF_ID, notification);
        started = true;


    }

    /**
     * An existing channel is returned as found: Android fixes a channel's importance and sound at
     * creation, so the settings below apply only the first time.
     */
    private String createNotificationChannel(String channelId, String channelName) {
// FOR API LEVEL >= 26:
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            // create a color for the notification LED:
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            channel.setSound(null, null); // disable sound to avoid a sound with each update
            channel.enableLights(false); // disable lights
            channel.enableVibration(false); // disable vibrations

            // create notification channel:
            notificationManager.createNotificationChannel(channel);

        }

        return channelId;
    }

    /**
     * Converts the trip totals into display units and reposts the notification. In metric, 2500 m
     * shows as 2.5 km and 800 m stays in meters. With SET_UNITS equal to 1, 2500 m becomes 2.5 ×
     * 0.62137119 ≈ 1.554 mi and 100 km/h becomes about 62 mi/h.
     */
    private void updateNotificationPause() {
        if (started && remoteViewsSmall != null) {
            double maxSpeed = data.getMaxSpeed();
            double distance = data.getDistance();
            double avgspeed;
            // The "auto_average" preference chooses between the motion-only average and the
            // overall average.
            if (sharedPreferences.getBoolean("auto_average", false)) avgspeed = data.getAverageSpeedMotion();
            else avgspeed = data.getAverageSpeed();
            String unitSpeed = "km/h";
            String unitDistance = "m";
            if (SharePrefManager.getInt(getApplicationContext(), SharePrefManager.SET_UNITS) == 1) {
                unitSpeed = "mi/h";
                maxSpeed = maxSpeed * 0.62137119;
                distance = distance / 1000f * 0.62137119;
                avgspeed = avgspeed * 0.62137119;
                unitDistance = "mi";
            } else {
                // The test is strict, so exactly 1000 m is still shown as meters.
                if (distance > 1000) {
                    distance = distance / 1000f;
                    unitDistance = "km";
                }
            }

            SpannableString su = new SpannableString(String.format("%.0f %s", maxSpeed, unitSpeed));
            // The span starts unit length plus one characters from the end, covering the space and
            // the unit: in "62 km/h" (7 characters, unit 4) it covers index 3 to the end.
            su.setSpan(new RelativeSizeSpan(0.5f), su.length() - (unitSpeed.length() + 1), su.length(), 0);

            SpannableString avg = new SpannableString(String.format("%.0f %s", avgspeed, unitSpeed));
            avg.setSpan(new RelativeSizeSpan(0.5f), avg.length() - (unitSpeed.length() + 1), avg.length(), 0);

            SpannableString d = new SpannableString(String.format("%.3f %s", distance, unitDistance));
            d.setSpan(new RelativeSizeSpan(0.5f), d.length() - (unitDistance.length() + 1), d.length(), 0);

            // Fills the notification string resource with the formatted max speed and distance.
            remoteViewsSmall.setTextViewText(R.id.txtDistance, String.format(getString(R.string.notification), su, d));


            // Reposts the same Notification object, whose content view is the RemoteViews just
            // changed.
            notificationManager.notify(NOTIF_ID, notification);
        }
    }


    @Override
    public void onDestroy() {


        // Unregisters both listeners that onCreate registered and removes the foreground
        // notification.
        mLocationManager.removeUpdates(this);
        mLocationManager.removeGpsStatusListener(this);
        stopForeground(true);

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Counts whole seconds while the current speed stays 0 and the trip runs, then stores the
     * count as the stopped time. If speed is already nonzero at the first check, it stores 0. An
     * interrupt ends the loop early, and the partial count is still stored.
     */
    class isStillStopped extends AsyncTask<Void, Integer, String> {

        /**
         * Whole seconds counted while stopped; written to data only in onPostExecute.
         */
        int timer = 0;

        @Override
        protected String doInBackground(Void... params) {

            try {
                // Checked once per second against the shared data; later fixes set the speed, so
                // the first nonzero fix ends the loop.
                while (data.getCurSpeed() == 0 && data.isRunning()) {
                    Thread.sleep(1000);
                    timer++;
                }
                return "return object when task is finished";
            } catch (InterruptedException e) {
                return "The sleep operation failed";
            }
        }

        /**
         * Runs on the main thread after the loop ends, whether it finished normally or was
         * interrupted.
         */
        @Override
        protected void onPostExecute(String result) {

            // Update the time:
            data.setTimeStopped(timer);
        }
    }

}
