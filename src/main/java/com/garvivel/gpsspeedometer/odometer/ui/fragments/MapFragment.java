package com.garvivel.gpsspeedometer.odometer.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp;

import java.util.List;

/**
 * Map page: the route recorded so far (SpeedoMeterApp.getPoints) as a line in the theme colour,
 * redrawn on each fix while the page has a map and Track on map is on.
 */
public class MapFragment extends SupportMapFragment implements OnMapReadyCallback {
    private GoogleMap googleMap;
    private SpeedoMeterApp speedoMeterApp;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        speedoMeterApp = (SpeedoMeterApp) requireContext().getApplicationContext();
        getMapAsync(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        speedoMeterApp.setOnUpadateGoogleMaps(this::drawRoute);
        drawRoute();
    }

    @Override
    public void onDestroyView() {
        // GpsServices skips the redraw while no map page is there.
        speedoMeterApp.setOnUpadateGoogleMaps(null);
        super.onDestroyView();
    }

    private void drawRoute() {
        List<LatLng> points = speedoMeterApp.getPoints();
        googleMap.clear();
        if (points.isEmpty() || !SharePrefManager.getBool(requireContext(), SharePrefManager.TRACK_ON_MAP))
            return;
        int color = getResources().getIntArray(R.array.colors)[SharePrefManager.getInt(requireContext(), SharePrefManager.COLOR_POS)];
        googleMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(8));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(points.size() - 1), 17));
    }
}
