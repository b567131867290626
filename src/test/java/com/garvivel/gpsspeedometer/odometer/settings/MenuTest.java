/*
 * Robolectric tests for the menu screen: its icon tint follows the stored colour position and is
 * read again on resume, its four tiles each start one screen, back shows an exit dialog that
 * cancel only hides, and an update dialog appears once when the Firebase version node holds a
 * number above the installed version code. Each test builds fresh activities through setup().
 */
package com.garvivel.gpsspeedometer.odometer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;


import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.ui.GpsLoactionActivity;
import com.garvivel.gpsspeedometer.odometer.ui.HistoryActivity;
import com.garvivel.gpsspeedometer.odometer.ui.MainActivity;
import com.garvivel.gpsspeedometer.odometer.ui.Menu_Activity;
import com.garvivel.gpsspeedometer.odometer.ui.SettingsActivity;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static Menu_Activity open() {
        return Robolectric.buildActivity(Menu_Activity.class).setup().get();
    }

    @Test
    public void menuTakesTheColourAndOpensItsFourScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The tint is the entry of the colors array at the stored position.
        int[] colors = app.getResources().getIntArray(R.array.colors);
        SharePrefManager.setInt(app, SharePrefManager.COLOR_POS, 3);
        ActivityController<Menu_Activity> controller = Robolectric.buildActivity(Menu_Activity.class).setup();
        Menu_Activity m = controller.get();
        ImageView icon = m.findViewById(R.id.imgHistoryI);
        // PorterDuffColorFilter compares by colour and mode, so equality checks the applied tint.
        assertEquals(new PorterDuffColorFilter(colors[3], PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        SharePrefManager.setInt(app, SharePrefManager.COLOR_POS, 1);
        // Pausing and resuming makes the screen read the stored position again, so a change made
        // elsewhere shows on return.
        controller.pause().resume();
        assertEquals(new PorterDuffColorFilter(colors[1], PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());

        // Tiles and target screens are paired by index.
        int[] tiles = {R.id.imgSpeedometer, R.id.imgHistory, R.id.imgSettings, R.id.imgLiveLocation};
        Class<?>[] screens = {MainActivity.class, HistoryActivity.class, SettingsActivity.class, GpsLoactionActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            m.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        Menu_Activity m = open();
        // Back shows the exit dialog instead of finishing the screen.
        m.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(m.isFinishing());
        // Cancel hides the dialog, and a later back shows the same dialog again.
        exit.findViewById(R.id.btnCancle).performClick();
        assertFalse(exit.isShowing());
        m.onBackPressed();
        assertTrue(exit.isShowing());
    }

    @Test
    public void updateDialogShowsOnceWhenTheDatabaseHasANewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed version code, the baseline the database value is compared against.
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        DatabaseReference version = FirebaseDatabase.getInstance().getReference().child("User/versionCode");
        try {
            // An equal version shows no dialog.
            version.setValue(installed);
            open();
            assertNull(ShadowDialog.getLatestDialog());

            // One above the installed version shows the update dialog.
            version.setValue(installed + 1);
            Menu_Activity m = open();
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            // Its button opens this package's store page and closes the dialog.
            update.findViewById(R.id.btnEnabale).performClick();
            assertEquals("market://details?id=" + app.getPackageName(), shadowOf(m).getNextStartedActivity().getDataString());
            assertFalse(update.isShowing());

            // A further start shows nothing new, so exactly one dialog was shown across all three
            // starts.
            open();
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        } finally {
            // Clearing the node keeps the value from reaching other tests.
            version.setValue(null);
        }
    }
}
