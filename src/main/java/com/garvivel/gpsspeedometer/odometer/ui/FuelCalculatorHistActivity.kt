package com.garvivel.gpsspeedometer.odometer.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvivel.gpsspeedometer.odometer.adapters.FuelCalcHistAdapter
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityFuelCalculatorHistBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FuelCalculatorHistActivity : AppCompatActivity() {

    // Declare ViewBinding and RecyclerView adapter
    private lateinit var binding: ActivityFuelCalculatorHistBinding
    private lateinit var fuelCalcHistAdapter: FuelCalcHistAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewBinding
        binding = ActivityFuelCalculatorHistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up RecyclerView and adapter
        setupRecyclerView()

        // Load data and display it
        loadFuelCalculationHistory()



        binding.back.setOnClickListener{
            finish()
        }
        // Firebase Analytics Tap Event
        val analyticsHelper = AnalyticsHelper.getAnalyticsHelper(this)
        analyticsHelper.logTapEvent("Fuel_Calculator_List_Screen")
    }

    // Function to set up RecyclerView with an empty adapter
    private fun setupRecyclerView() {
        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // asynchronous load fills it through updateData.
        fuelCalcHistAdapter = FuelCalcHistAdapter(emptyList()) // Passing an empty list first
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this@FuelCalculatorHistActivity)
        binding.historyRecyclerView.adapter = fuelCalcHistAdapter
    }


    private fun loadFuelCalculationHistory() {
        // The coroutine is cancelled with the activity, so it never touches a destroyed screen.
        lifecycleScope.launch(Dispatchers.Main) {
            // The database query runs on the IO dispatcher so it never blocks the main thread; the
            // result is handed back to Main before any view or adapter is touched.
            val fuelCalcList = withContext(Dispatchers.IO) {
                SpeedOMeterDatabase.getInstance(this@FuelCalculatorHistActivity).fuelCalculatorDaoAccess().getAllCalculations() // Retrieve all calculations
            }

            // The empty-state views stay visible until the query finishes, so they are only hidden
            // when at least one calculation exists; an empty result leaves the list blank and
            // shows them.
            if (fuelCalcList.isNotEmpty()) {
                binding.txtNoRecord.visibility = View.INVISIBLE
                binding.imgNoRecord.visibility = View.INVISIBLE
                // The small ad is only requested when there is history to show.
                fuelCalcHistAdapter.updateData(fuelCalcList) // Update the adapter with the data

                // Loading Ad
                AdMobInterstitial.refreshAdSmall(
                    this@FuelCalculatorHistActivity,
                    binding.ads.framlayoutAds
                )

            } else {
                binding.txtNoRecord.visibility = View.VISIBLE
                binding.imgNoRecord.visibility = View.VISIBLE
            }
        }
    }

}
