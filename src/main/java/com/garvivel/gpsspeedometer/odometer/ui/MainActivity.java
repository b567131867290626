/*
 * Runs the trip screen of a GPS speedometer. GPS fixes arrive in onLocationChanged, which formats
 * accuracy, converts speed to the chosen unit and passes it to the analog and digital readouts
 * through the application object, while satellite-status events count the satellites used in the
 * fix. Trip totals live in one static Data that survives recreation and is exposed by getData; its
 * update callback redraws maximum speed, average speed and distance. Start, pause and stop flip
 * Data's running flag, drive a Chronometer based on the recorded time, and start or stop
 * GpsServices. Data is saved as JSON in onPause and reloaded in onResume when no trip runs, and
 * stopping a trip writes it to the history database.
 */
package com.garvivel.gpsspeedometer.odometer.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.adapters.Pager;
import com.garvivel.gpsspeedometer.odometer.compass_views.Mirror_layout;
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase;
import com.garvivel.gpsspeedometer.odometer.model.Data;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.services.GpsServices;
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial;
import com.garvivel.gpsspeedometer.odometer.utils.DialogUtils;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Registered with LocationManager as both the location listener and the GPS status listener from
 * onResume until onPause.
 */
public class MainActivity extends AppCompatActivity implements LocationListener, GpsStatus.Listener {

    private FrameLayout imgLanScap,imgRotate,imgHud;
    private LocationManager mLocationManager;
    private TextView satellite;
    private TextView status;
    private TextView accuracy;
    private TextView averageSpeed;
    private TextView distance;
    private TextView maxSpeed;
    private Chronometer time;
    private Button btnStartTrip,btnPauseTrip;
    private Button btnStopTrip;


    public TextView txtDigital,txtAnalog,txtMap;
    private SharedPreferences sharedPreferences;
    /**
     * True until a fix with accuracy arrives after resuming or after the satellites in the fix
     * drop to zero.
     */
    private boolean firstfix;
    /**
     * Static so the trip outlives activity recreation; start, stop, reset and restore all replace
     * or change this single instance, and getData hands it out.
     */
    private static Data data;
    /** Data left from an earlier session; HomeActivity clears it before opening the compass. */
    public static Data mTempdata;
    /**
     * Created in onCreate and attached to whichever Data is current in onResume and resetData.
     */
    private Data.OnGpsServiceUpdate onGpsServiceUpdate;

    private ViewPager viewPager;
    private TextView txtAccuracy;
    private TextView txtMax;
    private TextView txtDis;
    private TextView txtagv;
    private TextView txtSatellite;
    /**
     * Theme colors from R.array.colors, indexed by colorPos; updateUi and the tab methods tint
     * views with color[colorPos].
     */
    private int[] color;
    private int colorPos=0;
    /**
     * Orientation last requested by the landscape button; it starts false in each new instance.
     */
    private boolean isLand=false;
    private SpeedOMeterDatabase speedOMeterDatabase;
    /**
     * The application object, cast in onCreate; it carries the route points and the analog and
     * digital readout callbacks.
     */
    private SpeedoMeterApp speedoMeterApp;

    /**
     * Shown in place of the start button once a trip starts; onLocationChanged checks its
     * visibility before bringing the start button back.
     */
    private View layoutResume;
    /**
     * Discard dialog built on the first back press of a running or timed trip and reused
     * afterwards.
     */
    private Dialog dialog;
    /**
     * Kept so showDangerDialog reuses one warning dialog rather than adding a new one on each fast
     * fix.
     */
    private Dialog dangerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdMobInterstitial.refreshAdSmall(this, findViewById(R.id.framlayoutAds));

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // colorPos and the color array must both be set before updateUi runs at the end of
        // onCreate.
        colorPos= SharePrefManager.getInt(MainActivity.this,SharePrefManager.COLOR_POS);
        color=getResources().getIntArray(R.array.colors);
        speedOMeterDatabase= SpeedOMeterDatabase.getInstance(this);
        // Tabs are wired here, before updateUi's call to clickAnalog uses the tab labels and
        // pager.
        setUpTabs();
        speedoMeterApp=(SpeedoMeterApp)getApplicationContext();

        // A recreated screen keeps its trip; else onGpsServiceUpdate is only assigned further
        // down, so this Data starts without a listener. onResume attaches the current one.
        if (savedInstanceState == null || data == null)
            data = new Data(onGpsServiceUpdate);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        btnStartTrip = findViewById(R.id.btnStartTrip);
        btnPauseTrip = findViewById(R.id.btnPauseTrip);
        imgLanScap = findViewById(R.id.imgLanScap);
        imgHud = findViewById(R.id.imgHud);
        imgRotate = findViewById(R.id.imgRotate);
        layoutResume = findViewById(R.id.layoutResume);

        // Redraws the three totals whenever Data signals a change; it reads the static data, so
        // whichever Data is current at call time is shown.
        onGpsServiceUpdate = new Data.OnGpsServiceUpdate() {
            @Override
            public void update() {
                double maxSpeed = data.getMaxSpeed();
                double distance = data.getDistance();
                double avgSpeed;

                // The auto_average preference picks the average over time in motion instead of the
                // plain average.
                if(sharedPreferences.getBoolean("auto_average", false))
                    avgSpeed = data.getAverageSpeedMotion();
                else
                    avgSpeed = data.getAverageSpeed();

                // Only setting 1 switches to miles; any other value, knots included, shows km/h
                // here.
                boolean usMiles = SharePrefManager.getInt(MainActivity.this, SharePrefManager.SET_UNITS) == 1;

                String speedUnit;
                String distanceUnit;

                if(usMiles) {
                    speedUnit = "mi/h";
                    distanceUnit = "mi";

                    // Speeds are treated as km/h and distance as meters, so miles apply the km
                    // factor after dividing by 1000: 2500 m gives 2.5 × 0.62137119, shown as
                    // "1.553 mi".
                    maxSpeed *= 0.62137119;
                    avgSpeed *= 0.62137119;
                    distance = distance / 1000 * 0.62137119;
                } else {
                    speedUnit = "km/h";

                    // Metric distance stays in meters up to 1000 and switches to km above it: 850
                    // gives "850.000 m", 2500 gives "2.500 km".
                    if(distance > 1000) {
                        distanceUnit = "km";
                        distance = distance / 1000;
                    } else
                        distanceUnit = "m";
                }

                SpannableString str = new SpannableString(String.format("%.0f %s", maxSpeed, speedUnit));
                // The span shrinks the space and unit to half size: "45 km/h" has length 7, so it
                // starts at 7 − 4 − 1 = 2.
                str.setSpan(new RelativeSizeSpan(0.5f), str.length()-speedUnit.length()-1, str.length(), 0);
                MainActivity.this.maxSpeed.setText(str);

                str = new SpannableString(String.format("%.0f %s", avgSpeed, speedUnit));
                str.setSpan(new RelativeSizeSpan(0.5f), str.length()-speedUnit.length()-1, str.length(), 0);
                MainActivity.this.averageSpeed.setText(str);

                str = new SpannableString(String.format("%.3f %s", distance, distanceUnit));
                str.setSpan(new RelativeSizeSpan(0.5f), str.length()-distanceUnit.length()-1, str.length(), 0);
                MainActivity.this.distance.setText(str);
            }
        };

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        satellite = findViewById(R.id.txtSatelliteValue);
        status = findViewById(R.id.txtStatus);
        accuracy = findViewById(R.id.txtAccuracyValue);
        maxSpeed = findViewById(R.id.txtMaxSpeed);
        averageSpeed = findViewById(R.id.txtAvgSpeed);
        distance = findViewById(R.id.txtDistance);
        time = findViewById(R.id.txtTime);
        time.setText("00:00:00 ");

        time.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            // Flips on every paused tick so the time is drawn and blanked in turn.
            boolean isPair = true;

            @Override
            public void onChronometerTick(Chronometer cArg) {
                long time;
                // While running, elapsed time comes from the chronometer base and is written back
                // to Data; while paused the stored time is shown, so paused spans are not counted.
                if (data.isRunning()) {
                    time = SystemClock.elapsedRealtime() - cArg.getBase();
                    data.setTime(time);

                } else
                    time = data.getTime();

                // 3 723 000 ms gives h = 1, m = 123 000 / 60 000 = 2 and s = 3 000 / 1000 = 3,
                // drawn as 01:02:03.
                int h = (int)(time / 3600000);
                int m = (int)(time - h*3600000) / 60000;
                int s = (int)(time - h*3600000 - m*60000) / 1000 ;
                String hh = h < 10 ? "0"+h: h+"";
                String mm = m < 10 ? "0"+m: m+"";
                String ss = s < 10 ? "0"+s: s+"";
                // Set here for every tick and again below, where a paused tick may blank it.
                cArg.setText(hh+":"+mm+":"+ss);

                // While paused the time blinks on alternate ticks
                if(data.isRunning())
                    cArg.setText(hh+":"+mm+":"+ss);
                else {
                    if(isPair){
                        isPair = false;
                        cArg.setText(hh+":"+mm+":"+ss);
                    } else {
                        isPair = true;
                        cArg.setText("");
                    }
                }
            }
        });

        // A trip kept running across recreation keeps the start button hidden and its clock going.
        if(data.isRunning()) {
            btnStartTrip.setVisibility(View.INVISIBLE);
            layoutResume.setVisibility(View.VISIBLE);
            time.setBase(SystemClock.elapsedRealtime() - data.getTime());
            time.start();
        }

        btnStartTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored while a trip runs. Like resume, it starts the chronometer from the time
                // already recorded in Data.
                if(!data.isRunning()){
                    btnStartTrip.setVisibility(View.INVISIBLE);
                    layoutResume.setVisibility(View.VISIBLE);
                    data.setRunning(true);
                    time.setBase(SystemClock.elapsedRealtime() - data.getTime());
                    time.start();
                    data.setFirstTime(true);

                    // GpsServices runs only while counting; stop, pause, reset, discard and the
                    // no-satellite case stop it again.
                    startService(new Intent(getBaseContext(), GpsServices.class));
                    AdMobInterstitial.getDefaultInstance(MainActivity.this).showInterstitialAd();

                }
            }
        });

        findViewById(R.id.btnStopTrip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnStartTrip.setVisibility(View.VISIBLE);
                layoutResume.setVisibility(View.INVISIBLE);
                data.setRunning(false);
                status.setVisibility(View.INVISIBLE);
                // saveHistory reads the displayed totals and time, so it must run before resetData
                // clears them.
                saveHistory();
                resetData();
                // The pause button gets its pause label back in case the trip was stopped while
                // paused.
                btnPauseTrip.setText(getResources().getString(R.string.pause_trip));

                stopService(new Intent(getBaseContext(), GpsServices.class));
                AdMobInterstitial.getDefaultInstance(MainActivity.this).showInterstitialAd();
            }
        });

        btnPauseTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // One button pauses and resumes: a paused trip resumes from its recorded time as
                // start does, a running one stops counting and stops the service. The chronometer
                // is not stopped, so it keeps ticking and blinks the stored time.
                if(!data.isRunning()){
                    btnPauseTrip.setText(getResources().getString(R.string.pause_trip));
                    data.setRunning(true);
                    time.setBase(SystemClock.elapsedRealtime() - data.getTime());
                    time.start();
                    data.setFirstTime(true);
                    startService(new Intent(getBaseContext(), GpsServices.class));

                }else {
                    btnPauseTrip.setText(getResources().getString(R.string.resume_trip));
                    data.setRunning(false);
                    stopService(new Intent(getBaseContext(), GpsServices.class));
                }
            }
        });

        Mirror_layout mirrorLayout  = findViewById(R.id.mirrorLayout);
        imgHud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap calls setMarror on the Mirror_layout found above.
                mirrorLayout.setMarror();
            }
        });

        imgLanScap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between forced landscape and forced portrait.
                if(!isLand) {
                    isLand=true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                else {
                    isLand=false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        updateUi();
    }

    private void updateUi()
    {
        txtAccuracy=findViewById(R.id.txtAccuracy);
        txtMax=findViewById(R.id.txtMax);
        txtDis=findViewById(R.id.txtDis);
        txtagv=findViewById(R.id.txtagv);
        txtSatellite=findViewById(R.id.txtSatellite);
        btnStopTrip=findViewById(R.id.btnStopTrip);
        // Tints the trip buttons, labels, clock and mode buttons with the chosen theme color.
        btnStopTrip.getBackground().setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        btnStartTrip.getBackground().setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        txtAccuracy.setTextColor(color[colorPos]);
        txtMax.setTextColor(color[colorPos]);
        txtDis.setTextColor(color[colorPos]);
        txtagv.setTextColor(color[colorPos]);
        txtSatellite.setTextColor(color[colorPos]);
        time.setTextColor(color[colorPos]);
        // One Drawable instance is tinted once and set as the background of all three mode
        // buttons.
        Drawable bgFile= getResources().getDrawable(R.drawable.btn_start_bg);
        bgFile.setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        imgLanScap.setBackground(bgFile);
        imgRotate.setBackground(bgFile);
        imgHud.setBackground(bgFile);
        // Selecting the analog tab last gives its label the theme color and shows page 0.
        clickAnalog();

    }

    private void saveHistory()
    {
        // History stores the on-screen strings with their units, not the raw numbers.
        SpeedHistoryModels speedHistoryModel=new SpeedHistoryModels();
        speedHistoryModel.setAvg_speed(averageSpeed.getText().toString());
        speedHistoryModel.setDuration(time.getText().toString());
        speedHistoryModel.setMax_speed(maxSpeed.getText().toString());
        speedHistoryModel.setStarting_point(data.getLocation_name());
        speedHistoryModel.setDistance(distance.getText().toString());
        speedHistoryModel.setEnding_point(data.getLast_location_name());
        // The route points held by the application object go into the record; resetData clears
        // that list right after a stop.
        speedHistoryModel.setPolyline_list(speedoMeterApp.getPoints());
        speedHistoryModel.setHistory_date(getCurrentDate());
        // The trip ends now and started its recorded time (pauses left out) before.
        speedHistoryModel.setEndTime(System.currentTimeMillis());
        speedHistoryModel.setStartTime(speedHistoryModel.getEndTime() - data.getTime());
        speedOMeterDatabase.daoAccess().insertHistory(speedHistoryModel);
    }

    private String getCurrentDate()
    {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Day, short month name and four-digit year in the device locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        return formattedDate;

    }


    /**
     * Clears totals and route and stops the service; it takes a View, the form of a click handler.
     */
    public void onRefreshClick(View v){
        resetData();
        stopService(new Intent(getBaseContext(), GpsServices.class));
    }

    private void showDangerDialog()
    {
        // One dialog is kept, and shown again only once it has been closed.
        if (dangerDialog == null)
            dangerDialog = DialogUtils.createDangerAppDialog(this);
        if (!dangerDialog.isShowing())
            dangerDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rearmed so the first fix with accuracy after resuming clears the status and may show the
        // start button.
        firstfix = true;

        // A stopped trip is reloaded from the JSON onPause saved; the empty string that onDestroy
        // leaves makes Gson return null, and a fresh Data is made below.
        if(!data.isRunning()) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("data", "");
            data = gson.fromJson(json, Data.class);
        }

        // Either way the callback created in onCreate becomes the one Data reports to.
        if(data == null)
            data = new Data(onGpsServiceUpdate);
        else
            data.setOnGpsServiceUpdate(onGpsServiceUpdate);

        List<String> listOfProviders = mLocationManager.getAllProviders();

        // Updates come every 500 ms with no minimum distance, and only when the device lists a GPS
        // provider.
        if (listOfProviders.indexOf(LocationManager.GPS_PROVIDER) >= 0) {
            // Without either location permission the method returns here, so the GPS-disabled
            // check and the satellite listener below are skipped too.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {

                mLocationManager.requestLocationUpdates (LocationManager.GPS_PROVIDER, 500, 0, this);
            }
        }
        else {
            Log.w("MainActivity", "No GPS location provider found. GPS data display will not be available.");
        }

        // This check runs even when no GPS provider was listed above.
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDisabledDialog();
        }

        mLocationManager.addGpsStatusListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both listeners are removed to match their registration in onResume.
        mLocationManager.removeUpdates(this);
        mLocationManager.removeGpsStatusListener(this);

        // Data is stored as JSON whether or not a trip runs; onResume reads it back only when none
        // is running.
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(data);
        prefsEditor.putString("data", json);
        prefsEditor.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recreated for a configuration change, the screen keeps the trip and its service.
        if (isChangingConfigurations())
            return;
        // Otherwise the trip ends without being saved: totals are replaced, the stored JSON is
        // cleared so the next onResume starts fresh, and the service stops.
        data.setRunning(false);
        time.stop();
        data = new Data(onGpsServiceUpdate);

        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString("data", "");
        prefsEditor.apply();

        stopService(new Intent(getBaseContext(), GpsServices.class));
    }

    @Override
    public void onLocationChanged(Location location) {

        double speed;
        String sLimitUnit = "kmph";

        // Accuracy is shown in meters, or feet when units are set to 1: 10 m × 3.28084 gives "33
        // ft", with the unit at three-quarter size.
        if (location.hasAccuracy()) {
            double acc = location.getAccuracy();
            String unit = "m";

            if(SharePrefManager.getInt(MainActivity.this, SharePrefManager.SET_UNITS) == 1) {
                acc *= 3.28084;
                unit = "ft";
            }

            SpannableString sacc = new SpannableString(String.format("%.0f %s", acc, unit));
            sacc.setSpan(new RelativeSizeSpan(0.75f), sacc.length()-unit.length()-1, sacc.length(), 0);
            accuracy.setText(TextUtils.concat(sacc, " "));

            // On the first fix with accuracy the waiting status is cleared and the start button
            // returns, but only when no trip runs and the resume controls are hidden; a fix
            // without accuracy arms this again.
            if(firstfix){
                status.setText("");
                if(!MainActivity.data.isRunning() && layoutResume.getVisibility() == View.INVISIBLE)
                    btnStartTrip.setVisibility(View.VISIBLE);
                if(!MainActivity.data.isRunning() && !TextUtils.isEmpty(maxSpeed.getText())){

                }
                firstfix = false;
            }
        } else {
            firstfix = true;
        }

        if(location.hasSpeed()){
            double speed_data = location.getSpeed();
            // Converts m/s to km/h: 10 m/s gives 36 km/h.
            speed = speed_data*3.6;


            // The analog gauge gets km/h before unit conversion, and zero when no trip runs.
            if(data.isRunning())
                speedoMeterApp.getOnUpdateAnalogSpeedData().onUpdate(speed);
            else
                speedoMeterApp.getOnUpdateAnalogSpeedData().onUpdate(0.0);


            int unitType = SharePrefManager.getInt(MainActivity.this,SharePrefManager.SET_UNITS);

            // Setting 1 gives mph and 2 knots; 0 and any other value keep km/h, with labels
            // differing only in case. For 36 km/h, mph gives about 22.37 and knots about 19.44.
            switch (unitType) {
                case 0:
                    sLimitUnit= "kmph";
                    break;
                case 1:
                    speed *= 0.62137119;
                    sLimitUnit = "MPH";
                    break;
                case 2:
                    speed *= 0.53996;
                    sLimitUnit = "KNOTs";
                    break;
                default:
                    sLimitUnit = "KMPH";
                    break;
            }

            // The limit is compared after conversion, so it is in the selected unit. While the speed
            // alarm is on, the check runs on every fix, whether or not a trip is running.
            if(SharePrefManager.getBool(MainActivity.this, SharePrefManager.SPEED_ALARM) && speed>SharePrefManager.getSpeed(MainActivity.this)){
                showDangerDialog();
            }
            SpannableString sspd = new SpannableString(String.format(Locale.ENGLISH,"%.0f %s", speed, sLimitUnit));
            sspd.setSpan(new RelativeSizeSpan(0.25f), sspd.length()-sLimitUnit.length()-1, sspd.length(), 0);


            // The digital readout gets the converted speed cut by the int cast, so 22.37 shows as
            // "22 ", or "0 " when no trip runs; the trailing spaces belong to the text.
            if(data.isRunning())
                speedoMeterApp.getOnUpdateDigitalSpeedData().onUpdate((int)speed+" ",sLimitUnit+" ");

            else
                speedoMeterApp.getOnUpdateDigitalSpeedData().onUpdate("0"+" ",sLimitUnit+" ");


        }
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

    @Override
    public void onGpsStatusChanged(int event) {

        // Each satellite-status event recounts: every listed satellite counts as in view and those
        // used in the fix also as used, shown as used/in view, for example "4/9 ".
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            GpsStatus gpsStatus = mLocationManager.getGpsStatus(null);

            int satsInView = 0;
            int satsUsed = 0;
            Iterable<GpsSatellite> sats = gpsStatus.getSatellites();
            Iterator<GpsSatellite> i = sats.iterator();

            while (i.hasNext()) {
                satsInView++;
                GpsSatellite satellite = i.next();
                if(satellite.usedInFix())
                    satsUsed++;
            }

            satellite.setText(String.valueOf(satsUsed) + "/" + String.valueOf(satsInView)+" ");

            // With no satellite in the fix the trip stops counting and the service stops, and both
            // the start button and resume controls are hidden until a fix with accuracy brings the
            // start button back. The chronometer keeps ticking and blinks the stored time.
            if(satsUsed == 0){
                data.setRunning(false);
                status.setText("");
                stopService(new Intent(getBaseContext(), GpsServices.class));
                btnStartTrip.setVisibility(View.INVISIBLE);
                layoutResume.setVisibility(View.INVISIBLE);
                accuracy.setText("");
                status.setText(getResources().getString(R.string.waiting_for_gps_fix));
                firstfix = true;
            }

        }
        else if (event == GpsStatus.GPS_EVENT_STOPPED)
        {
            // A stopped GPS engine prompts only when the provider itself is disabled.
            if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
                showGpsDisabledDialog();
            }
        }
    }

    public void showGpsDisabledDialog(){
        // Each call builds and shows a new dialog that cannot be cancelled; its button opens the
        // system location settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.gps_disabled)).setMessage(getResources().getString(R.string.please_enable_gps)).setCancelable(false)
                .setPositiveButton("Enable GPS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Replacing data also drops the recorded time, so the chronometer restarts from zero on the
     * next start. The route starts anew too.
     */
    public void resetData(){
        time.stop();
        // All three totals get the same zero string resource, distance included.
        averageSpeed.setText(getResources().getString(R.string._0_kmph));
        distance.setText(getResources().getString(R.string._0_kmph));
        maxSpeed.setText(getResources().getString(R.string._0_kmph));
        time.setText("00:00:00 " );
        // The new Data carries the current update callback, so the totals keep redrawing.
        data = new Data(onGpsServiceUpdate);
        speedoMeterApp.getPoints().clear();
    }

    public static Data getData(){
        return data;
    }

    @Override
    public void onBackPressed() {
        // Back asks before discarding only when a trip runs or has recorded time; otherwise it
        // leaves as usual.
        if(data.isRunning() || data.getTime() > 0)
        {
         // The dialog is built once and reused, shown again only when not already on screen.
         if(dialog==null)
         {
             dialog=DialogUtils.createDiscardDialog(this, new DialogUtils.DialogPageOnClickListener() {
                 @Override
                 public void onOKButtonOnClick() {

                     // Confirming discards the trip without saving history, stops the service and
                     // opens Menu_Activity in place of this screen.
                     btnStartTrip.setVisibility(View.VISIBLE);
                     layoutResume.setVisibility(View.INVISIBLE);
                     data.setRunning(false);
                     status.setVisibility(View.INVISIBLE);
                     resetData();
                     btnPauseTrip.setText(getResources().getString(R.string.pause_trip));

                     stopService(new Intent(getBaseContext(), GpsServices.class));
                     startActivity(new Intent(getApplicationContext(), Menu_Activity.class));
                     finish();
                     AdMobInterstitial.getDefaultInstance(MainActivity.this).showInterstitialAd();

                 }
             });

             dialog.show();
         }
         else if(!dialog.isShowing())
             dialog.show();


         }
        else
            super.onBackPressed();
    }

    private void setUpTabs()
    {
        txtAnalog=findViewById(R.id.txtAnalog);
        txtDigital=findViewById(R.id.txtDigital);
        txtMap=findViewById(R.id.txtMap);
        viewPager = findViewById(R.id.pager);

        // Pager positions 0, 1 and 2 pair with clickAnalog, clickDigital and clickMap in the
        // switch below.
        Pager adapter = new Pager(getSupportFragmentManager(),3);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swiping syncs the tab colors; the click method's own setCurrentItem targets the
                // page already shown, which ViewPager does not report again, so this does not
                // loop.
                switch (position){
                    case 0:
                        clickAnalog();
                        break;
                    case 1:
                        clickDigital();
                        break;
                    case 2:
                        clickMap();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setTabListeners();
    }

    private void setTabListeners() {
        txtDigital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDigital();
            }
        });
        txtAnalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               clickAnalog();
            }
        });
        txtMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMap();
            }
        });
    }

    /**
     * Each tab method gives its own label the theme color, turns the other two white and moves the
     * pager to its page.
     */
    private void clickAnalog(){
        txtDigital.setTextColor(getResources().getColor(R.color.colorsWhite));
        txtMap.setTextColor(getResources().getColor(R.color.colorsWhite));
        txtAnalog.setTextColor(color[colorPos]);
        imgLanScap.setVisibility(View.VISIBLE);
        imgHud.setVisibility(View.VISIBLE);
        imgRotate.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0);
    }

    private void clickDigital() {

        txtDigital.setTextColor(color[colorPos]);
        txtMap.setTextColor(getResources().getColor(R.color.colorsWhite));
        txtAnalog.setTextColor(getResources().getColor(R.color.colorsWhite));
        imgLanScap.setVisibility(View.VISIBLE);
        imgHud.setVisibility(View.VISIBLE);
        imgRotate.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(1);
    }

    private void clickMap(){

        txtDigital.setTextColor(getResources().getColor(R.color.colorsWhite));
        txtMap.setTextColor(color[colorPos]);
        txtAnalog.setTextColor(getResources().getColor(R.color.colorsWhite));
        // The map page hides the three mode buttons that the analog and digital pages show.
        imgLanScap.setVisibility(View.INVISIBLE);
        imgHud.setVisibility(View.INVISIBLE);
        imgRotate.setVisibility(View.INVISIBLE);
        viewPager.setCurrentItem(2);
    }
}
