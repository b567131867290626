package com.garvivel.gpsspeedometer.odometer;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, registered for every run in robolectric.properties: the app targets 30, where a
 * device still gives GpsStatus, while Robolectric refuses it on SDK 35. Satellites come from
 * Robolectric's own simulateGnssStatus, which then tells the GpsStatus listeners, as a device does.
 */
@Implements(LocationManager.class)
public class GpsStatusShadow extends ShadowLocationManager {
    private final List<GpsStatus.Listener> gpsListeners = new ArrayList<>();
    private GnssStatus gnssStatus = new GnssStatus.Builder().build();

    @Implementation
    protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
        return gpsListeners.add(listener);
    }

    @Implementation
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        gpsListeners.remove(listener);
    }

    @Implementation
    protected GpsStatus getGpsStatus(GpsStatus status) {
        return GpsStatus.create(gnssStatus, 0);
    }

    @Override
    public void simulateGnssStatus(GnssStatus status) {
        gnssStatus = status;
        super.simulateGnssStatus(status);
        notifyGpsListeners(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
    }

    @Override
    public void simulateGnssStatusStopped() {
        super.simulateGnssStatusStopped();
        notifyGpsListeners(GpsStatus.GPS_EVENT_STOPPED);
    }

    private void notifyGpsListeners(int event) {
        for (GpsStatus.Listener listener : new ArrayList<>(gpsListeners))
            listener.onGpsStatusChanged(event);
    }
}
