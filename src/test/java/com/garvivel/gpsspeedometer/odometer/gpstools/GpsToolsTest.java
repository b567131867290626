/*
 * Drives the GPS tool screens under Robolectric, entering each one as a user does. The tools list
 * is opened, a row is tapped, and the intent it starts builds the next screen. Device input is
 * faked through Robolectric shadows: a canned geocoder answer and a speech result for voice
 * navigation, and last-known and simulated GPS locations for sharing. Accelerometer and
 * magnetometer events drive the compass. The last test calls the compass's static heading and
 * direction functions directly with worked vectors and sector boundaries.
 */
package com.garvivel.gpsspeedometer.odometer.gpstools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.ui.CompassActivity;
import com.garvivel.gpsspeedometer.odometer.ui.CompassThemeActivity;
import com.garvivel.gpsspeedometer.odometer.ui.GpsLoactionActivity;
import com.garvivel.gpsspeedometer.odometer.ui.Gps_voice_navigation;
import com.garvivel.gpsspeedometer.odometer.ui.ShareLoactionActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GpsToolsTest {

    /** Opens the GPS tools screen, taps the row holding the given icon and starts what it opens. */
    private static <T extends Activity> ActivityController<T> openFromTools(int iconId, Class<T> screen) {
        // The icon's parent is tapped to stand for the whole row; the class-name check makes a
        // wrong row-to-screen mapping fail here rather than later.
        GpsLoactionActivity tools = Robolectric.buildActivity(GpsLoactionActivity.class).setup().get();
        ((View) tools.findViewById(iconId).getParent()).performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Returns the controller rather than the activity, so a caller can drive later lifecycle
        // steps such as pause and resume.
        return Robolectric.buildActivity(screen, next).setup();
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void voiceNavigationLooksUpTheSpokenPlaceAndNavigatesToIt() {
        Gps_voice_navigation screen = openFromTools(R.id.imgVoiceLocationI, Gps_voice_navigation.class).get();
        Address tower = new Address(Locale.US);
        tower.setAddressLine(0, "Eiffel Tower, Paris");
        tower.setLatitude(48.8584);
        tower.setLongitude(2.2945);
        // Reads the screen's private geocoder field by reflection and makes its shadow return the
        // single address as lookup results.
        shadowOf((Geocoder) ReflectionHelpers.getField(screen, "geocoder")).setFromLocation(Collections.singletonList(tower));
        ListView list = screen.findViewById(R.id.listView);

        ((SearchView) screen.findViewById(R.id.searchView)).setQuery("  ", true);
        // A query of only spaces leaves the list without an adapter, so blank text is not looked
        // up.
        assertNull(list.getAdapter());

        screen.findViewById(R.id.btnSpeak).performClick();
        // The speak button starts a speech recognizer for a result; its intent is captured so the
        // result can be fed back.
        ShadowActivity.IntentForResult speech = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        ArrayList<String> spoken = new ArrayList<>(Collections.singletonList("eiffel tower"));
        // Delivers 'eiffel tower' as the recognized speech, as a recognizer returning RESULT_OK
        // would.
        shadowOf(screen).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        // The lookup result reaches the list through the main looper, so the looper is drained
        // before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Eiffel Tower, Paris", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        // The chosen address becomes a navigation URI with latitude and longitude joined by a
        // comma.
        assertEquals("google.navigation:q=48.8584,2.2945", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareLocationShowsTheFixAndSharesItAsAMapsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission, an enabled GPS provider and a last known location are all set before the
        // screen opens, so its first read finds a position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(51.5007, -0.1246));
        ShareLoactionActivity screen = openFromTools(R.id.imgCurrentLocI, ShareLoactionActivity.class).get();
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        assertEquals(new LatLng(51.5007, -0.1246), map[0].getMarkers().get(0).getPosition());
        assertEquals(new LatLng(51.5007, -0.1246), map[0].getCameraPosition().target);

        screen.findViewById(R.id.zoom_in).performClick();
        // One zoom-in step gives 17; recentring later sets 16 again.
        assertEquals(17f, map[0].getCameraPosition().zoom, 0f);
        screen.findViewById(R.id.sat).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map[0].getMapType());

        shadowOf(locationManager).simulateLocation(fix(51.5033, -0.1196));
        shadowOf(Looper.getMainLooper()).idle();
        // Still exactly one marker, now at the new position, so location updates do not pile up
        // markers.
        assertEquals(1, map[0].getMarkers().size());
        assertEquals(new LatLng(51.5033, -0.1196), map[0].getMarkers().get(0).getPosition());
        // The GPS button recentres on the latest location at zoom 16, undoing the earlier zoom-in.
        screen.findViewById(R.id.ic_gps).performClick();
        assertEquals(new LatLng(51.5033, -0.1196), map[0].getCameraPosition().target);
        assertEquals(16f, map[0].getCameraPosition().zoom, 0f);

        screen.findViewById(R.id.btnStartTrip).performClick();
        // The started intent is a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text embeds a maps link built from the latest location, not the first one.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://maps.google.com/?q=51.5033,-0.1196"));
    }

    @Test
    public void compassTurnsWithTheHeadingAndShowsTheChosenTheme() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are registered before the compass opens, so it can find them when it sets
        // up its listeners.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        ActivityController<CompassActivity> controller = openFromTools(R.id.imgGPSLocationI, CompassActivity.class);
        CompassActivity compass = controller.get();
        ImageView dial = compass.findViewById(R.id.imgDial);
        // The default theme is compass_preview_1.
        assertEquals(R.drawable.compass_preview_1, shadowOf(dial.getDrawable()).getCreatedFromResId());

        // Lying flat with the top of the phone towards the east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).setTimestamp(1).build());
        // With the horizontal field along −x, north lies to the phone's left, which gives a
        // heading of 90°.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{-30f, 0f, -40f}).setTimestamp(2).build());
        // The dial turns opposite to the heading: a 90° heading is a −90° rotation, within 0.5°.
        assertEquals(-90f, dial.getRotation(), 0.5f);
        assertEquals("90°", ((TextView) compass.findViewById(R.id.txtDegree)).getText().toString());
        // 90° falls in the E sector.
        assertEquals("E", ((TextView) compass.findViewById(R.id.txtDirection)).getText().toString());

        compass.findViewById(R.id.btnTheme).performClick();
        Intent next = shadowOf(compass).getNextStartedActivity();
        assertEquals(CompassThemeActivity.class.getName(), next.getComponent().getClassName());
        CompassThemeActivity themes = Robolectric.buildActivity(CompassThemeActivity.class, next).setup().get();
        RecyclerView grid = themes.findViewById(R.id.recyclerView);
        // Measure and layout make the RecyclerView create its view holders; without them
        // findViewHolderForAdapterPosition returns null. measure(0, 0) passes UNSPECIFIED specs.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        // Picks the third theme (position 2); the theme screen finishes right after the pick.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(themes.isFinishing());
        // Pausing and resuming the compass makes it show the chosen theme, now compass_preview_3.
        controller.pause().resume();
        assertEquals(R.drawable.compass_preview_3, shadowOf(dial.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void headingComesFromGravityAndFieldAndNamesTheNearestPoint() {
        float[] flat = {0f, 0f, 9.81f};
        // Phone lying flat: a field along +y gives 0°, along −x 90°, along −y 180° and along +x
        // 270°.
        assertEquals(0f, CompassActivity.heading(flat, new float[]{0f, 30f, -40f}), 0.5f);
        assertEquals(90f, CompassActivity.heading(flat, new float[]{-30f, 0f, -40f}), 0.5f);
        assertEquals(180f, CompassActivity.heading(flat, new float[]{0f, -30f, -40f}), 0.5f);
        assertEquals(270f, CompassActivity.heading(flat, new float[]{30f, 0f, -40f}), 0.5f);
        // In free fall there is no gravity to tell down by.
        assertTrue(Float.isNaN(CompassActivity.heading(new float[3], new float[]{0f, 30f, -40f})));

        // Eight 45° sectors centred on the compass points. A boundary value such as 22.5 or 337.5
        // goes to the next point clockwise, and 359.9 wraps back to N.
        float[] degrees = {0f, 22.4f, 22.5f, 90f, 180f, 225f, 270f, 315f, 337.4f, 337.5f, 359.9f};
        String[] points = {"N", "N", "NE", "E", "S", "SW", "W", "NW", "NW", "N", "N"};
        for (int i = 0; i < degrees.length; i++) {
            assertEquals("at " + degrees[i], points[i], CompassActivity.direction(degrees[i]));
        }
    }
}
