/*
 * Serves as a menu screen that leads to the oil-change screens or the fuel calculator. On creation
 * it logs a screen event, wires the back button, gets the oil DAO from the shared database
 * instance and loads an interstitial ad into the frame layout. The oil button queries the stored
 * oil records off the main thread and picks which oil screen to open by whether any records exist.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OilFuelManagerActivity : AppCompatActivity() {

    private lateinit var speedometerDatabase: SpeedOMeterDatabase
    /**
     * Assigned in onCreate before the oil button listener is registered, so a tap never reaches an
     * uninitialized DAO.
     */
    lateinit var oilManagerDao: OilManagerDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oil_fuel_manager)

        // AnalyticsHelper
        AnalyticsHelper.getAnalyticsHelper(this).logTapEvent("Oil_And_Fuel_Manager_Screen")

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        speedometerDatabase = SpeedOMeterDatabase.getInstance(this)
        oilManagerDao = speedometerDatabase.oilManagerDaoAccess()

        findViewById<ImageView>(R.id.oilManager).setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                // With at least one saved record, the usual oil screen opens; with an empty table,
                // OilManagerActivity opens with the oil-manager extra set to 1.
                if (oilManagerDao.getAllOilManagers().isNotEmpty()) {
                    startActivity(Intent(this@OilFuelManagerActivity, OilManagerUsualActivity::class.java))
                } else {
                    val intent = Intent(this@OilFuelManagerActivity, OilManagerActivity::class.java)
                    intent.putExtra(HomeActivity.KEY_OIL_MANAGER_EXTRA, 1)
                    startActivity(intent)
                }
            }
        }

        findViewById<ImageView>(R.id.fuelCalculator).setOnClickListener {
            startActivity(Intent(this, FuelCalculatorActivity::class.java))
        }

        AdMobInterstitial.refreshAd(this, findViewById<FrameLayout>(R.id.framlayoutAds))
    }
}
