// Stand-in for the Google Maps SDK's GoogleMap: keeps the lines, markers, map type and camera it is given and shows them on a plain view (no tiles).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final Shapes shapes = new Shapes();
    private CameraPosition camera = CameraUpdateFactory.at(new LatLng(0.0, 0.0), CameraUpdateFactory.MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    GoogleMap(View view) {
        this.view = view;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(shapes, options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** @throws IllegalArgumentException if the options have no position */
    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Marker position must be set.");
        }
        Marker marker = new Marker(shapes, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every line and marker. */
    public void clear() {
        polylines.clear();
        markers.clear();
        view.invalidate();
    }

    /**
     * Applies the update at once. Fitting bounds uses the view's size, or the screen's size while
     * the view has not been laid out yet.
     */
    public void moveCamera(CameraUpdate update) {
        int width = view.getWidth();
        int height = view.getHeight();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // The SDK throws IllegalStateException for a bounds update before layout; this stub uses
        // the screen size instead.
        if (width == 0 || height == 0) {
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        camera = update.apply(camera, width, height, metrics.density);
        view.invalidate();
    }

    /** Same as moveCamera: the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Kept only: the stand-in has no location source to show.
     *
     * @throws SecurityException if neither location permission is granted
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Stand-in only (not in the real SDK): the lines now on the map, oldest first. */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Stand-in only (not in the real SDK): the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Hears removals and changes from this map's lines and markers. */
    private final class Shapes implements Polyline.Owner, Marker.Owner {
        @Override
        public void onShapeChanged() {
            view.invalidate();
        }

        @Override
        public void onPolylineRemoved(Polyline polyline) {
            polylines.remove(polyline);
            view.invalidate();
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
            view.invalidate();
        }
    }
}
