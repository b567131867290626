/*
 * Robolectric tests that drive the home screen through its cards, drawer, rating dialog, update
 * dialog and back handling, and check which screen each action starts by reading the shadow's
 * queue of started activities. Most tests store the premium flag first through premiumOff, so the
 * premium screen that a launch otherwise opens does not sit at the head of that queue. Each
 * opened() call pops one entry, so every click that starts something is followed by one read to
 * keep the queue aligned. HomeActivity.isAds is static and shared across instances, so setUp
 * resets it before every test.
 */
package com.garvivel.gpsspeedometer.odometer.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.RuntimeEnvironment
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.ratingdailog.RatingDialog
import com.garvivel.gpsspeedometer.odometer.ui.*
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefPremium
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Intent extra key for the permission names in the platform's permission-request intent;
 * answerPermissions reads the names from the request and sends them back in the result under the
 * same key.
 */
private const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Cast to the app's own Application subclass; the first test also checks that a launched home
     * screen runs under it.
     */
    private val app = RuntimeEnvironment.getApplication() as SpeedoMeterApp

    @Before
    fun setUp() {
        // The ad counter is static and survives between tests, so each test starts it at 1; the
        // alternation test then expects the first card click to flip it to 0.
        HomeActivity.isAds = 1
    }

    /**
     * setup() runs create, start, resume and visible, so anything the activity starts during those
     * steps is already queued when this returns.
     */
    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Stores the premium flag as true before building the activity, so no premium screen is queued
     * at launch and the next opened() reports only what the test triggered.
     */
    private fun premiumOff(): HomeActivity {
        SharePrefPremium(app).isPremium = true
        return start()
    }

    /**
     * Fires the view's click listener synchronously, as a tap would.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Pops the oldest started activity from the shadow's queue and returns its class name, or null
     * when nothing was started.
     */
    private fun Activity.opened(): String? = shadowOf(this).nextStartedActivity?.component?.className

    /** Answers the pending permission request as the system does, granting all of it but the refused one, or denying all. */
    private fun answerPermissions(home: HomeActivity, grant: Boolean, refused: String? = null) {
        // The permission request is itself started for result, so the shadow holds its intent;
        // passing that same intent to receiveResult ties the answer to its request code.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        // The request also sits in the plain started-activity queue; without clearing it, the next
        // opened() would return the permission request instead of the screen under test.
        shadowOf(home).clearNextStartedActivities()
        val names = request.getStringArrayExtra(NAMES)!!
        // 0 and -1 are the platform's granted and denied codes; for example names fine location
        // and post notifications, with grant true and notifications refused, give 0 and -1.
        val results = IntArray(names.size) { if (grant && names[it] != refused) 0 else -1 }
        // Only the names marked granted are also granted in the shadow application, so later
        // permission checks inside the activity agree with the result it is about to receive.
        shadowOf(app).grantPermissions(*names.filterIndexed { i, _ -> results[i] == 0 }.toTypedArray())
        // The result reaches the activity's permission callback with the same names and the codes
        // above.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(NAMES, names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
    }

    /** Lets a drawer animation run to its end. */
    private fun settle(drawer: DrawerLayout) {
        // Advances the main looper's clock by a second so the drawer's posted animation work can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Lets the drawer apply its scroller's offset, and the idle that follows runs whatever
        // that posts, so isDrawerOpen reflects the settled state.
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets a star count on the newest rating dialog and presses its positive button; callers then
     * check whether it closed and what it started.
     */
    private fun rate(stars: Float): RatingDialog {
        // The cast fails if any other dialog was the last one shown.
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        dialog.findViewById<RatingBar>(R.id.dialog_rating_rating_bar).rating = stars
        dialog.findViewById<View>(R.id.dialog_rating_button_positive).performClick()
        return dialog
    }

    @Test
    fun launcherStartsHomeThroughTheAppAndPremiumOpensOverIt() {
        // The launcher intent resolved from the manifest must name the home activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        // Building with the launcher intent mimics a start from the home screen of the device.
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        assertTrue(home.application is SpeedoMeterApp)
        // With no premium flag stored and the default network, the home screen opens the premium
        // screen over itself at startup.
        assertEquals(PremiumActivity::class.java.name, home.opened())

        // With no active network, a fresh start opens nothing, so the premium screen appears only
        // while a network is present.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertNull(start().opened())
    }

    @Test
    fun cardsOpenTheirScreensAfterTheLocationPermission() {
        val home = premiumOff()
        // Cards ask for fine location before opening anything; the pending request must include
        // it.
        home.click(R.id.speedometerCard)
        assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Everything is granted except notifications, showing that the notification permission is
        // not needed to go on to the speedometer.
        answerPermissions(home, true, Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(MainActivity::class.java.name, home.opened())

        // With location now granted, the remaining cards open their screens straight away.
        home.click(R.id.compassCard)
        assertEquals(CompassActivity::class.java.name, home.opened())
        home.click(R.id.historyCard)
        assertEquals(HistoryActivity::class.java.name, home.opened())
        home.click(R.id.analysisCard)
        assertEquals(AnalysisActivity::class.java.name, home.opened())
        home.click(R.id.oilManagerCard)
        assertEquals(OilFuelManagerActivity::class.java.name, home.opened())
    }

    @Test
    fun permissionAnswerResumesTheCardThatAskedOrNothing() {
        val home = premiumOff()
        home.click(R.id.compassCard)
        // A denial leaves nothing started.
        answerPermissions(home, false)
        assertNull(home.opened())
        home.click(R.id.compassCard)
        // A grant after a fresh click resumes the card that asked, here the compass.
        answerPermissions(home, true)
        assertEquals(CompassActivity::class.java.name, home.opened())
        // An unknown request code with empty arrays must start nothing.
        home.onRequestPermissionsResult(7, arrayOf(), intArrayOf())
        assertNull(home.opened())
    }

    @Test
    fun adsAlternateAndTheGiftShowsOneOpeningNothing() {
        val home = premiumOff()
        // From isAds 1 the first click flips the counter to 0, still opens the screen, and leaves
        // the ad overlay hidden.
        home.click(R.id.historyCard)
        assertEquals(0, HomeActivity.isAds)
        assertEquals(HistoryActivity::class.java.name, home.opened())
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutAdsIntestitial).visibility)
        // The counter flips on every card click, and the screen opens whichever way it stands.
        home.click(R.id.historyCard)
        assertEquals(1, HomeActivity.isAds)
        assertEquals(HistoryActivity::class.java.name, home.opened())
        home.click(R.id.historyCard)
        assertEquals(0, HomeActivity.isAds)
        // Discards whatever the third click queued, so the gift check below starts from an empty
        // queue.
        home.opened()

        // The gift button shows an ad without touching the counter and starts no screen.
        home.click(R.id.lotGift)
        // Two seconds of looper time lets any delayed work the gift posted run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, HomeActivity.isAds)
        assertNull(home.opened())
    }

    @Test
    fun drawerItemsReachTheirScreens() {
        val home = premiumOff()
        home.click(R.id.settings)
        assertEquals(SettingsActivity::class.java.name, home.opened())
        home.click(R.id.history_btn)
        assertEquals(HistoryActivity::class.java.name, home.opened())
        home.click(R.id.privacy_layout)
        assertEquals(privacy_policy::class.java.name, home.opened())
        home.click(R.id.remove_ads_layout)
        assertEquals(PremiumActivity::class.java.name, home.opened())
        home.click(R.id.more_apps_layout)
        // More apps starts a view intent to the store instead of a screen of the app.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).nextStartedActivity.action)
        home.click(R.id.share_layout)
        // Share wraps its send intent in a chooser, so the real intent is the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + app.packageName))
        home.click(R.id.rate_us_layout)
        // Rate us shows the in-app rating dialog rather than starting anything.
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
    }

    @Test
    fun highRatingOpensTheStoreLowRatingMailsNonEmptyFeedback() {
        val home = premiumOff()
        home.click(R.id.rate_us_layout)
        // Five stars closes the dialog and opens this package's store page.
        assertFalse(rate(5f).isShowing)
        assertEquals("market://details?id=" + app.packageName, shadowOf(home).nextStartedActivity.dataString)

        home.click(R.id.rate_us_layout)
        // Two stars keeps the dialog open and reveals the feedback field.
        val dialog = rate(2f)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialog_rating_feedback).visibility)
        // Submitting empty feedback sends nothing.
        dialog.findViewById<View>(R.id.dialog_rating_button_feedback_submit).performClick()
        assertNull(shadowOf(home).nextStartedActivity)

        home.click(R.id.rate_us_layout)
        val again = rate(1f)
        // Non-empty feedback goes out as a SENDTO mail intent inside a chooser, with the typed
        // text as the body.
        again.findViewById<EditText>(R.id.dialog_rating_feedback).setText("Needs a dark map")
        again.findViewById<View>(R.id.dialog_rating_button_feedback_submit).performClick()
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Needs a dark map", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fifthCreationAsksForARatingAndFallsBackToTheStore() {
        // Four creations show no dialog; the fifth shows the rating prompt and leaves 1 in the
        // stored rating value.
        repeat(4) { premiumOff() }
        assertNull(ShadowDialog.getLatestDialog())
        val home = premiumOff()
        assertEquals(1, SharePrefManager.getRatingDailogValue(app))
        // Four stars is handled like five and opens the store page.
        rate(4f)
        assertEquals("market://details?id=" + app.packageName, shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun updateDialogOnceWhenTheServerVersionIsNewer() {
        // Firebase Realtime Database node holding the server's version code, which the home screen
        // compares with the installed one.
        val versionCode = FirebaseDatabase.getInstance().reference.child("User/versionCode")
        premiumOff()
        assertNull(ShadowDialog.getLatestDialog())
        // A server value above the installed version makes the next start show the update dialog.
        versionCode.setValue(100)
        try {
            premiumOff()
            val dialog = ShadowDialog.getLatestDialog()
            // The btnEnabale view identifies the update layout among dialogs.
            assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.btnEnabale) != null)
            dialog.dismiss()
            premiumOff()
            // After dismissal a third start shows no new dialog, so the latest one is still the
            // dismissed prompt.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // Clearing the node keeps a newer server version from reaching other tests.
            versionCode.setValue(null)
        }
    }

    @Test
    fun backClosesTheDrawerElseAsksToExit() {
        val home = premiumOff()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer icon opens the start drawer; settle lets the animation finish before the
        // check.
        home.click(R.id.drawer_icon)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // With the drawer open, back only closes it and shows no dialog.
        home.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())
        // With the drawer closed, back shows the exit dialog with its OK button.
        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing && exit.findViewById<View>(R.id.btnOk) != null)
        // A further back while the dialog is up dismisses it.
        home.onBackPressed()
        assertFalse(exit.isShowing)
    }

    @Test
    fun privacyPageOnlineNoInternetTextOffline() {
        // With a network, the privacy page loads the HTML bundled in the app's assets into the web
        // view.
        val online = Robolectric.buildActivity(privacy_policy::class.java).setup().get()
        assertEquals("file:///android_asset/privacy_policy.html",
            shadowOf(online.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Without a network, the web view is hidden and the no-internet text is shown instead.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(privacy_policy::class.java).setup().get()
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.tvInternet).visibility)
        assertEquals(View.GONE, offline.findViewById<View>(R.id.webView).visibility)
    }
}
