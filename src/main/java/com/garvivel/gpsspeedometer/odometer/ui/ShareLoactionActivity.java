package com.garvivel.gpsspeedometer.odometer.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityShareLoactionBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the current location on the map, with zoom, my-location and map type controls, and shares
 * it as a maps link in a text. Location permission is asked for on the home screen; without it
 * the map stays empty.
 */
public class ShareLoactionActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {
    private ActivityShareLoactionBinding binding;
    private GoogleMap googleMap;
    private LocationManager locationManager;
    private LatLng currentLatLng;
    private Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareLoactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        binding.btnStartTrip.setOnClickListener(v -> shareLocation());
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The controls get their listeners only here, so taps before the map is ready do nothing.
        googleMap = map;
        binding.zoomIn.setOnClickListener(v -> googleMap.animateCamera(CameraUpdateFactory.zoomIn()));
        binding.zoomOut.setOnClickListener(v -> googleMap.animateCamera(CameraUpdateFactory.zoomOut()));
        binding.imgNOIn.setOnClickListener(v -> googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL));
        binding.sat.setOnClickListener(v -> googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE));
        binding.icGps.setOnClickListener(v -> {
            if (currentLatLng != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
            }
        });
        // Without fine location there is no location dot and no updates; currentLatLng stays null,
        // so sharing only shows the no-location toast.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        // Only enabled providers. Each gets its own updates, at most every second and after 1 m of
        // movement, so fixes from several providers can interleave.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                // The last known fix is shown at once so a marker appears before a fresh fix
                // arrives; it may be old.
                onLocationChanged(last);
            }
            locationManager.requestLocationUpdates(provider, 1000, 1, this);
        }
    }

    /** Moves the marker to the new fix; the camera goes there, zoomed in, on the first fix only. */
    @Override
    public void onLocationChanged(Location location) {
        // googleMap is already set here, because fixes are only requested from onMapReady.
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (marker == null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
        } else {
            // The old marker is removed so only one stays on the map.
            marker.remove();
        }
        marker = googleMap.addMarker(new MarkerOptions().position(currentLatLng).title(getString(R.string.gps_my_location)));
    }

    private void shareLocation() {
        if (currentLatLng == null) {
            Toast.makeText(this, R.string.gps_no_location_yet, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.gps_share_location_text,
                "https://maps.google.com/?q=" + currentLatLng.latitude + "," + currentLatLng.longitude));
        startActivity(Intent.createChooser(intent, getString(R.string.gps_share_location)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Updates keep coming while the screen is in the background; they end only here.
        locationManager.removeUpdates(this);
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
}
