/*
 * Shows the saved oil records as a scrolling history list, or an empty-state text and image when
 * there are none. The DAO is taken from the shared database instance when the activity object is
 * built. onCreate inflates the view binding, logs a screen event and makes back finish the screen.
 * The records are then loaded on a lifecycle coroutine, and only a non-empty result gets an
 * adapter and a small ad in the included ad layout.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvivel.gpsspeedometer.odometer.adapters.OilManagerHistAdapter
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityOilManagerHistBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OilManagerHistActivity : AppCompatActivity() {

     lateinit var binding: ActivityOilManagerHistBinding
     /**
      * Set by the field initializer during construction, so it already exists when onCreate starts
      * the query that uses it.
      */
     val oilManagerDao: OilManagerDao = SpeedOMeterDatabase.getInstance(this).oilManagerDaoAccess()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOilManagerHistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // AnalyticsHelper
        AnalyticsHelper.getAnalyticsHelper(this).logTapEvent("Oil_List_Screen")

        binding.back.setOnClickListener {
            finish()
        }

        // The query runs on IO and the result comes back on Main, because the views below may only
        // be touched on the main thread; the coroutine is cancelled with the activity.
        lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                oilManagerDao.getAllOilManagers()
            }
            // The layout manager is set before the branch, so the recycler view has one even when
            // the list stays empty.
            binding.historyRecyclerView.layoutManager = LinearLayoutManager(this@OilManagerHistActivity)

            if (list.isNotEmpty()) {

                // INVISIBLE rather than GONE hides the empty-state views but keeps their space in
                // the layout.
                binding.txtNoRecord.visibility = View.INVISIBLE
                binding.imgNoRecord.visibility = View.INVISIBLE

                val adapter = OilManagerHistAdapter(list)
                binding.historyRecyclerView.adapter = adapter

                AdMobInterstitial.refreshAdSmall(this@OilManagerHistActivity, binding.ads.framlayoutAds)
            } else {
                binding.txtNoRecord.visibility = View.VISIBLE
                binding.imgNoRecord.visibility = View.VISIBLE
            }
        }
    }
}
