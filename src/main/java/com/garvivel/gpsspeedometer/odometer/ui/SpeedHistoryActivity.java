package com.garvivel.gpsspeedometer.odometer.ui;

import actions.HistoryClickListener;
import actions.ResolveAddressesTask;

import H1.b_2;

import M8.x_2;

import T1.J_2;

import T4.A_2;

import a5.c_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.T_2;

import c.l_2;

import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garvivel.gpsspeedometer.odometer.common.database.SpeedOMeterDatabase;

import databinding.ActivitySpeedHistoryBinding;

import insets.ApplyInsetsListener;

import j5.e_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import k3.o_2;

import k8.m_2;

import model.SpeedHistoryModel;

import n.V_2;

import n2.u_2;

import n5.a_2;
import n5.d_2;
import n5.k;

import network.NetworkUtils;

import p5.h_2;

import y8.j;

public final class SpeedHistoryActivity extends u_2 implements d_2 {
    /**
     * Static hand-off from the caller; when it is null the screen finishes straight away.
     */
    public static SpeedHistoryModel sharedHistoryItem;
    public ActivitySpeedHistoryBinding binding;
    public SpeedOMeterDatabase database;
    public a_2 googleMap;
    public final ArrayList routePoints = new ArrayList();
    public boolean locationPermissionGranted;
    public int historyMode = 1;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        l_2.a(this);
        View view = getLayoutInflater().inflate(2131558440, null, false);
        ImageView backButton = (ImageView) requireView(view, 2131361894);
        TextView historyActionText = (TextView) requireView(view, 2131361984);
        View topDivider = requireView(view, 2131362036);
        TextView endTimeText = (TextView) requireView(view, 2131362037);
        ImageView shareButton = (ImageView) requireView(view, 2131362103);
        ImageView deleteButton = (ImageView) requireView(view, 2131362115);
        FrameLayout mapLoadingLayout = (FrameLayout) requireView(view, 2131362116);
        requireView(view, 2131362132);
        ConstraintLayout detailsLayout = (ConstraintLayout) requireView(view, 2131362134);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
        requireView(view, 2131362155);
        AppCompatImageView recenterButton = (AppCompatImageView) requireView(view, 2131362329);
        View bottomDivider = requireView(view, 2131362388);
        TextView startTimeText = (TextView) requireView(view, 2131362390);
        requireView(view, 2131362441);
        requireView(view, 2131362445);
        TextView averageSpeedText = (TextView) requireView(view, 2131362469);
        TextView dateText = (TextView) requireView(view, 2131362470);
        TextView distanceText = (TextView) requireView(view, 2131362471);
        TextView durationText = (TextView) requireView(view, 2131362472);
        TextView endAddressText = (TextView) requireView(view, 2131362473);
        requireView(view, 2131362474);
        TextView maxSpeedText = (TextView) requireView(view, 2131362475);
        requireView(view, 2131362477);
        TextView startAddressText = (TextView) requireView(view, 2131362478);
        requireView(view, 2131362479);
        ImageView zoomInButton = (ImageView) requireView(view, 2131362516);
        ImageView zoomOutButton = (ImageView) requireView(view, 2131362517);
        binding = new ActivitySpeedHistoryBinding(rootLayout, backButton, historyActionText, topDivider, endTimeText,
                shareButton, deleteButton, mapLoadingLayout, detailsLayout, rootLayout, recenterButton, bottomDivider,
                startTimeText, averageSpeedText, dateText, distanceText, durationText, endAddressText, maxSpeedText,
                startAddressText, zoomInButton, zoomOutButton);
        setContentView(rootLayout);

        // Apply window insets to the root layout
        LinearLayoutCompat root = binding.rootLayout;
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(17);
        WeakHashMap weakHashMap = J_2.a;
        T1.A_2.j(root, insetsListener);

        // Initialize database
        database = SpeedOMeterDatabase.getInstance(this);
        
        // The action text is shown only when the caller passed isComeFromHist as true.
        boolean hasMode = getIntent().getBooleanExtra("isComeFromHist", false);
        binding.historyActionText.setVisibility(hasMode ? View.VISIBLE : View.GONE);
        SpeedHistoryModel item = sharedHistoryItem;
        if (item != null) {
            try {
                binding.dateText.setText(item.date);
                if (item.routePoints != null && !item.routePoints.isEmpty()) {
                    routePoints.addAll(item.routePoints);
                }
                binding.durationText.setText(item.duration);
                TextView textView = binding.startTimeText;
                Long l = item.startTime;
                // A null start time throws here; the catch below logs it and leaves the remaining
                // fields unset.
                j.b(l);
                String format = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date(l.longValue()));
                j.d(format, "format(...)");
                textView.setText(format);
                Long l2 = item.endTime;
                if (l2 != null) {
                    TextView textView2 = binding.endTimeText;
                    String format2 = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date(l2.longValue()));
                    j.d(format2, "format(...)");
                    textView2.setText(format2);
                }
                binding.averageSpeedText.setText(item.averageSpeed);
                binding.maxSpeedText.setText(item.maxSpeed);
                binding.distanceText.setText(item.distance);
                binding.endAddressText.setText(item.endAddress);
                binding.startAddressText.setText(item.startAddress);
            } catch (Exception e) {
                Log.e("SpeedHistoryActivity", "Error setting UI data", e);
            }
            binding.backButton.setOnClickListener(new HistoryClickListener(this, 0));
            binding.historyActionText.setOnClickListener(new HistoryClickListener(this, 1));
            binding.deleteButton.setOnClickListener(new HistoryClickListener(this, 2));
            binding.zoomInButton.setOnClickListener(new HistoryClickListener(this, 3));
            binding.zoomOutButton.setOnClickListener(new HistoryClickListener(this, 4));
            binding.recenterButton.setOnClickListener(new HistoryClickListener(this, 5));
            binding.shareButton.setOnClickListener(new HistoryClickListener(this, 6));

            // Look up addresses that are still unknown
            if (j.a(item.startAddress, "Unknown") || j.a(item.endAddress, "Unknown")) {
                List list = item.routePoints;
                if (list != null && !list.isEmpty() && NetworkUtils.isNetworkAvailable(this)) {
                    // Runs in the activity's lifecycle scope, so the lookup ends with the
                    // activity.
                    x_2.x(T_2.f(this), null, new ResolveAddressesTask(item, this, null), 3);
                }
            }
        } else {
            finish();
        }
        // Check if location permission is granted
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // Missing either fine or coarse location permission triggers the request with code 1234,
        // and the map is not requested.
        if (b_2.a(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0 || b_2.a(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            G1.b_2.d(this, permissions, 1234);
        } else {
            locationPermissionGranted = true;
            SupportMapFragment mapFragment = (SupportMapFragment) x().A(2131362155);
            if (mapFragment != null) {
                // Register for the map callback, queued until the map is created
                A_2.e("getMapAsync must be called on the main thread.");
                k lifecycleHelper = mapFragment.s0;
                c_2 delegate = lifecycleHelper.a;
                if (delegate != null) {
                    ((n5.j) delegate).h(this);
                } else {
                    lifecycleHelper.h.add(this);
                }
            }
        }
    }



    @Override
    public final void h(a_2 map) {
        // The loading overlay is hidden as soon as the map arrives, even when nothing is drawn
        // afterwards.
        binding.mapLoadingLayout.setVisibility(8);
        try {
            this.googleMap = map;
            if (this.locationPermissionGranted) {
                if (!this.routePoints.isEmpty()) {
                    drawRoutePolyline();
                    ArrayList points = this.routePoints;
                    Iterator iterator = points.iterator();
                    j.d(iterator, "iterator(...)");
                    // Builds the bounds around all points, allowing them to cross the 180th meridian
                    double south = Double.POSITIVE_INFINITY;
                    double north = Double.NEGATIVE_INFINITY;
                    double west = Double.NaN;
                    double east = west;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        j.d(next, "next(...)");
                        LatLng latLng = (LatLng) next;
                        south = Math.min(south, latLng.y);
                        north = Math.max(north, latLng.y);
                        double longitude = latLng.z;
                        if (Double.isNaN(west)) {
                            west = longitude;
                            east = longitude;
                        } else if (west <= east) {
                            if (!(west <= longitude) || !(longitude <= east)) {
                                // An outside point widens the edge nearer to it going around the
                                // globe. West 170, east 175, point -178: the east gap is 7 and the
                                // west gap is 348, so east becomes -178 and the box crosses the
                                // meridian.
                                if ((west - longitude + 360.0d) % 360.0d < (longitude - east + 360.0d) % 360.0d) {
                                    west = longitude;
                                } else {
                                    east = longitude;
                                }
                            }
                        } else if (!(west <= longitude) && !(longitude <= east)) {
                            if ((west - longitude + 360.0d) % 360.0d < (longitude - east + 360.0d) % 360.0d) {
                                west = longitude;
                            } else {
                                east = longitude;
                            }
                        }
                    }
                    // Fails only if no point set west, which the non-empty check above rules out.
                    A_2.k("no included points", !Double.isNaN(west));
                    // The bounds are padded by a dimension resource in pixels.
                    V_2 cameraUpdate = A1_2.q(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)), getResources().getDimensionPixelSize(2131166620));
                    a_2 currentMap = this.googleMap;
                    if (currentMap != null) {
                        currentMap.c(cameraUpdate);
                    }
                } else {
                    Log.e("SpeedHistoryActivity", "No points available to draw on map");
                }

                a_2 currentMap = this.googleMap;
                if (currentMap != null) {
                    currentMap.i(true);
                }

                a_2 mapForSettings = this.googleMap;
                if (mapForSettings != null) {
                    o_2 uiSettings = mapForSettings.e();
                    if (uiSettings != null) {
                        uiSettings.m(false);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("SpeedHistoryActivity", "Error in onMapReady", e);
        }
    }

    public final void drawRoutePolyline() {
        a_2 map = this.googleMap;
        // Nothing is drawn until the map is ready and there are points.
        if (map == null || this.routePoints.isEmpty()) {
            return;
        }

        p5.l_2 polylineOptions = new p5.l_2();
        polylineOptions.z = 8.0f;
        // -16776961 is opaque blue as an ARGB int.
        polylineOptions.A = -16776961;
        polylineOptions.D = true;

        Iterator it = this.routePoints.iterator();
        while (it.hasNext()) {
            LatLng point = (LatLng) it.next();
            List points = polylineOptions.y;
            A_2.j(points, "point must not be null.");
            points.add(point);
        }
        
        p5.k polyline = map.b(polylineOptions);
        // Read the points back from the drawn polyline
        List polylinePoints;
        try {
            e6_2 delegate = (e_2) polyline.a;
            Parcel parcel = delegate.h0(delegate.Q0(), 4);
            polylinePoints = parcel.createTypedArrayList(LatLng.CREATOR);
            parcel.recycle();
        } catch (RemoteException e) {
            // A failed call to the map service is rethrown unchecked, so onMapReady's catch logs
            // it.
            throw new K3.a_2(e);
        }
        Log.d("SpeedHistoryActivity", "Number of points in polyline: " + polylinePoints.size());

        // Start and end markers are placed only for routes of more than 10 points; shorter routes
        // get just the line.
        if (this.routePoints.size() > 10) {
            h_2 markerOptions = new h_2();
            markerOptions.c((LatLng) this.routePoints.get(0));
            markerOptions.z = "Start position";
            markerOptions.B = A8.a_2.s(30.0f);
            map.a(markerOptions);

            h_2 endMarkerOptions = new h_2();
            endMarkerOptions.c((LatLng) m_2.b0(this.routePoints));
            endMarkerOptions.z = "End position";
            endMarkerOptions.B = A8.a_2.s(0.0f);
            map.a(endMarkerOptions);
        }
    }

    private static View requireView(View root, int id) {
        // Fails fast with the resource name when the layout lacks an expected view.
        View found = d2_2.v(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
