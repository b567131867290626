/*
 * Robolectric tests for the settings screen: unit and vehicle choices, switches, speed limit and
 * colour swatch are written to SharePrefManager and shown again by a newly built screen, the tint
 * follows the chosen swatch, and the share, rate, more-apps, privacy and save buttons start their
 * targets. Each test builds its own activity, and a second build in the same test reads back what
 * the first one stored.
 */
package com.garvivel.gpsspeedometer.odometer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.ui.Menu_Activity;
import com.garvivel.gpsspeedometer.odometer.ui.SettingsActivity;
import com.garvivel.gpsspeedometer.odometer.ui.privacy_policy;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.rm.rmswitch.RMSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Reads the colour a label is drawn in; the selected option takes the theme colour and the
     * others white, as the first test checks.
     */
    private static int textColor(SettingsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void choicesAreStoredAndShownOnReturn() {
        SettingsActivity a = open();
        // Theme colour at position 0, the one used while no colour is stored.
        int c = a.getResources().getIntArray(R.array.colors)[0];
        // nothing stored yet: km/h, car, switches on
        assertEquals(c, textColor(a, R.id.radioKMPH));
        assertEquals(c, textColor(a, R.id.radioCar));
        assertTrue(((RMSwitch) a.findViewById(R.id.switchNotif)).isChecked());

        // Each click stores its choice at once; no save is pressed before the second screen reads
        // them.
        a.findViewById(R.id.radioMPH).performClick();
        a.findViewById(R.id.radioBicycle).performClick();
        a.findViewById(R.id.switchNotif).performClick();
        a.findViewById(R.id.swicthAlarm).performClick();

        SettingsActivity b = open();
        assertEquals(c, textColor(b, R.id.radioMPH));
        // The unselected unit is drawn in white.
        assertEquals(a.getColor(R.color.colorsWhite), textColor(b, R.id.radioKMPH));
        // The speed-limit unit label reads mph, with a trailing space.
        assertEquals("mph ", ((TextView) b.findViewById(R.id.txtSLType)).getText().toString());
        assertEquals(c, textColor(b, R.id.radioBicycle));
        assertTrue(((RadioButton) b.findViewById(R.id.radioBicycle)).isChecked());
        assertFalse(((RMSwitch) b.findViewById(R.id.switchNotif)).isChecked());
        assertFalse(((RMSwitch) b.findViewById(R.id.swicthAlarm)).isChecked());
        // switchEnable was not clicked and stays on.
        assertTrue(((RMSwitch) b.findViewById(R.id.switchEnable)).isChecked());
        // The mph and bicycle choices are stored as 1.
        assertEquals(1, SharePrefManager.getInt(b, SharePrefManager.SET_UNITS));
        assertEquals(1, SharePrefManager.getInt(b, SharePrefManager.SET_MODE));
    }

    @Test
    public void speedLimitKeepsWholeNumbersOnly() {
        SettingsActivity a = open();
        EditText speed = a.findViewById(R.id.extSpeed);
        // With nothing stored the limit shows 200.
        assertEquals("200", speed.getText().toString().trim());
        speed.setText("85");
        // The empty text and the decimal are not stored; only the whole number 85 survives, and a
        // new screen shows it.
        speed.setText("");
        speed.setText("8.5");
        assertEquals(85, SharePrefManager.getSpeed(a));
        assertEquals("85", ((EditText) open().findViewById(R.id.extSpeed)).getText().toString().trim());
    }

    @Test
    public void swatchRetintsTheScreenAndIsStored() {
        SettingsActivity a = open();
        int[] colors = a.getResources().getIntArray(R.array.colors);
        int last = colors.length - 1;
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Clicking the last swatch stores its position and retints the open screen.
        list.findViewHolderForAdapterPosition(last).itemView.performClick();

        assertEquals(last, SharePrefManager.getInt(a, SharePrefManager.COLOR_POS));
        assertEquals(colors[last], textColor(a, R.id.txtSUnit));
        // The switch's checked background takes the matching entry of the colorsDem array.
        assertEquals(a.getResources().getIntArray(R.array.colorsDem)[last],
                ((RMSwitch) a.findViewById(R.id.switchNotif)).getSwitchBkgCheckedColor());
        // A newly built screen starts with the stored colour.
        assertEquals(colors[last], textColor(open(), R.id.txtThame));
    }

    @Test
    public void linksOpenTheirTargets() {
        SettingsActivity a = open();
        ShadowActivity s = shadowOf(a);
        String store = "details?id=" + a.getPackageName();

        // Share wraps an ACTION_SEND in a chooser whose text names this package's store page.
        a.findViewById(R.id.txtShare).performClick();
        Intent send = s.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        a.findViewById(R.id.txtRateUs).performClick();
        // Rate us opens the store app through the market scheme.
        assertEquals("market://" + store, s.getNextStartedActivity().getDataString());

        a.findViewById(R.id.txtMore).performClick();
        // More apps opens the store's developer page on the web.
        assertTrue(s.getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));

        a.findViewById(R.id.txtPrivacy).performClick();
        assertEquals(privacy_policy.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheWebPageWhenNoStoreApp() {
        SettingsActivity a = open();
        // The web store page intent, made resolvable by registering a browser activity for it.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent nothing resolves throws, so the market
        // intent fails and the screen must fall back to the web page.
        shadowOf(a.getApplication()).checkActivities(true);

        a.findViewById(R.id.txtRateUs).performClick();
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void saveReturnsToTheMenu() {
        SettingsActivity a = open();
        // Save starts the menu, finishes settings and shows a confirmation toast.
        a.findViewById(R.id.ic_save).performClick();
        assertEquals(Menu_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("Settings has been Saved", ShadowToast.getTextOfLatestToast());
    }
}
