/*
 * Shows one saved trip, read from the static `speedHistoryModelActivity`; the activity finishes
 * when that field is null. onCreate builds the view binding by hand, fills the text fields, and
 * attaches HistoryClickListener instances to seven controls. It starts ResolveAddressesTask when
 * an address is still "Unknown". Drawing waits for both location permissions: requestMap sets
 * `locationPermissionGranted` and asks for the map, and onMapReady then draws the route, fits the
 * camera and enables the my-location layer. If the permission is refused or the map fragment is
 * missing, the loading overlay stays visible.
 */
package com.garvivel.gpsspeedometer.odometer.ui;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.actions.HistoryClickListener;
import com.garvivel.gpsspeedometer.odometer.actions.ResolveAddressesTask;
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase;
import com.garvivel.gpsspeedometer.odometer.databinding.ActivitySpeedHistoryBinding;
import com.garvivel.gpsspeedometer.odometer.insets.ApplyInsetsListener;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.network.NetworkUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewHistoryActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Must be set before this activity starts; it is the only source of the trip shown here.
     */
    public static SpeedHistoryModels speedHistoryModelActivity;
    public ActivitySpeedHistoryBinding binding;
    public SpeedOMeterDatabase database;
    public GoogleMap googleMap;
    /**
     * Filled once in onCreate from the trip's polyline, then read by drawRoutePolyline and
     * routeCameraUpdate.
     */
    public final ArrayList<LatLng> routePoints = new ArrayList<>();
    public boolean locationPermissionGranted;
    public int historyMode = 1;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Inflated without a parent. Each requireView call fails fast on a missing id, including
        // ids whose views are not kept.
        View view = getLayoutInflater().inflate(R.layout.activity_speed_history, null, false);
        ImageView backButton = (ImageView) requireView(view, R.id.back);
        TextView historyActionText = (TextView) requireView(view, R.id.txtHistoryAction);
        View topDivider = requireView(view, R.id.dividerTop);
        TextView endTimeText = (TextView) requireView(view, R.id.endTime);
        ImageView shareButton = (ImageView) requireView(view, R.id.imgShare);
        ImageView deleteButton = (ImageView) requireView(view, R.id.imgDelete);
        FrameLayout mapLoadingLayout = (FrameLayout) requireView(view, R.id.mapLoading);
        requireView(view, R.id.mapCard);
        ConstraintLayout detailsLayout = (ConstraintLayout) requireView(view, R.id.layoutDetails);
        // The inflated root is itself the LinearLayoutCompat and is passed to the binding twice:
        // as its root and as the field used for insets.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
        requireView(view, R.id.map);
        AppCompatImageView recenterButton = (AppCompatImageView) requireView(view, R.id.recenter);
        View bottomDivider = requireView(view, R.id.dividerBottom);
        TextView startTimeText = (TextView) requireView(view, R.id.startTime);
        requireView(view, R.id.toolbar);
        requireView(view, R.id.title);
        TextView averageSpeedText = (TextView) requireView(view, R.id.txtAvgSpeed);
        TextView dateText = (TextView) requireView(view, R.id.txtDate);
        TextView distanceText = (TextView) requireView(view, R.id.txtDistance);
        TextView durationText = (TextView) requireView(view, R.id.txtDuration);
        TextView endAddressText = (TextView) requireView(view, R.id.txtEndPoint);
        requireView(view, R.id.txtEndPointtxt);
        TextView maxSpeedText = (TextView) requireView(view, R.id.txtMaxSpeed);
        requireView(view, R.id.txtRout);
        TextView startAddressText = (TextView) requireView(view, R.id.txtStartPoint);
        requireView(view, R.id.txtStartPointtxt);
        ImageView zoomInButton = (ImageView) requireView(view, R.id.zoom_in);
        ImageView zoomOutButton = (ImageView) requireView(view, R.id.zoom_out);
        binding = new ActivitySpeedHistoryBinding(rootLayout, backButton, historyActionText, topDivider, endTimeText,
                shareButton, deleteButton, mapLoadingLayout, detailsLayout, rootLayout, recenterButton, bottomDivider,
                startTimeText, averageSpeedText, dateText, distanceText, durationText, endAddressText, maxSpeedText,
                startAddressText, zoomInButton, zoomOutButton);
        setContentView(rootLayout);

        // Apply window insets to the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new ApplyInsetsListener());

        // Initialize database
        database = SpeedOMeterDatabase.getInstance(this);
        
        // The "isComeFromHist" extra only decides whether the history action text is visible;
        // without it the text is gone.
        boolean hasMode = getIntent().getBooleanExtra("isComeFromHist", false);
        binding.historyActionText.setVisibility(hasMode ? View.VISIBLE : View.GONE);
        SpeedHistoryModels item = speedHistoryModelActivity;
        if (item != null) {
            try {
                binding.dateText.setText(item.getHistory_date());
                // A null or empty polyline leaves `routePoints` empty, so onMapReady logs and
                // draws nothing.
                if (item.getPolyline_list() != null && !item.getPolyline_list().isEmpty()) {
                    routePoints.addAll(item.getPolyline_list());
                }
                binding.durationText.setText(item.getDuration());
                // Unlike endTime, this value is unboxed with no null check. A null throws, is
                // caught below, and the fields after it keep their layout text.
                Long startTime = item.getStartTime();
                // Twelve-hour clock time from epoch milliseconds; for example 14:05:09 local time
                // shows as "02:05:09 PM" in an English locale.
                binding.startTimeText.setText(new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date(startTime.longValue())));
                Long endTime = item.getEndTime();
                if (endTime != null) {
                    binding.endTimeText.setText(new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date(endTime.longValue())));
                }
                binding.averageSpeedText.setText(item.getAvg_speed());
                binding.maxSpeedText.setText(item.getMax_speed());
                binding.distanceText.setText(item.getDistance());
                binding.endAddressText.setText(item.getEnding_point());
                binding.startAddressText.setText(item.getStarting_point());
            } catch (Exception e) {
                Log.e("ViewHistoryActivity", "Error setting UI data", e);
            }
            // All seven listeners share this activity and differ only by the index 0 to 6 passed
            // with them.
            binding.backButton.setOnClickListener(new HistoryClickListener(this, 0));
            binding.historyActionText.setOnClickListener(new HistoryClickListener(this, 1));
            binding.deleteButton.setOnClickListener(new HistoryClickListener(this, 2));
            binding.zoomInButton.setOnClickListener(new HistoryClickListener(this, 3));
            binding.zoomOutButton.setOnClickListener(new HistoryClickListener(this, 4));
            binding.recenterButton.setOnClickListener(new HistoryClickListener(this, 5));
            binding.shareButton.setOnClickListener(new HistoryClickListener(this, 6));

            // Look up addresses that are still unknown
            if ("Unknown".equals(item.getStarting_point()) || "Unknown".equals(item.getEnding_point())) {
                List<LatLng> list = item.getPolyline_list();
                if (list != null && !list.isEmpty() && NetworkUtils.isNetworkAvailable(this)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveAddressesTask(item, this));
                }
            }
        } else {
            // finish() does not return from onCreate, so the permission check below still runs for
            // a missing trip.
            finish();
        }
        // Check if location permission is granted
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // Missing either fine or coarse location permission triggers the request with code 1234,
        // and the map is requested once the prompt grants both.
        if (!hasLocationPermission()) {
            // Request code 1234 is matched again in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 1234);
        } else {
            requestMap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks both permissions again instead of reading grantResults, so granting only one of
        // them never loads the map.
        if (requestCode == 1234 && hasLocationPermission()) {
            requestMap();
        }
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMap() {
        // Must be set before getMapAsync, because onMapReady draws nothing while this flag is
        // false.
        locationPermissionGranted = true;
        // A missing fragment means no callback ever arrives and the loading overlay stays visible.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // Register for the map callback, queued until the map is created
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Hidden first, so the overlay disappears even if drawing throws below.
        binding.mapLoadingLayout.setVisibility(View.GONE);
        try {
            this.googleMap = map;
            if (this.locationPermissionGranted) {
                if (!this.routePoints.isEmpty()) {
                    // The polyline is drawn before the camera moves; routeCameraUpdate is reached
                    // only with at least one point, since building empty bounds throws.
                    drawRoutePolyline();
                    CameraUpdate cameraUpdate = routeCameraUpdate();
                    if (this.googleMap != null) {
                        this.googleMap.moveCamera(cameraUpdate);
                    }
                } else {
                    Log.e("ViewHistoryActivity", "No points available to draw on map");
                }

                if (this.googleMap != null) {
                    // Reached only after both location permissions were confirmed. The built-in
                    // my-location button is then hidden, so the blue dot shows without the map's
                    // own button.
                    this.googleMap.setMyLocationEnabled(true);
                    UiSettings uiSettings = this.googleMap.getUiSettings();
                    if (uiSettings != null) {
                        uiSettings.setMyLocationButtonEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ViewHistoryActivity", "Error in onMapReady", e);
        }
    }

    /**
     * Fits the camera to the whole route, padded by a dimension resource in pixels. The bounds may
     * cross the 180th meridian: each point outside them widens the edge nearer to it.
     */
    public CameraUpdate routeCameraUpdate() {
        // Every route point goes into the bounds. A single point gives zero-size bounds centred on
        // it.
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : this.routePoints) {
            bounds.include(point);
        }
        return CameraUpdateFactory.newLatLngBounds(bounds.build(), getResources().getDimensionPixelSize(R.dimen.history_map_padding));
    }

    public final void drawRoutePolyline() {
        GoogleMap map = this.googleMap;
        // Covers a map that is not ready yet and a trip that has no points.
        if (map == null || this.routePoints.isEmpty()) {
            return;
        }

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(8.0f);
        polylineOptions.color(Color.BLUE);
        // Geodesic segments follow great-circle arcs instead of straight lines on the projection.
        polylineOptions.geodesic(true);

        polylineOptions.addAll(this.routePoints);
        
        Polyline polyline = map.addPolyline(polylineOptions);
        // Read the points back from the drawn polyline
        List<LatLng> polylinePoints = polyline.getPoints();
        Log.d("ViewHistoryActivity", "Number of points in polyline: " + polylinePoints.size());

        // Start and end markers appear only for routes longer than 10 points. For example, 10
        // points draw just the line, while 11 add orange at index 0 and red at index 10.
        if (this.routePoints.size() > 10) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(this.routePoints.get(0));
            markerOptions.title("Start position");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
            map.addMarker(markerOptions);

            MarkerOptions endMarkerOptions = new MarkerOptions();
            endMarkerOptions.position(this.routePoints.get(this.routePoints.size() - 1));
            endMarkerOptions.title("End position");
            endMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            map.addMarker(endMarkerOptions);
        }
    }

    /**
     * Throws a NullPointerException that names the missing id's resource, so a layout mismatch
     * fails in onCreate and not later.
     */
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
