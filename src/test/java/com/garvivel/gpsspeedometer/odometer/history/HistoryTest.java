/*
 * Tests the trip history list and the trip detail screen against trips saved straight into the
 * database. The detail screen takes its trip from the static speedHistoryModelActivity field, so
 * tests set that field before building it, and a row tap in the list sets the same field. Map
 * state is read from the screen's googleMap field after the main looper is drained. The checks
 * cover the route polyline, start and end markers, camera fitting, zoom and recentring, and a
 * route crossing the 180th meridian. A route shown only after the permission prompt is granted is
 * covered too. The database singleton is closed and cleared after each test.
 */
package com.garvivel.gpsspeedometer.odometer.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.ui.HistoryActivity;
import com.garvivel.gpsspeedometer.odometer.ui.ViewHistoryActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * One instance per test, so each test works on a database built for its own application.
     */
    private final SpeedOMeterDatabase db = SpeedOMeterDatabase.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        SpeedOMeterDatabase.instance.close();
        SpeedOMeterDatabase.instance = null;
    }

    /** Saves a trip as the speedometer does and returns it as the database gives it back. */
    private SpeedHistoryModels saveTrip(String date, List<LatLng> route, Long startTime) {
        // End time is fixed at 1700001500000, and the start time is the caller's, which may be
        // null.
        db.daoAccess().insertHistory(new SpeedHistoryModels("00:25:00", "12.5 km", "88 km/h", "30 km/h", date,
                "Main Street", "Harbour Road", route, 1700001500000L, startTime));
        List<SpeedHistoryModels> trips = db.daoAccess().getSpeedHistoryList();
        // Relies on the listing putting the newest trip last, as it does with generated keys 1 and
        // 2.
        return trips.get(trips.size() - 1);
    }

    private static List<LatLng> route(int points, double lng, double lngStep) {
        List<LatLng> route = new ArrayList<>();
        for (int i = 0; i < points; i++) {
            // Points step 0.01° north and lngStep east from (40, lng).
            route.add(new LatLng(40.0 + i * 0.01, lng + i * lngStep));
        }
        return route;
    }

    private static ViewHistoryActivity openDetails(SpeedHistoryModels trip) {
        // Granting location first lets the screen draw the map without asking; without the grant
        // the loading view stays up, as the permission-prompt test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The detail screen reads its trip from this static field, so it must be set before the
        // activity is built.
        ViewHistoryActivity.speedHistoryModelActivity = trip;
        ViewHistoryActivity details = Robolectric.buildActivity(ViewHistoryActivity.class).setup().get();
        // Lets map work posted to the main thread finish before the caller reads googleMap.
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsSavedTripsRowExpandsAndTapOpensDetails() {
        saveTrip("01-03-2024", route(3, 10.0, 0.01), 1700000000000L);
        SpeedHistoryModels second = saveTrip("02-03-2024", route(3, 10.0, 0.01), 1700000000000L);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Drains the main looper so the rows are loaded before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.txtNoRecord).getVisibility());
        // Child 1 is the second saved trip, since rows keep save order.
        View row = list.getChildAt(1);
        assertEquals("02-03-2024", ((TextView) row.findViewById(R.id.txtDate)).getText().toString());
        assertEquals("00:25:00", ((TextView) row.findViewById(R.id.txtDuration)).getText().toString());
        assertEquals("12.5 km", ((TextView) row.findViewById(R.id.txtDistance)).getText().toString());
        assertEquals("88 km/h", ((TextView) row.findViewById(R.id.txtMaxSpeed)).getText().toString());
        assertEquals("Main Street", ((TextView) row.findViewById(R.id.txtStartPoint)).getText().toString());
        assertEquals("Harbour Road", ((TextView) row.findViewById(R.id.txtEndPoint)).getText().toString());

        View details = row.findViewById(R.id.layoutDetails);
        // imgDown toggles the details section: the first tap shows it and the second hides it.
        row.findViewById(R.id.imgDown).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        row.findViewById(R.id.imgDown).performClick();
        assertEquals(View.GONE, details.getVisibility());

        row.performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(ViewHistoryActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the row hands that row's trip to the detail screen through the static field.
        assertEquals(second.getHistory_id(), ViewHistoryActivity.speedHistoryModelActivity.getHistory_id());
    }

    @Test
    public void detailsShowTripRouteMoveCameraShareDeleteAndBack() {
        SpeedHistoryModels kept = saveTrip("01-03-2024", route(3, 10.0, 0.01), 1700000000000L);
        SpeedHistoryModels trip = saveTrip("02-03-2024", route(12, 10.0, 0.01), 1700000000000L);
        // The history list stays alive through the test so it can be resumed after the delete and
        // its refresh checked.
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class).setup();
        ViewHistoryActivity details = openDetails(trip);

        assertEquals("02-03-2024", text(details, R.id.txtDate));
        assertEquals("30 km/h", text(details, R.id.txtAvgSpeed));
        assertEquals("88 km/h", text(details, R.id.txtMaxSpeed));
        assertEquals("Harbour Road", text(details, R.id.txtEndPoint));
        SimpleDateFormat clock = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        // Times use the device locale's 12-hour clock with seconds: start comes from the start
        // time and end from the saved end time.
        assertEquals(clock.format(new Date(1700000000000L)), text(details, R.id.startTime));
        assertEquals(clock.format(new Date(1700001500000L)), text(details, R.id.endTime));

        GoogleMap map = details.googleMap;
        assertEquals(View.GONE, details.findViewById(R.id.mapLoading).getVisibility());
        // The polyline is the whole saved route, point for point.
        assertEquals(trip.getPolyline_list(), map.getPolylines().get(0).getPoints());
        List<Marker> markers = map.getMarkers();
        assertEquals(2, markers.size());
        assertEquals(trip.getPolyline_list().get(0), markers.get(0).getPosition());
        // Markers sit only at the first and last of the 12 points.
        assertEquals(trip.getPolyline_list().get(11), markers.get(1).getPosition());

        CameraPosition fitted = map.getCameraPosition();
        details.findViewById(R.id.zoom_in).performClick();
        // Each zoom button moves one level from the fitted zoom: one tap in gives +1, then two
        // taps out end at −1.
        assertEquals(fitted.zoom + 1, map.getCameraPosition().zoom, 0.001);
        details.findViewById(R.id.zoom_out).performClick();
        details.findViewById(R.id.zoom_out).performClick();
        assertEquals(fitted.zoom - 1, map.getCameraPosition().zoom, 0.001);
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new LatLng(0, 0)));
        // Recenter returns to the fitted camera target after the camera was moved to (0, 0).
        details.findViewById(R.id.recenter).performClick();
        assertEquals(fitted.target.latitude, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(fitted.target.longitude, map.getCameraPosition().target.longitude, 1e-6);

        details.findViewById(R.id.imgShare).performClick();
        // Sharing opens a chooser that wraps an ACTION_SEND intent, and its text includes the max
        // speed.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Max Speed: 88 km/h"));

        details.findViewById(R.id.imgDelete).performClick();
        // Delete removes only this trip from the database and finishes the screen.
        assertTrue(details.isFinishing());
        List<SpeedHistoryModels> left = db.daoAccess().getSpeedHistoryList();
        assertEquals(1, left.size());
        assertEquals(kept.getHistory_id(), left.get(0).getHistory_id());
        // Pause then resume makes the list reload from the database, which now holds one trip.
        history.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = history.get().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        ViewHistoryActivity again = openDetails(kept);
        // The back button finishes the screen.
        again.findViewById(R.id.back).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void noTripsShowsEmptyState() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, history.findViewById(R.id.imgNoRecord).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.txtNoRecord).getVisibility());
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void routeAcrossThe180thMeridianCentresOnIt() {
        // 179.8 east to 179.8 west: the short way round crosses the meridian, not the globe.
        ViewHistoryActivity details = openDetails(saveTrip("02-03-2024", route(5, 179.8, 0.1), 1700000000000L));
        // Points run from 179.8 to 180.2, which LatLng wraps to −179.8. A target within 1° of ±180
        // and a zoom above 5 show the camera fitted to those few tenths of a degree.
        assertTrue(Math.abs(details.googleMap.getCameraPosition().target.longitude) > 179.0);
        assertTrue(details.googleMap.getCameraPosition().zoom > 5);
    }

    @Test
    public void locationGrantedInThePromptShowsTheRoute() {
        ViewHistoryActivity.speedHistoryModelActivity = saveTrip("02-03-2024", route(3, 10.0, 0.01), 1700000000000L);
        ViewHistoryActivity details = Robolectric.buildActivity(ViewHistoryActivity.class).setup().get();
        // Without a grant the screen asks for permission and keeps its loading view visible.
        String[] asked = shadowOf(details).getLastRequestedPermission().requestedPermissions;
        assertEquals(View.VISIBLE, details.findViewById(R.id.mapLoading).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Results of 0 are PERMISSION_GRANTED for both requested permissions; the screen then
        // hides the loading view and draws the three-point route.
        details.onRequestPermissionsResult(1234, asked, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, details.findViewById(R.id.mapLoading).getVisibility());
        assertEquals(3, details.googleMap.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void missingStartTimeLeavesLaterFiguresUnsetButScreenWorks() {
        // The trip is saved with a null start time.
        ViewHistoryActivity details = openDetails(saveTrip("02-03-2024", route(3, 10.0, 0.01), null));
        assertEquals("02-03-2024", text(details, R.id.txtDate));
        assertEquals("00:25:00", text(details, R.id.txtDuration));
        // Max speed stays empty when the start time is missing, while the date, the duration and
        // the route still show.
        assertEquals("", text(details, R.id.txtMaxSpeed));
        // The missing start time does not make the screen close.
        assertFalse(details.isFinishing());
        assertEquals(1, details.googleMap.getPolylines().size());
        assertNotEquals(0, details.googleMap.getPolylines().get(0).getPoints().size());
    }
}
