/*
 * Hosts the app's home screen, where cards open the speedometer, compass, oil manager, history and
 * analysis screens, and a side drawer offers settings, sharing, rating and premium links. Every
 * card tap except the speedometer passes through showAds, which shows an interstitial on
 * alternating taps; the tapped view's id is kept in mViewId so that OnAdsClosed can carry out the
 * action afterwards. The speedometer and compass need location permission, and isFromSpeedO
 * records which of the two asked, because a permission grant can arrive later through
 * permissionsGranted. Lifecycle hooks also run a rating prompt driven by a stored counter, an
 * update dialog, banner refreshes and an exit dialog on back.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityHomeBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.model.daos.DaoAccess
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao
import com.garvivel.gpsspeedometer.odometer.ratingdailog.RatingDialog
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial
import com.garvivel.gpsspeedometer.odometer.utils.DialogUtils
import com.garvivel.gpsspeedometer.odometer.utils.InAppUpdate
import com.garvivel.gpsspeedometer.odometer.utils.PermissionUtils
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefPremium
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp
import kotlin.system.exitProcess

/**
 * Acts as the click listener for the cards and the drawer's history entry, as the permission
 * callback for PermissionUtils and as the ad-close listener for AdMobInterstitial.
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener,
    PermissionUtils.PermissionsCallBack, AdMobInterstitial.OnAdsClosedClickListner {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var speedometerDatabase: SpeedOMeterDatabase
    private lateinit var oilManagerDao: OilManagerDao
    private var dao: DaoAccess? = null
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Records which screen the last permission check was for, since permissionsGranted carries no
     * context; true means the speedometer, false the compass.
     */
    private var isFromSpeedO = true
    private var reviewManager: ReviewManager? = null
    private var dialog: Dialog? = null
    private var inAppUpdate: InAppUpdate? = null
    private var sharePrefPremium: SharePrefPremium? = null
    /**
     * Id of the view whose action waits behind an ad; -1 matches no branch in OnAdsClosed, so no
     * screen opens.
     */
    private var mViewId = -1

    companion object {
        val KEY_OIL_MANAGER_EXTRA = "oilManagerExtra"

        /**
         * Ad counter kept in the companion object, so every HomeActivity instance shares it and it
         * survives the activity being recreated in the same process; a value of 1 or more means
         * the next gated tap shows an interstitial.
         */
        var isAds = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        AnalyticsHelper.getAnalyticsHelper(this).logTapEvent("Home_Screen")
        // Each creation counts one toward the rating prompt in onResume.
        SharePrefManager.setRatingDailogValue(this, SharePrefManager.getRatingDailogValue(this) + 1)

        speedometerDatabase = SpeedOMeterDatabase.getInstance(this)
        oilManagerDao = speedometerDatabase.oilManagerDaoAccess()
        dao = speedometerDatabase.daoAccess()
        reviewManager = ReviewManagerFactory.create(this)
        val listener: View.OnClickListener = this
        binding.apply {
            speedometerCard.setOnClickListener(listener)
            compassCard.setOnClickListener(listener)
            oilManagerCard.setOnClickListener(listener)
            historyCard.setOnClickListener(listener)
            analysisCard.setOnClickListener(listener)
            this@HomeActivity.drawerLayout = findViewById(R.id.drawer_layout)
            drawerIcon.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        }
        showUpdateDialog()
        // App open ads are started only when fine location was already granted; otherwise they are
        // skipped for this creation.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            (applicationContext as SpeedoMeterApp).initAppOpenAds()
        }
        inAppUpdate = InAppUpdate(this)

        setupDrawerItemsListener()
        sharePrefPremium = SharePrefPremium(this)

        initAnim()
        // With a connection and no premium flag, the premium screen opens over home on every
        // creation of this activity.
        if(AdMobInterstitial.checkConnection(this)) {
            if (!sharePrefPremium!!.premium) {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        }

    }

    private fun initAnim() {
        binding.lotGift.setOnClickListener {
            AnalyticsHelper.getAnalyticsHelper(this).logTapEvent("HS_btn_Ad_click")

            binding.lorAnim.playAnimation()
            // The 2000 ms delay lets the gift animation play first; isAds = 1 makes showAds show
            // an interstitial, and mViewId = -1 makes the following OnAdsClosed open nothing.
            Handler(Looper.myLooper()!!).postDelayed({
                mViewId = -1
                isAds = 1
                showAds()
            }, 2000)
        }
    }

    private fun setupDrawerItemsListener() {
        val navView = binding.navView
        val settings = navView.findViewById<TextView>(R.id.settings)
        val rateUs = navView.findViewById<LinearLayout>(R.id.rate_us_layout)
        val shareApp = navView.findViewById<LinearLayout>(R.id.share_layout)
        val privacy = navView.findViewById<LinearLayout>(R.id.privacy_layout)
        val moreApps = navView.findViewById<LinearLayout>(R.id.more_apps_layout)
        val removeAds = navView.findViewById<LinearLayout>(R.id.remove_ads_layout)
        val mDrawer = navView.findViewById<TextView>(R.id.drawer_menu)
        val history = navView.findViewById<TextView>(R.id.history_btn)
        // The drawer's history entry goes through onClick like the cards, so it is also subject to
        // the ad gate and ends in the history branch of OnAdsClosed.
        history.setOnClickListener(this)
        mDrawer.setOnClickListener { drawerLayout.close() }
        settings.setOnClickListener {
            drawerLayout.close()
            startActivity(Intent(this@HomeActivity, SettingsActivity::class.java))
        }
        rateUs.setOnClickListener {
            drawerLayout.close()
            showRateUsDialog(true)
        }
        shareApp.setOnClickListener {
            drawerLayout.close()
            // Any exception while building or launching the share chooser is caught and ignored,
            // leaving the user on home.
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                var shareMessage = "Let me recommend you this ${getString(R.string.app_name)} application "
                shareMessage = "${shareMessage}https://play.google.com/store/apps/details?id=${packageName} ".trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
            }
        }
        privacy.setOnClickListener {
            // Unlike the other entries, this one does not close the drawer before opening the
            // privacy screen.
            val intentt = Intent(this@HomeActivity, privacy_policy::class.java)
            startActivity(intentt)
        }
        moreApps.setOnClickListener {
            drawerLayout.close()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")
                    )
                )
            } catch (ignored: Exception) {
            }
        }
        removeAds.setOnClickListener {
            drawerLayout.close()
            startActivity(
                Intent(
                    this@HomeActivity,
                    PremiumActivity::class.java
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)
        return true
    }


    /**
     * Returns true only when fine location is granted at the moment of the call, and requests any
     * missing permissions as a side effect; notifications are included on Android 13 and later.
     */
    private fun checkPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.checkAndRequestPermissions(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
            // The request above completes asynchronously, so a false result here is not final; the
            // outcome arrives later through onRequestPermissionsResult.
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
            return false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.checkAndRequestPermissions(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
            return false
        }
        // Below Android 6.0 permissions are granted at install time, so no runtime check is made.
        return true
    }

    override fun onClick(v: View?) {

        // Stored before branching so that OnAdsClosed knows which action to resume.
        mViewId = v?.id!!
        when (v.id) {
            // The speedometer card skips the ad gate and goes straight to the permission check.
            R.id.speedometerCard -> {
                isFromSpeedO = true
                if (checkPermissions()) {
                    loadSpeedMeter()
                }
            }
            else -> {
                // Every other view reaches its screen only through OnAdsClosed, either after an ad
                // or straight away when the ad turn is skipped.
                showAds()
            }
        }
    }

    private fun loadCompass() {
        MainActivity.mTempdata = null
        startActivity(Intent(this, CompassActivity::class.java))
    }

    private fun loadSpeedMeter() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This activity is passed as the callback, so its permissionsGranted or permissionsDenied
        // handles the outcome.
        PermissionUtils.onRequestPermissionsResult(
            this@HomeActivity,
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Back first closes the drawer, then dismisses a showing dialog, and only then builds a new
     * exit dialog.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.close()

        } else {
            if (dialog != null && dialog!!.isShowing()) {
                dialog!!.dismiss()
            } else {
                // Confirming exit sends the user to the launcher, finishes this activity and ends
                // the process.
                dialog = DialogUtils.createExitDialog(this) {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                    exitProcess(0)
                }

                dialog?.show()
            }
        }
    }

    /**
     * Alternates ads with direct navigation: with isAds = 1 the interstitial is shown and isAds
     * becomes 0; the next call runs OnAdsClosed at once and raises isAds back to 1; the third call
     * shows an ad again.
     */
    private fun showAds() {
            if (isAds >= 1) {
                AdMobInterstitial.getDefaultInstance(this)
                    .showInterstitialAd(
                        this,
                        this,
                        findViewById<View>(R.id.layoutAdsIntestitial),
                        findViewById<View>(R.id.viewBlack)
                    )
                isAds = 0
            } else {
                OnAdsClosed()
                isAds++
            }

    }

    private fun openPlaystore() {
        // Uses the market scheme so the store app opens; if no app handles it, the exception is
        // caught and nothing opens.
        val uri = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) { // playstore not found installed on device ...
        }
    }

    /**
     * Also preloads the interstitial used by showAds, so it runs once per creation before any card
     * tap.
     */
    private fun showUpdateDialog() {
        AdMobInterstitial.getDefaultInstance(this).loadNewAdMobInterstitialAds()
        try {
            val mApp = applicationContext as SpeedoMeterApp
            val version = packageManager.getPackageInfo(packageName, 0).versionCode
            // The dialog shows when the application's versionCode is newer than the installed one,
            // and isUpdateShown on the application limits it to once per process.
            if (mApp.versionCode > version && !mApp.isUpdateShown) {
                mApp.isUpdateShown = true
                DialogUtils.createUpdatedAppDialog(this).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isPlay picks the path once the threshold is cleared: the drawer passes true to open the
     * store page, and the automatic prompt in onResume passes false to try the in-app review flow.
     */
    private fun showRateUsDialog(isPlay: Boolean) {
        RatingDialog.Builder(this)
            .threshold(4f)
            .session(1)
            .onRatingBarFormSumbit { feedback -> // send feedback by e-mail
                if (feedback != "") {
                    sendEmail(feedback)
                }
            }
            .onThresholdCleared { ratingDialog, rating, thresholdCleared ->
                if (isPlay) {
                    openPlaystore()
                } else {
                    showRateApp()
                }
                ratingDialog.dismiss()
            }.build()
            .show()
    }

    fun showRateApp() {
        // reviewManager is created in onCreate, so this must not run before it.
        val request: Task<ReviewInfo> = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = reviewManager!!.launchReviewFlow(this@HomeActivity, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, continue regardless of the result.
                // open the Play Store on error case
                openPlaystore()
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
     */
    private fun sendEmail(text: String) {
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse("mailto:")
        i.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@mail.example")
        )
        i.putExtra(
            Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback"
        )
        i.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(i, "Send Email"))
    }

    override fun onResume() {
        super.onResume()
        // Only a stored value of exactly 5 with a connection triggers the prompt; resetting to 1
        // means four more creations of this activity reach 5 again.
        if (SharePrefManager.getRatingDailogValue(this@HomeActivity) == 5
            && AdMobInterstitial.checkConnection(this)
        ) {
            showRateUsDialog(false)
            SharePrefManager.setRatingDailogValue(this@HomeActivity, 1)
        }
        if (inAppUpdate != null) inAppUpdate!!.onResume()
        // Reloads the banner in framlayoutAds on every resume, including returns from the screens
        // opened here.
        AdMobInterstitial.refreshAd(this@HomeActivity, findViewById<FrameLayout>(R.id.framlayoutAds))
    }

    override fun permissionsGranted() {
        // Reads isFromSpeedO, which was set just before the permission check, to open the screen
        // that asked.
        if (isFromSpeedO) {
            loadSpeedMeter()
        } else {
            loadCompass()
        }
    }

    /**
     * On denial the user stays on home and no screen opens.
     */
    override fun permissionsDenied() {
    }

    override fun OnAdsClosed() {
        // Continue the action of the view that was clicked before the ad
        when (mViewId) {

            // Both the card and the drawer entry open the same history screen.
            R.id.history_btn, R.id.historyCard -> {
                startActivity(Intent(this, HistoryActivity::class.java))
            }

            R.id.analysisCard -> {
                startActivity(Intent(this, AnalysisActivity::class.java) )
            }

            R.id.compassCard -> {
                // Set before checking so that a later grant through permissionsGranted opens the
                // compass, not the speedometer.
                isFromSpeedO = false
                if (checkPermissions()) {
                    loadCompass()
                }
            }

            R.id.oilManagerCard -> {
                startActivity(Intent(this, OilFuelManagerActivity::class.java))
            }

            R.id.speedometerCard -> {
                // Repeats the direct path from onClick, including the permission check, for a
                // speedometer id left in mViewId.
                isFromSpeedO = true
                if (checkPermissions()) {
                    loadSpeedMeter()
                }
            }
        }
    }
}
