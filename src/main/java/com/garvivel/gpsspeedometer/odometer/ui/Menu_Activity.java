/*
 * Acts as the app's main menu: it tints its buttons with the saved color, opens the speedometer,
 * history, settings and location screens, and asks for confirmation before leaving. onCreate loads
 * a small ad, reads the color, tints the buttons and may show a one-time update dialog. onResume
 * reads the color again, so a change saved while another screen was on top shows on return. Every
 * navigation handler starts its activity and then calls showAds, whose static flag skips the ad on
 * the first navigation of the process. Back opens an exit dialog whose OK ends the process.
 */
package com.garvivel.gpsspeedometer.odometer.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial;
import com.garvivel.gpsspeedometer.odometer.utils.DialogUtils;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp;

public class Menu_Activity extends AppCompatActivity {
    private SpeedoMeterApp mApp;
    /**
     * Exit dialog, built on the first back press and reused after that.
     */
    private Dialog dialog;
    /**
     * Static, so it outlives any single menu instance: false until the first navigation, then true
     * for the rest of the process.
     */
    private static boolean isAds = false;
    private LinearLayout imgSpeedometer;
    private ImageView imgSpeedometerI;
    private LinearLayout imgHistory;
    private ImageView imgHistoryI;
    private LinearLayout imgLiveLocation;
    private ImageView imgLiveLocationI;
    private LinearLayout imgSettings;
    private ImageView imgSettingsI;
    private int colorPos;
    private int[] color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_);
        AdMobInterstitial.refreshAdSmall(this, findViewById(R.id.framlayoutAds));

        colorPos = SharePrefManager.getInt(this, SharePrefManager.COLOR_POS);
        color = getResources().getIntArray(R.array.colors);
        updateUi();

        //show Update Dialog
        showUpdateDialog();
    }

    private void showUpdateDialog() {
        mApp = (SpeedoMeterApp) getApplicationContext();
        try { // Checking with previous updated version
            final int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // Shows the dialog only when the version code held by the application object is above
            // the installed one and the dialog hasn't been shown yet. For example, stored 12 with
            // installed 10 shows it, while stored 10 with installed 10 never does. The flag is set
            // before showing, so another menu created in the same application object won't repeat
            // it.
            if (mApp.getVersionCode() > versionCode && !mApp.isUpdateShown()) {
                mApp.setUpdateShown(true);
                DialogUtils.createUpdatedAppDialog(Menu_Activity.this).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package can't be looked up, the dialog is skipped and only the
            // trace is logged.
            e.printStackTrace();
        }
    }

    /**
     * Looks up the views again on each call, so it works from both onCreate and onResume. On first
     * start it runs twice, since onResume follows onCreate.
     */
    private void updateUi() {
        imgSpeedometer = findViewById(R.id.imgSpeedometer);
        imgSpeedometerI = findViewById(R.id.imgSpeedometerI);
        imgHistory = findViewById(R.id.imgHistory);
        imgHistoryI = findViewById(R.id.imgHistoryI);
        imgLiveLocation = findViewById(R.id.imgLiveLocation);
        imgLiveLocationI = findViewById(R.id.imgLiveLocationI);
        imgSettings = findViewById(R.id.imgSettings);
        imgSettingsI = findViewById(R.id.imgSettingsI);

        imgSpeedometer.getBackground().setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        imgSpeedometerI.setColorFilter(color[colorPos]);
        imgHistoryI.setColorFilter(color[colorPos]);
        imgLiveLocationI.setColorFilter(color[colorPos]);
        imgSettingsI.setColorFilter(color[colorPos]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        colorPos = SharePrefManager.getInt(this, SharePrefManager.COLOR_POS);
        updateUi();
    }

    public void speed(View view) {
        startActivity(new Intent(this, MainActivity.class));
        showAds();
    }

    public void HistoryScreen(View view) {
        startActivity(new Intent(this, HistoryActivity.class));
        showAds();
    }

    public void SettingsScreen(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
        showAds();
    }

    @Override
    public void onBackPressed() {
        // On the first press the dialog is created and shown here, and the check below then sees
        // it showing and does nothing. Later presses reuse it and show it again only if it was
        // dismissed.
        if (dialog == null) {
            dialog = DialogUtils.createExitDialog(this, new DialogUtils.DialogPageOnClickListener() {
                @Override
                public void onOKButtonOnClick() {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    // Starting the home screen, finishing, then calling System.exit(0) ends the
                    // whole process, not just this activity, so static state such as isAds resets
                    // with it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    System.exit(0);

                }
            });
            dialog.show();
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onClickGPS(View view) {
        startActivity(new Intent(this, GpsLoactionActivity.class));
        showAds();
    }

    private void showAds() {
        // Example: opening speed first shows no ad and sets the flag. Opening HistoryScreen next
        // shows one, and so does each later navigation from any menu instance.
        if (isAds) {
            AdMobInterstitial.getDefaultInstance(this).showInterstitialAd();
        } else isAds = true;
    }
}
