/*
 * Runs a fuel calculator screen that reads three numbers (the reading before refuelling, the
 * refill amount and the current reading) and turns them into a distance and a
 * distance-per-refill-unit figure. It shows the result as a styled report and saves it through the
 * DAO on a background coroutine. Tapping a field's surrounding layout focuses that field and opens
 * the keyboard. The DAO is assigned in onCreate, so it must be set before any calculation runs,
 * and onResume clears all three inputs each time the screen returns.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityFuelCalculatorBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.models.FuelCalculatorEntity
import com.garvivel.gpsspeedometer.odometer.models.daos.FuelCalculatorDao
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FuelCalculatorActivity : AppCompatActivity(), View.OnClickListener  {

    private lateinit var binding: ActivityFuelCalculatorBinding
    /**
     * Taken from the database singleton in onCreate and used only inside the IO coroutine of
     * insertCalculationIntoDatabase.
     */
    private lateinit var calculatorDao: FuelCalculatorDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFuelCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        calculatorDao =
            SpeedOMeterDatabase.getInstance(this@FuelCalculatorActivity).fuelCalculatorDaoAccess()

        // set onClickListener
        binding.currentReadingLyt.setOnClickListener(this)
        // These layouts share the activity's onClick, which tells them apart by view id.
        binding.refillAmountLyt.setOnClickListener(this)
        binding.preRefuelReadingLyt.setOnClickListener(this)

        // Set click listeners
        binding.calcBtn.setOnClickListener {
            calculateFuel()
        }
        binding.fuelCalcHistBtn.setOnClickListener {
            launchFuelHistoryActivity()
        }
        binding.back.setOnClickListener {
            finish()
        }
        AdMobInterstitial.refreshAdSmall(this,binding.ads.framlayoutAds)
        AnalyticsHelper.getAnalyticsHelper(this)
            .logTapEvent("Fuel_Calculator_Screen")
    }

    /**
     * Returns silently if any field does not parse as a Double; the toast appears only when all
     * three parse but break a range rule.
     */
    private fun calculateFuel() {
        // Parse the entered readings; nothing happens unless all three are numbers
        val preRefuelReading = binding.preRefuelReadingEt.text.toString().toDoubleOrNull()
        val refillAmount = binding.refillAmountEt.text.toString().toDoubleOrNull()
        val currentReading = binding.currentReadingEt.text.toString().toDoubleOrNull()

        if (preRefuelReading != null && refillAmount != null && currentReading != null) {
            // A refill amount above zero keeps the division from dividing by zero, and the current
            // reading must be greater than the earlier one so the distance is positive.
            if (preRefuelReading >=0.0 && refillAmount > 0.0 && currentReading > preRefuelReading) {
                val distance = currentReading - preRefuelReading
                // Despite its name, this is distance per unit refilled: with a pre-refuel reading
                // of 1000, a current reading of 1300 and a refill of 20, distance is 300 and fuel
                // is 15.0.
                val fuel = distance / refillAmount

                // Create the report string
                val reportStyled = Html.fromHtml(
                    getString(R.string.vehicle_info, distance.toInt(), fuel)
                )
                // The distance is passed to the string as distance.toInt(), so 300.9 shows as 300,
                // while the average keeps its fraction.
                binding.calcReportTV.text = reportStyled
                binding.calcReportTV.visibility = View.VISIBLE

                // Insert data into the database on a background thread
                insertCalculationIntoDatabase(
                    FuelCalculatorEntity(
                        preRefuelReading = preRefuelReading,
                        refillAmount = refillAmount,
                        currentReading = currentReading,
                        distance = distance,
                        fuelAverage = fuel,
                        calculationDate = System.currentTimeMillis()
                    )
                )
                // Hide keyboard
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The button's window token is used so the keyboard closes whichever field had
                // focus.
                imm.hideSoftInputFromWindow(binding.calcBtn.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            } else {
                binding.calcReportTV.visibility = View.INVISIBLE
                Toast.makeText(this@FuelCalculatorActivity, "Invalid values entered.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun insertCalculationIntoDatabase(calculation: FuelCalculatorEntity) {
        // The lookup and insert run on Dispatchers.IO, and lifecycleScope cancels them if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // The lookup key is the millisecond timestamp set in calculateFuel; how a match is
            // decided is up to the DAO query.
            val existingCalculation = calculatorDao.getCalculationByDate(calculation.calculationDate)
            if (existingCalculation == null) { // Insert only if there's no existing calculation for the same date
                try {
                    calculatorDao.insertCalculation(calculation)
                } catch (e: Exception) {
                    // Toasts must be shown on the main thread, so this hops back from the IO
                    // dispatcher.
                    runOnUiThread {
                        Toast.makeText(this@FuelCalculatorActivity, "The calculation could not be saved.", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                runOnUiThread {
                    Toast.makeText(
                        this@FuelCalculatorActivity,
                        "A calculation for the current date already exists.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    private fun launchFuelHistoryActivity() {
        val intent = Intent(this, FuelCalculatorHistActivity::class.java)
        startActivity(intent)
    }

    /**
     * The view is focused first, because showSoftInput acts on the view that is receiving input.
     */
    private fun requestFocusAndShowKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.currentReadingLyt.id -> {
                requestFocusAndShowKeyboard(binding.currentReadingEt)
            }

            binding.preRefuelReadingLyt.id -> {
                requestFocusAndShowKeyboard(binding.preRefuelReadingEt)
            }

            binding.refillAmountLyt.id -> {
                requestFocusAndShowKeyboard(binding.refillAmountEt)
            }


        }
    }

    /**
     * This runs on every resume, including the return from the history screen, so entered values
     * do not survive leaving the screen; the last report stays visible.
     */
    override fun onResume() {
        super.onResume()
        binding.refillAmountEt.setText("")
        binding.currentReadingEt.setText("")
        binding.preRefuelReadingEt.setText("")
    }
}
