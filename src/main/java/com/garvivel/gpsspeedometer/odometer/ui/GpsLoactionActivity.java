/*
 * Shows a small menu of location tools tinted with the user's saved color, and opens the voice
 * navigation, compass or location-sharing screen on click. onCreate loads a small ad, reads the
 * saved color index and the colors array, wires the back button, then calls updateUi, which needs
 * both color fields set first. Each of the three open handlers starts one activity; only the share
 * handler also asks for an interstitial ad.
 */
package com.garvivel.gpsspeedometer.odometer.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;

public class GpsLoactionActivity extends AppCompatActivity {

    private LinearLayout imgGPSLocation;
    private ImageView imgGPSLocationI;
    private ImageView imgVoiceLocationI;
    private ImageView imgCurrentLocI;
    /**
     * Index into color, read only in onCreate, so a color saved elsewhere shows here only when
     * this activity is created again.
     */
    private int colorPos;
    private int[] color;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_loaction);
        AdMobInterstitial.refreshAdSmall(this, findViewById(R.id.framlayoutAds));
        colorPos = SharePrefManager.getInt(this, SharePrefManager.COLOR_POS);
        color = getResources().getIntArray(R.array.colors);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        updateUi();
    }

    private void updateUi() {
        imgGPSLocation = findViewById(R.id.imgGPSLocation);
        imgGPSLocationI = findViewById(R.id.imgGPSLocationI);
        imgVoiceLocationI = findViewById(R.id.imgVoiceLocationI);
        imgCurrentLocI = findViewById(R.id.imgCurrentLocI);

        // The layout background uses SRC_ATOP so the color covers its drawn pixels but keeps its
        // shape, while the icons take the plain filter. colorPos must be a valid index into
        // R.array.colors, or these lines throw.
        imgGPSLocation.getBackground().setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        imgGPSLocationI.setColorFilter(color[colorPos]);
        imgVoiceLocationI.setColorFilter(color[colorPos]);
        imgCurrentLocI.setColorFilter(color[colorPos]);
    }

    /**
     * These handlers take the clicked View, the shape that android:onClick handlers need; nothing
     * in this class registers them.
     */
    public void onGPSVoiceLocation(View view) {
        startActivity(new Intent(this, Gps_voice_navigation.class));
    }

    public void onCompassClick(View view) {
        startActivity(new Intent(this, CompassActivity.class));
    }

    public void onClickShareLocation(View view) {
        startActivity(new Intent(this, ShareLoactionActivity.class));
        // Unlike the other two handlers, this one asks for an interstitial every time, with no
        // first-time skip.
        AdMobInterstitial.getDefaultInstance(this).showInterstitialAd();
    }
}
