/*
 * Collects four oil-change inputs (change interval distance, reading at the last change, current
 * odometer reading and date of the last change), checks them and stores them through two DAOs from
 * the shared database. onCreate wires the buttons and date picker, fetches the DAOs, then either
 * clears the form or fills it from the latest stored rows, depending on an int extra. The
 * calculate button runs saveOilManager, which checks the inputs in a fixed order and, on success,
 * writes one oil entry and one odometer record before the next screen opens. A single date format
 * is used for showing, picking and parsing dates, so the text in the date field must stay in that
 * pattern.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityOilManagerBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.models.OdometerRecord
import com.garvivel.gpsspeedometer.odometer.models.OilManagerEntity
import com.garvivel.gpsspeedometer.odometer.models.daos.OdometerRecordDao
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Also acts as the click listener for the four layout containers, so taps anywhere on a row reach
 * onClick.
 */
class OilManagerActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOilManagerBinding
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var speedometerDatabase: SpeedOMeterDatabase
    /**
     * Assigned in onCreate after the views are set up; button handlers use it only after onCreate
     * has finished.
     */
    lateinit var oilManagerDao: OilManagerDao
    lateinit var odometerRecordDao: OdometerRecordDao

    /**
     * Shared by reset, the picker callback and saveOilManager, so a date shown in the field always
     * parses back with the same pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOilManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsHelper.getAnalyticsHelper(this)
            .logTapEvent("Oil_Input_Screen")

        AdMobInterstitial.refreshAdSmall(this, binding.ads.framlayoutAds)

        // A missing extra defaults to 1, which resets the form. Any value other than 1 or 2 leaves
        // the fields as setupDatePicker left them, with today's date filled in.
        val pType = intent.getIntExtra(HomeActivity.KEY_OIL_MANAGER_EXTRA, 1)
        binding.back.setOnClickListener {
            finish()
        }
        binding.historyBtn.setOnClickListener {
            val i = Intent(this@OilManagerActivity, OilManagerHistActivity::class.java)
            startActivity(i)
        }
        binding.calcBtn.setOnClickListener {
            val i = Intent(this@OilManagerActivity, OilManagerUsualActivity::class.java)
            // The next screen opens only when the input passed validation and was saved.
            if (saveOilManager()) {
                startActivity(i)
            }

        }
        initializeViews()
        setupDatePicker()
        speedometerDatabase = SpeedOMeterDatabase.getInstance(this)
        oilManagerDao = speedometerDatabase.oilManagerDaoAccess()
        odometerRecordDao = speedometerDatabase.odometerRecordDaoAccess()
        if (pType == 1) {
            reset()
        } else if (pType == 2) {
            lifecycleScope.launch {
                // Fetch the latest oil manager entry and odometer record off the main thread
                val oilManagerEntity = withContext(Dispatchers.IO) {
                    // The DAO lists come in insertion order, so the last row of each is the latest.
                    oilManagerDao.getAllOilManagers().lastOrNull()
                }
                // Reads the odometer rows separately from the oil rows, so the current reading can
                // be filled even when no oil entry exists.
                val odometerRecord = withContext(Dispatchers.IO) {
                    odometerRecordDao.getAllOdometerUpdates().lastOrNull()
                }
                // Update UI with fetched values
                binding.currentReadingEt.setText(odometerRecord?.currentReading?.toString())
                // Without an oil entry, the three fields keep their earlier contents, including
                // today's date from setupDatePicker.
                if (oilManagerEntity != null) {
                    binding.readingLastChangeEt.setText(oilManagerEntity.readingLastChange.toString())
                    binding.frequentChangeDistanceEt.setText(oilManagerEntity.frequentChangeDistance.toString())
                    binding.dateLastChangeDP.setText(oilManagerEntity.dateLastChange)
                }
            }
        }
    }

    /**
     * Clears the numeric fields and sets the date to today, so the form starts with only the date
     * filled.
     */
    fun reset() {
        binding.frequentChangeDistanceEt.setText("")
        binding.readingLastChangeEt.setText("")
        binding.currentReadingEt.setText("")
        binding.dateLastChangeDP.setText(dateFormat.format(Date()))
    }

    /**
     * Each layout container forwards its tap to onClick, which focuses the matching input.
     */
    private fun initializeViews() {
        // Set click listeners for relevant views
        binding.frequentChangeDistanceLyt.setOnClickListener(this)
        binding.readingLastChangeLyt.setOnClickListener(this)
        binding.currentReadingLyt.setOnClickListener(this)
        binding.dateLastChangeLyt.setOnClickListener(this)
    }

    /**
     * Calendar months are zero-based, and DatePickerDialog expects the same numbering, so the
     * dialog opens on today without adjustment.
     */
    private fun setupDatePicker() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]

        binding.dateLastChangeDP.setText(dateFormat.format(cal.time))
        datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            { _, year, month, dayOfMonth ->
                // Show the picked date in the date field
                val fDate: String = dateFormat.format(Date(year - 1900, month, dayOfMonth))
                binding.dateLastChangeDP.setText(fDate)
            },
            year, month, day
        )
        // Both the date field and its layout open the same dialog instance, so the last picked
        // date stays selected in the dialog.
        binding.dateLastChangeDP.setOnClickListener(View.OnClickListener { datePickerDialog.show() })
    }

    private fun requestFocusAndShowKeyboard(view: View) {
        view.requestFocus()
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks this as an implicit request to show the soft keyboard for the
        // focused field.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed below does nothing.
        when (v?.id) {
            binding.frequentChangeDistanceLyt.id -> {
                requestFocusAndShowKeyboard(binding.frequentChangeDistanceEt)
            }

            binding.readingLastChangeLyt.id -> {
                requestFocusAndShowKeyboard(binding.readingLastChangeEt)
            }

            binding.currentReadingLyt.id -> {
                requestFocusAndShowKeyboard(binding.currentReadingEt)
            }

            binding.dateLastChangeLyt.id -> {
                datePickerDialog.show()
            }
        }
    }

    /**
     * Returns true only after both inserts finish. Every failing check shows a toast and returns
     * false, so the caller opens the next screen only on success.
     */
    private fun saveOilManager(): Boolean {
        val sFrequentChangeDistance = binding.frequentChangeDistanceEt.text.toString()
        val sReadingLastChange = binding.readingLastChangeEt.text.toString()
        val sCurrentReading = binding.currentReadingEt.text.toString()
        val sDateLastChange = binding.dateLastChangeDP.text.toString()

        // isNotEmpty does not trim, so a field holding only spaces passes here and then fails
        // toInt, which shows the invalid-number toast.
        if (sFrequentChangeDistance.isNotEmpty() && sReadingLastChange.isNotEmpty() && sCurrentReading.isNotEmpty() && sDateLastChange.isNotEmpty()) {
            try {
                // Text outside the Int range also throws NumberFormatException and is handled by
                // the catch below.
                val frequentChangeDistance = sFrequentChangeDistance.toInt()
                val readingLastChange = sReadingLastChange.toInt()
                val currentReading = sCurrentReading.toInt()

                if (frequentChangeDistance <= 0) {
                    Toast.makeText(this, "Invalid frequent change distance", Toast.LENGTH_SHORT)
                        .show()
                    return false
                } else {
                    val currentDate = Date()
                    val inputDate = dateFormat.parse(sDateLastChange)
                    // The parsed date falls at midnight, so the current day is not after now and
                    // is accepted. Only later days are rejected.
                    if (inputDate != null && inputDate.after(currentDate)) {
                        Toast.makeText(
                            this,
                            "Invalid date. Date of last change cannot be in the future",
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    } else {
                        // Equal readings pass. For example, last 12000 and current 11000 fail
                        // because the last reading is larger, while last 10000 and current 12000
                        // pass.
                        if (readingLastChange < 0 || currentReading < 0 || readingLastChange > currentReading) {
                            Toast.makeText(
                                this,
                                "Invalid current or previous reading value",
                                Toast.LENGTH_SHORT
                            ).show()
                            return false
                        } else {
                            // The oil entry keeps the date as the original text, while the
                            // odometer record below gets the parsed Date.
                            val oilManagerEntity = OilManagerEntity(
                                frequentChangeDistance = frequentChangeDistance,
                                readingLastChange = readingLastChange,
                                dateLastChange = sDateLastChange
                            )

                            // The same string is parsed again here. With a null result no odometer
                            // record is built and only the oil entry is inserted.
                            val odometerRecord =
                                dateFormat.parse(sDateLastChange)?.let {
                                    OdometerRecord(
                                        dateOfReadingUpdate = it,
                                        currentReading = currentReading
                                    )
                                }
                            // The insert runs on the IO dispatcher and true is returned once the
                            // rows are written, so the started OilManagerUsualActivity reads them.
                            runBlocking(Dispatchers.IO) {
                                oilManagerDao.insertOilManager(oilManagerEntity)
                                if (odometerRecord != null) {
                                    odometerRecordDao.insertodometerRecord(odometerRecord)
                                }
                            }
                            // Shown on the main thread after runBlocking returns, so the message
                            // appears only once the writes are done.
                            Toast.makeText(this, "Oil Manager saved successfully", Toast.LENGTH_SHORT)
                                .show()
                            return true
                        }
                    }
                }
            } catch (e: NumberFormatException) {
                // Reached when any of the three numeric fields is not a valid integer.
                Toast.makeText(this, "Invalid input. Please enter valid numbers", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        } else {
            // Checked before any parsing, so a single blank field gives this message even if other
            // fields are malformed.
            Toast.makeText(this, "Please fill in all fields", Toast.LENGTH_SHORT).show()
            return false
        }
    }
}
