/*
 * Drives the speedometer screen and its GPS service under Robolectric, feeding made-up fixes and
 * satellite states through the shadow LocationManager, then checking what the screen, the saved
 * trip, the notification and the dialogs show. Each test opens MainActivity through open(), which
 * turns GPS on and makes the window visible before running the main looper. startTrip() then
 * clicks start and builds the GpsServices that the click asked for, so fix() can reach both the
 * activity's and the service's LocationManager. Trip state is read through the static
 * MainActivity.getData(). The database singleton is closed and cleared after each test, so no
 * closed instance is carried into the next one.
 */
package com.garvivel.gpsspeedometer.odometer.speedometer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase;
import com.garvivel.gpsspeedometer.odometer.model.Data;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.services.GpsServices;
import com.garvivel.gpsspeedometer.odometer.ui.HomeActivity;
import com.garvivel.gpsspeedometer.odometer.ui.MainActivity;
import com.garvivel.gpsspeedometer.odometer.ui.Menu_Activity;
import com.garvivel.gpsspeedometer.odometer.ui.fragments.MapFragment;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The speedometer screen and its service, fed GPS fixes through the shadow LocationManager. */
@RunWith(RobolectricTestRunner.class)
public class SpeedometerTest {

    @Implements(Geocoder.class)
    public static class GeocoderShadow {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, String.format(Locale.US, "%.4f,%.4f", latitude, longitude));
            return Collections.singletonList(address);
        }
    }

    /**
     * The first test casts this to SpeedoMeterApp to read its recorded points.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ServiceController<GpsServices> serviceController;
    private GpsServices service;
    /**
     * JUnit makes a new instance per test, so this starts at zero each time. fix() raises it by
     * one second before each use, so the first fix is stamped at 1 s.
     */
    private long fixNanos;

    @Before
    public void grantLocation() {
        // Granted before any screen or service is built, so the app code finds all three already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void closeDatabase() {
        if (SpeedOMeterDatabase.instance != null)
            SpeedOMeterDatabase.instance.close();
        SpeedOMeterDatabase.instance = null;
    }

    private void open() {
        open(new Intent(app, MainActivity.class));
    }

    private void open(Intent intent) {
        // GPS is enabled after create, because the activity must exist before its LocationManager
        // can be fetched, and before start, so the later lifecycle steps find GPS on.
        controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        activity = controller.get();
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.start().resume().visible();
        // Robolectric leaves the window hidden, which would keep the chronometer from ticking
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
    }

    private void satellites(GnssStatus status) {
        shadowOf(activity.getSystemService(LocationManager.class)).simulateGnssStatus(status);
        idle();
    }

    private void idle() {
        // Runs every task already due on the main looper, such as posted listener callbacks,
        // without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void startTrip() {
        // The click only records a request to start GpsServices; Robolectric does not run it. So
        // the recorded intent is taken back and the service is built and started by hand, with
        // flags 0 and start id 1.
        click(R.id.btnStartTrip);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GpsServices.class.getName(), started.getComponent().getClassName());
        serviceController = Robolectric.buildService(GpsServices.class, started).create().startCommand(0, 1);
        service = serviceController.get();
    }

    /** One fix, north of 30 N 70 E by the given metres, to every LocationManager listening. */
    private void fix(double metresNorth, float accuracy, float speed) {
        // Metres become degrees at 111,000 m per degree of latitude: 100 m gives 30.0009009. Every
        // fix shares longitude 70, so distances run straight north-south.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30 + metresNorth / 111_000.0);
        location.setLongitude(70);
        location.setAccuracy(accuracy);
        location.setSpeed(speed);
        // LocationManager drops fixes that come sooner than the 500 ms asked for
        location.setElapsedRealtimeNanos(fixNanos += 1_000_000_000L);
        // An identity set, because the activity and the service may hand back the same shadow;
        // either way each distinct manager gets the fix once.
        Set<ShadowLocationManager> managers = Collections.newSetFromMap(new IdentityHashMap<>());
        managers.add(shadowOf(activity.getSystemService(LocationManager.class)));
        if (service != null)
            managers.add(shadowOf(service.getSystemService(LocationManager.class)));
        for (ShadowLocationManager manager : managers) {
            // GPS is turned on in each manager first, which also covers the service's manager that
            // open() never set up.
            manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            manager.simulateLocation(location);
        }
        idle();
    }

    private static double metres(double fromNorth, double toNorth) {
        float[] result = new float[1];
        // Uses the platform's own distance formula rather than 111,000 m per degree, so expected
        // distances match what Location reports. For example, metres(0, 1000) comes out a little
        // under 1000.
        Location.distanceBetween(30 + fromNorth / 111_000.0, 70, 30 + toNorth / 111_000.0, 70, result);
        return result[0];
    }

    @Test
    public void startPauseResumeAndStopSavesTheTrip() {
        // The screen is reached through the home card, so the test opens the very intent the home
        // screen builds.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.speedometerCard).performClick();
        open(shadowOf(home).getNextStartedActivity());
        startTrip();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnStartTrip).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutResume).getVisibility());
        // The second test reads this notification back by the same id, 101.
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());

        fix(0, 5, 10);
        // Two seconds of looper time; the chronometer should then read 00:00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:02", text(R.id.txtTime));

        // Pausing is expected to stop the service and resuming to start it again; the started
        // intent is only checked, not run.
        click(R.id.btnPauseTrip);
        assertEquals("Resume", text(R.id.btnPauseTrip));
        assertFalse(MainActivity.getData().isRunning());
        assertEquals(GpsServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        click(R.id.btnPauseTrip);
        assertEquals("Pause", text(R.id.btnPauseTrip));
        assertTrue(MainActivity.getData().isRunning());
        assertNotNull(shadowOf(app).getNextStartedService());
        // One more second brings the running time to the 3 s the saved trip should hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        long before = System.currentTimeMillis();
        // These are read before stop, because stopping resets the fields, as the checks further
        // down expect.
        String[] shown = {text(R.id.txtTime), text(R.id.txtMaxSpeed), text(R.id.txtDistance), text(R.id.txtAvgSpeed)};
        click(R.id.btnStopTrip);
        SpeedHistoryModels trip = SpeedOMeterDatabase.getInstance(app).daoAccess().getSpeedHistoryList().get(0);
        assertArrayEquals(shown, new String[]{trip.getDuration(), trip.getMax_speed(), trip.getDistance(), trip.getAvg_speed()});
        assertEquals("00:00:03", trip.getDuration());
        // The only fix had 10 m/s, and 10 × 3.6 = 36 km/h.
        assertEquals("36 km/h", trip.getMax_speed());
        assertEquals(1, trip.getPolyline_list().size());
        assertTrue(trip.getEndTime() >= before);
        // Start and end times should differ by the 3 s of looper time, within 100 ms.
        assertEquals(3000, trip.getEndTime() - trip.getStartTime(), 100);
        assertTrue(((SpeedoMeterApp) app).getPoints().isEmpty());

        assertEquals("0 km/h", text(R.id.txtMaxSpeed));
        // The trailing space is part of the expected reset text.
        assertEquals("00:00:00 ", text(R.id.txtTime));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStartTrip).getVisibility());
        assertFalse(MainActivity.getData().isRunning());
        assertEquals(0, MainActivity.getData().getTime());
    }

    @Test
    public void eachFixUpdatesTheRunningTripItsPagesAndNotification() {
        // Mode 1 is expected to pick the cycle gauge drawable checked below.
        SharePrefManager.setInt(app, SharePrefManager.SET_MODE, 1);
        open();
        startTrip();

        // Ten seconds of running time before the first fix keep the average-speed division below
        // away from zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        fix(0, 5, 10);
        assertEquals("36", text(R.id.speed_digital));
        View gauge = activity.findViewById(R.id.imageSpeedometer);
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_cycle_meter).getConstantState(), gauge.getBackground().getConstantState());

        click(R.id.txtMap);
        // 20 m/s is 72 km/h, shown zero-padded to three digits as "072".
        fix(100, 5, 20);
        assertEquals("5 m ", text(R.id.txtAccuracyValue));
        assertEquals("072", text(R.id.txtCurrentSpeed));
        assertEquals("kmph ", text(R.id.txtKM));

        double distance = metres(0, 100);
        assertEquals(String.format("%.3f m", distance), text(R.id.txtDistance));
        assertEquals("72 km/h", text(R.id.txtMaxSpeed));
        // The average is distance over running seconds × 3.6, with no decimals.
        assertEquals(String.format("%.0f km/h", distance / (MainActivity.getData().getTime() / 1000.0) * 3.6), text(R.id.txtAvgSpeed));

        MapFragment mapPage = null;
        for (Object fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof MapFragment)
                mapPage = (MapFragment) fragment;
        GoogleMap[] map = new GoogleMap[1];
        // The callback must run before getMapAsync returns, since map[0] is read on the next line.
        mapPage.getMapAsync(googleMap -> map[0] = googleMap);
        // Two points are expected, one for each fix in this test.
        assertEquals(2, map[0].getPolylines().get(0).getPoints().size());

        FrameLayout parent = new FrameLayout(app);
        // The notification's RemoteViews are inflated into a throwaway parent so its text can be
        // read.
        View notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101).contentView.apply(app, parent);
        assertEquals("Max 72 km/h, distance " + String.format("%.3f m", distance),
                ((TextView) notification.findViewById(R.id.txtDistance)).getText().toString());
    }

    @Test
    public void distanceCountsPastTheAccuracyFromTheFirstFixInTheChosenUnit() {
        open();
        startTrip();
        fix(0, 5, 20);
        assertEquals(0, MainActivity.getData().getDistance(), 0);
        // 5 m from the first fix is within the 8 m accuracy, so nothing is added. The next fix, 10
        // m from the first, is beyond it, and the whole 0-to-10 span counts, measured from the
        // first fix rather than the skipped one.
        fix(5, 8, 20);
        assertEquals(0, MainActivity.getData().getDistance(), 0);
        fix(10, 8, 20);
        assertEquals(metres(0, 10), MainActivity.getData().getDistance(), 0.01);

        // 1000 m north gives a little under 1000 m by the platform formula, so the distance is
        // still shown in metres. At 1500 m north it is over 1000 and switches to km.
        fix(1000, 5, 20);
        assertEquals(String.format("%.3f m", MainActivity.getData().getDistance()), text(R.id.txtDistance));
        fix(1500, 5, 20);
        assertEquals(metres(0, 1500), MainActivity.getData().getDistance(), 0.01);
        assertEquals(String.format("%.3f km", MainActivity.getData().getDistance() / 1000), text(R.id.txtDistance));
        assertEquals("072", text(R.id.txtCurrentSpeed));

        // 20 m/s is 72 km/h; 72 × 0.62137119 = 44.74 mph is expected as "044", and 38.88 knots as
        // "038", so the digits are cut, not rounded. Repeating the 1500 m fix adds no distance.
        SharePrefManager.setInt(app, SharePrefManager.SET_UNITS, 1);
        fix(1500, 5, 20);
        assertEquals("044", text(R.id.txtCurrentSpeed));
        assertEquals("MPH ", text(R.id.txtKM));
        assertEquals(String.format("%.3f mi", MainActivity.getData().getDistance() / 1000 * 0.62137119), text(R.id.txtDistance));
        SharePrefManager.setInt(app, SharePrefManager.SET_UNITS, 2);
        fix(1500, 5, 20);
        assertEquals("038", text(R.id.txtCurrentSpeed));
        assertEquals("KNOTs ", text(R.id.txtKM));
    }

    @Test
    public void averagesLeaveOutTheStoppedTimeOnlyInMotion() {
        // With no time yet the average is 0. Then 1000 m over 100,000 ms is 10 m/s, or 36 km/h.
        // The motion average of 72 km/h means 50 s are left out as stopped, so the later
        // setTimeStopped(0) must not clear the 50. Max speed keeps the highest value set, 50.
        Data data = new Data(null);
        assertEquals(0, data.getAverageSpeed(), 0);
        data.setTime(100_000);
        data.addDistance(1000);
        data.setTimeStopped(50);
        data.setTimeStopped(0);
        assertEquals(36, data.getAverageSpeed(), 1e-9);
        assertEquals(72, data.getAverageSpeedMotion(), 1e-9);
        data.setCurSpeed(50);
        data.setCurSpeed(20);
        assertEquals(50, data.getMaxSpeed(), 0);
    }

    @Test
    public void aRunningTripOutlivesTheScreenBeingRecreated() {
        open();
        startTrip();
        fix(0, 5, 10);
        // Recreating the screen must neither stop the trip nor stop the service.
        controller.recreate();
        activity = controller.get();
        idle();
        assertTrue(MainActivity.getData().isRunning());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutResume).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnStartTrip).getVisibility());
        assertNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void aTripStoppedWhileStandingLeavesTheNextTripsStopsCounted() throws InterruptedException {
        open();
        startTrip();
        fix(0, 5, 0);
        click(R.id.btnStopTrip);
        serviceController.destroy();
        startTrip();
        fix(0, 5, 0);
        // Thread.sleep moves real time, which the looper clock does not. The loop then polls up to
        // 300 × 10 ms for timeStopped, read from Data's JSON form by field name.
        Thread.sleep(2500);
        fix(100, 5, 10);
        long stopped = 0;
        for (int i = 0; i < 300 && stopped == 0; i++) {
            Thread.sleep(10);
            idle();
            stopped = JsonParser.parseString(new Gson().toJson(MainActivity.getData())).getAsJsonObject().get("timeStopped").getAsLong();
        }
        assertTrue(stopped >= 1);
    }

    @Test
    public void aSpeedOverTheLimitShowsTheDangerDialog() {
        // With a 50 km/h limit, 10 m/s (36 km/h) stays under. Two fixes at 20 m/s (72 km/h) are
        // over, yet exactly one dialog should be shown.
        SharePrefManager.setSpeed(app, 50);
        open();
        fix(0, 5, 10);
        assertNull(ShadowDialog.getLatestDialog());
        fix(0, 5, 20);
        fix(0, 5, 20);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.speedLimit));
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSpeedAlarmSwitchedOffShowsNoDialog() {
        SharePrefManager.setSpeed(app, 50);
        SharePrefManager.setBool(app, SharePrefManager.SPEED_ALARM, false);
        open();
        fix(0, 5, 20);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(shadows = GeocoderShadow.class)
    public void aTripStartsAtItsFirstAddressAndEndsAtItsLast() {
        open();
        startTrip();
        fix(0, 5, 10);
        fix(1000, 5, 10);
        click(R.id.btnStopTrip);
        SpeedHistoryModels trip = SpeedOMeterDatabase.getInstance(app).daoAccess().getSpeedHistoryList().get(0);
        // The start comes from the first fix and the end from the last, formatted by
        // GeocoderShadow.
        assertEquals("30.0000,70.0000", trip.getStarting_point());
        assertEquals("30.0090,70.0000", trip.getEnding_point());
    }

    @Test
    public void backDuringATripAsksAndDiscardingOpensTheMenu() {
        open();
        startTrip();
        // Confirming the back-press dialog is expected to end the trip, stop the service, open the
        // menu and finish this screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        idle();

        assertEquals(Menu_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(MainActivity.getData().isRunning());
        assertEquals(GpsServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void hudLandscapeSatellitesLostFixAndGpsOff() {
        open();
        click(R.id.imgHud);
        // HUD mode mirrors the layout horizontally.
        assertEquals(-1, activity.findViewById(R.id.mirrorLayout).getScaleX(), 0);
        click(R.id.imgLanScap);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        startTrip();
        GnssStatus.Builder satellites = new GnssStatus.Builder();
        for (int i = 1; i <= 5; i++)
            satellites.addSatellite(GnssStatus.CONSTELLATION_GPS, i, 30, 0, 45, false, false, i <= 3, false, 0, false, 0);
        satellites(satellites.build());
        assertEquals("3/5 ", text(R.id.txtSatelliteValue));
        assertTrue(MainActivity.getData().isRunning());

        // An empty satellite list is expected to pause the trip, stop the service and show the
        // waiting text.
        satellites(new GnssStatus.Builder().build());
        assertFalse(MainActivity.getData().isRunning());
        assertEquals("Waiting for GPS fix…", text(R.id.txtStatus));
        assertEquals(GpsServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        assertNull(ShadowDialog.getLatestDialog());
        // GPS switched off, followed by the GNSS-stopped event, is expected to bring up a dialog.
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateGnssStatusStopped();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
