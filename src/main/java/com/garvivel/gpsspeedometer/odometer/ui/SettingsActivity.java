/*
 * Runs a settings screen that stores each choice in SharePrefManager the moment it changes: speed
 * unit, travel mode, speed limit, three on/off switches, and a theme colour index. onCreate loads
 * the saved colour index and two parallel colour arrays, then init binds views and registers
 * listeners, updateUI tints the screen and restores switch and label state from preferences, and
 * setUpColorList builds the colour picker. init must run before updateUI, because updateUI uses
 * view fields that only init assigns. Picking a colour runs updateUI again so the whole screen is
 * retinted. Leaving through back or save always opens the menu screen.
 */
package com.garvivel.gpsspeedometer.odometer.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.adapters.ColorsAdapter;
import com.garvivel.gpsspeedometer.odometer.listners.OnRecyclerViewClick;
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.rm.rmswitch.RMSwitch;

public class SettingsActivity extends AppCompatActivity {

    private RadioGroup radioGroupUnits, radioGroupMode;
    private RadioButton radioMPH, radioKHMP, radioKnots, radioCar, radioWalk, radioBycicle;
    private TextView txtRateUs, txtShare, txtPrivacy, txtMore, txtSLType;
    private RMSwitch switchNotif, switchEnable, swicthAlarm;
    private EditText extSpeed;
    /**
     * Index into both color and colorDem, so it must be valid for both arrays; a stored index past
     * either array's end makes updateUI throw ArrayIndexOutOfBoundsException.
     */
    private int colorPos = 0;
    /**
     * Parallel arrays from resources: color tints text and switch toggles, and colorDem is the
     * matching background shade for the switches.
     */
    private int[] color, colorDem;

    /**
     * Counter for colour picks. Starting at 2, the first pick raises it to 3 and the second pick
     * shows an ad and resets it to 1. After that an ad shows on every third pick, for example on
     * the 5th and 8th.
     */
    private int isAds = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        FrameLayout frameLayout = findViewById(R.id.framlayoutAds);
        AdMobInterstitial.refreshAdSmall(SettingsActivity.this, frameLayout);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Read before updateUI, which uses this index on its first pass.
        colorPos = SharePrefManager.getInt(SettingsActivity.this, SharePrefManager.COLOR_POS);
        color = getResources().getIntArray(R.array.colors);
        colorDem = getResources().getIntArray(R.array.colorsDem);
        // init assigns ic_save, txtSLType and the switches; calling updateUI first would
        // dereference those null fields.
        init();
        updateUI();
        setUpColorList();
    }

    /**
     * Back always goes to Menu_Activity and closes this screen, instead of returning to whatever
     * opened it. The back arrow and the save button use this path too.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(SettingsActivity.this, Menu_Activity.class));
        finish();
    }


    private void setUpColorList() {
        // horizontal list of theme colours; an interstitial is shown every few picks
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ColorsAdapter adapter = new ColorsAdapter(this, new OnRecyclerViewClick() {
            @Override
            public void onclick(int position) {
                // Only the in-memory index changes here; updateUI then reapplies it to every
                // tinted view, and also reloads the switch, unit and mode state from preferences.
                colorPos = position;
                updateUI();

                if (isAds == 3) {
                    isAds = 1;
                    AdMobInterstitial.getDefaultInstance(SettingsActivity.this).showInterstitialAd();

                } else {
                    isAds++;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Assigned at the end of init; updateUI sets its tinted background.
     */
    FrameLayout ic_save;

    private void updateUI() {
        // SRC_ATOP recolours the button shape's opaque pixels with the theme colour and leaves its
        // transparent outline untouched.
        PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
        Drawable mDrawableS = getResources().getDrawable(R.drawable.btn_start_bg);
        mDrawableS.setColorFilter(color[colorPos], mMode);
        ic_save.setBackground(mDrawableS);
        ((TextView) findViewById(R.id.txtSUnit)).setTextColor(color[colorPos]);
        ((TextView) findViewById(R.id.txtMode)).setTextColor(color[colorPos]);
        ((TextView) findViewById(R.id.txtSLimit)).setTextColor(color[colorPos]);
        ((TextView) findViewById(R.id.txtNotification)).setTextColor(color[colorPos]);
        ((TextView) findViewById(R.id.txtEnable)).setTextColor(color[colorPos]);
        ((TextView) findViewById(R.id.txtSpeedAlrm)).setTextColor(color[colorPos]);
        ((TextView) findViewById(R.id.txtThame)).setTextColor(color[colorPos]);

        txtSLType.setTextColor(color[colorPos]);
        txtRateUs.setTextColor(color[colorPos]);
        txtShare.setTextColor(color[colorPos]);
        txtPrivacy.setTextColor(color[colorPos]);
        txtMore.setTextColor(color[colorPos]);

        switchNotif.setSwitchBkgCheckedColor((colorDem[colorPos]));
        switchNotif.setSwitchToggleCheckedColor((color[colorPos]));
        switchNotif.setSwitchBkgNotCheckedColor((colorDem[colorPos]));
        switchNotif.setSwitchToggleNotCheckedColor(color[colorPos]);

        switchEnable.setSwitchBkgCheckedColor((colorDem[colorPos]));
        switchEnable.setSwitchToggleCheckedColor((color[colorPos]));
        switchEnable.setSwitchBkgNotCheckedColor((colorDem[colorPos]));
        switchEnable.setSwitchToggleNotCheckedColor(color[colorPos]);


        swicthAlarm.setSwitchBkgCheckedColor((colorDem[colorPos]));
        swicthAlarm.setSwitchToggleCheckedColor((color[colorPos]));
        swicthAlarm.setSwitchBkgNotCheckedColor((colorDem[colorPos]));
        swicthAlarm.setSwitchToggleNotCheckedColor(color[colorPos]);


        switchNotif.setChecked(SharePrefManager.getBool(SettingsActivity.this, SharePrefManager.SHOW_NOTIF));
        swicthAlarm.setChecked(SharePrefManager.getBool(SettingsActivity.this, SharePrefManager.SPEED_ALARM));
        switchEnable.setChecked(SharePrefManager.getBool(SettingsActivity.this, SharePrefManager.TRACK_ON_MAP));

        // Stored codes are 0 for km/h, 1 for mph and 2 for knots, the same codes the units
        // listener in init writes. Any other value matches no case, so the label colours and
        // txtSLType are left as they were.
        int units = SharePrefManager.getInt(SettingsActivity.this, SharePrefManager.SET_UNITS);
        switch (units) {
            case 0:
                // Each branch first turns every unit label white, then highlights only the stored
                // one.
                resetsUnits();
                radioKHMP.setTextColor((color[colorPos]));
                // txtSLType shows the unit label followed by a space, beside the speed limit
                // field.
                txtSLType.setText(radioKHMP.getText().toString() + " ");
                break;
            case 1:
                resetsUnits();
                radioMPH.setTextColor((color[colorPos]));
                txtSLType.setText(radioMPH.getText().toString() + " ");
                break;
            case 2:
                resetsUnits();
                txtSLType.setText(radioKnots.getText().toString() + " ");
                radioKnots.setTextColor((color[colorPos]));
                break;
        }
        // Mode codes are 0 for car, 1 for bicycle and 2 for walk, matching both the ID array in
        // init and the mode listener's writes.
        int modev = SharePrefManager.getInt(SettingsActivity.this, SharePrefManager.SET_MODE);
        switch (modev) {

            case 0:
                resetsMode();
                radioCar.setTextColor((color[colorPos]));
                break;

            case 1:
                resetsMode();
                radioBycicle.setTextColor((color[colorPos]));
                break;
            case 2:
                resetsMode();
                radioWalk.setTextColor((color[colorPos]));
                break;


        }

    }


    /**
     * Binds every view and registers listeners that write straight to preferences, so no separate
     * save step is needed. Views are looked up here once, and later code relies on these fields
     * being set.
     */
    void init() {
        radioGroupUnits = findViewById(R.id.radioGroupUnits);
        radioMPH = findViewById(R.id.radioMPH);
        radioKHMP = findViewById(R.id.radioKMPH);
        radioKnots = findViewById(R.id.radioKnot);
        // This listener only fires on user changes after init finishes, so txtSLType, which is
        // assigned further down, is set by the time it runs. Checking the units group in code
        // before that assignment would crash with a null txtSLType.
        radioGroupUnits.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radioKMPH:
                        resetsUnits();
                        radioKHMP.setTextColor((color[colorPos]));
                        txtSLType.setText(radioKHMP.getText().toString() + " ");
                        // This is the code updateUI reads back to choose the highlighted unit on
                        // the next retint.
                        SharePrefManager.setInt(SettingsActivity.this, SharePrefManager.SET_UNITS, 0);

                        break;
                    case R.id.radioMPH:
                        resetsUnits();
                        radioMPH.setTextColor((color[colorPos]));
                        txtSLType.setText(radioMPH.getText().toString() + " ");
                        SharePrefManager.setInt(SettingsActivity.this, SharePrefManager.SET_UNITS, 1);

                        break;
                    case R.id.radioKnot:
                        resetsUnits();
                        radioKnots.setTextColor((color[colorPos]));
                        txtSLType.setText(radioKnots.getText().toString() + " ");
                        SharePrefManager.setInt(SettingsActivity.this, SharePrefManager.SET_UNITS, 2);

                        break;
                }
            }
        });


        radioGroupMode = findViewById(R.id.radioGroupMode);
        radioCar = findViewById(R.id.radioCar);
        radioWalk = findViewById(R.id.radioWalk);
        radioBycicle = findViewById(R.id.radioBicycle);
        // This check fires the mode listener registered just below only if it runs after
        // registration; placed here, before it, it checks the stored mode without writing SET_MODE.
        radioGroupMode.check(new int[]{R.id.radioCar, R.id.radioBicycle, R.id.radioWalk}[SharePrefManager.getInt(SettingsActivity.this, SharePrefManager.SET_MODE)]);
        radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {

                    case R.id.radioBicycle:
                        resetsMode();
                        radioBycicle.setTextColor((color[colorPos]));
                        SharePrefManager.setInt(SettingsActivity.this, SharePrefManager.SET_MODE, 1);

                        break;
                    case R.id.radioCar:
                        resetsMode();
                        radioCar.setTextColor((color[colorPos]));
                        SharePrefManager.setInt(SettingsActivity.this, SharePrefManager.SET_MODE, 0);

                        break;
                    case R.id.radioWalk:
                        resetsMode();
                        radioWalk.setTextColor((color[colorPos]));
                        SharePrefManager.setInt(SettingsActivity.this, SharePrefManager.SET_MODE, 2);

                        break;


                }
            }
        });


        txtRateUs = findViewById(R.id.txtRateUs);
        txtShare = findViewById(R.id.txtShare);
        txtPrivacy = findViewById(R.id.txtPrivacy);
        txtMore = findViewById(R.id.txtMore);
        txtSLType = findViewById(R.id.txtSLType);


        switchNotif = findViewById(R.id.switchNotif);
        switchEnable = findViewById(R.id.switchEnable);
        swicthAlarm = findViewById(R.id.swicthAlarm);

        // Each of the three observers writes its switch state to its own preference key on every
        // change.
        switchNotif.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

                SharePrefManager.setBool(SettingsActivity.this, SharePrefManager.SHOW_NOTIF, isChecked);

            }
        });


        swicthAlarm.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

                SharePrefManager.setBool(SettingsActivity.this, SharePrefManager.SPEED_ALARM, isChecked);

            }
        });

        switchEnable.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

                SharePrefManager.setBool(SettingsActivity.this, SharePrefManager.TRACK_ON_MAP, isChecked);

            }
        });

        txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds a plain-text share message made of the app name and a store link
                    // formed from this package name, then shows a chooser. Any exception is
                    // swallowed, so a failed share does nothing.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this " + getString(R.string.app_name) + " application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the store developer page through whatever app handles the URL. If no
                    // app can take it, the exception is swallowed and the tap does nothing.
                    String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });


        txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SettingsActivity.this, privacy_policy.class);
                startActivity(i);
            }
        });

        txtRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market scheme targets an installed store app. When none handles it,
                    // ActivityNotFoundException switches to the web store page. That fallback is
                    // not wrapped in a try, so it throws if no browser handles it either.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        extSpeed = findViewById(R.id.extSpeed);
        // The text is set before the watcher is added, so this prefill does not trigger a write.
        // The two trailing spaces are removed by trim() before parsing.
        extSpeed.setText(SharePrefManager.getSpeed(SettingsActivity.this) + "  ");

        extSpeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field keeps the last stored speed. As an
                // example, "80  " trims to "80" and stores 80. Text such as "-5" parses and is
                // stored as -5, while values beyond int range fail to parse and are ignored.
                if (s.length() != 0) {
                    try {
                        SharePrefManager.setSpeed(SettingsActivity.this, Integer.parseInt(extSpeed.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        // not a whole number yet; keep the stored speed
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Assigned here, at the end of init, so it is set before onCreate calls updateUI.
        ic_save = findViewById(R.id.ic_save);
        ic_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every setting was already saved as it changed, so this only leaves the screen,
                // shows the confirmation and requests an interstitial.
                onBackPressed();
                Toast.makeText(SettingsActivity.this, "Settings has been Saved", Toast.LENGTH_SHORT).show();
                AdMobInterstitial.getDefaultInstance(SettingsActivity.this).showInterstitialAd();

            }
        });
    }

    /**
     * Turns all three unit labels white so that only the one highlighted right after this call
     * carries the theme colour.
     */
    private void resetsUnits() {
        radioKHMP.setTextColor(getResources().getColor(R.color.colorsWhite));
        radioMPH.setTextColor(getResources().getColor(R.color.colorsWhite));
        radioKnots.setTextColor(getResources().getColor(R.color.colorsWhite));
    }

    /**
     * The same reset for the mode labels, called before the chosen mode is highlighted.
     */
    private void resetsMode() {
        radioCar.setTextColor(getResources().getColor(R.color.colorsWhite));
        radioWalk.setTextColor(getResources().getColor(R.color.colorsWhite));
        radioBycicle.setTextColor(getResources().getColor(R.color.colorsWhite));
    }

}
