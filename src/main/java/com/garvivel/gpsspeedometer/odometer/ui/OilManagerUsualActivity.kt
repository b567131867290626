/*
 * Shows oil-change progress for the odometer and lets the user save a new odometer reading with a
 * date. The activity observes four LiveData values from OilManagerUsualViewModel: remaining
 * distance, latest entry, percentage covered and the maximum reading. Two of these values are
 * cached in fields, and those fields set the bounds for later input. Pressing Enter in the reading
 * field checks the reading against those bounds and, if the date text parses, launches the view
 * model update in lifecycleScope. The date field starts at today and changes through a
 * DatePickerDialog built once in setupDatePicker.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityOilManagerUsualBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial
import com.garvivel.gpsspeedometer.odometer.viewModels.OilManagerUsualViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class OilManagerUsualActivity : AppCompatActivity(), View.OnKeyListener, View.OnClickListener {
    private lateinit var binding: ActivityOilManagerUsualBinding
    private lateinit var viewModel: OilManagerUsualViewModel
    /**
     * Formats the picker's choice and parses the field's text. The prefilled text has no zero
     * padding, and it still parses, because when parsing the count of pattern letters only matters
     * between adjacent numeric fields.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Assigned in setupDatePicker, which onCreate runs before it registers the click listeners
     * that show the dialog.
     */
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Exclusive upper bound for a new reading. It stays 0 until the observer fires, so until then
     * any positive reading fails the upper check.
     */
    private var maxOdometerReading = 0
    /**
     * Exclusive lower bound for a new reading.
     */
    private var previousReading = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOilManagerUsualBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context = this@OilManagerUsualActivity
        // Analytics
        AnalyticsHelper.getAnalyticsHelper(context).logTapEvent("Oil_Info_Screen")

        viewModel = ViewModelProvider(this)[OilManagerUsualViewModel::class.java]

        // Observe remaining distance
        viewModel.remainingDistance.observe(this) { remainingDistance ->
            binding.remainingDistance.text = Html.fromHtml(getString(R.string.remaining_oil_change, remainingDistance))
        }

        // Observe latest odometer record
        viewModel.latestEntry.observe(this) { latestEntry ->
            previousReading = latestEntry.second?.currentReading ?: 0
        }

        // Observe percentage covered
        viewModel.percentageCovered.observe(this) { percentageCovered: Double ->
            binding.activeProgress.progress = percentageCovered.toInt()
            // Shows the bar's stored integer rather than the raw double, so 42.9 shows as 42%,
            // clamped to the bar's range.
            binding.tvPercent.text = "${binding.activeProgress.progress}%"
        }
        // Observe maximum odometer reading
        viewModel.maxOdometerReading.observe(this) { maxOdometerReadingLocal ->
            maxOdometerReading = maxOdometerReadingLocal
            // Caches the bound before formatting, so onUpdateOdometerRecord compares against the
            // latest value the view model emitted.
            val formattedText = getString(R.string.oil_change_warning, maxOdometerReadingLocal)
            // The overload that takes FROM_HTML_MODE_LEGACY exists only from API 24, so older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.maxOdometerReading.text = Html.fromHtml(formattedText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.maxOdometerReading.text = Html.fromHtml(formattedText)
            }
        }
        setupDatePicker()
        binding.currentReadingEt.setOnKeyListener(this@OilManagerUsualActivity)
        binding.currentReadingLyt.setOnClickListener(this@OilManagerUsualActivity)
        binding.oilChangeDateLyt.setOnClickListener(this@OilManagerUsualActivity)
        binding.editOilManager.setOnClickListener {
            Intent(this@OilManagerUsualActivity, OilManagerActivity::class.java).run {
                putExtra(HomeActivity.KEY_OIL_MANAGER_EXTRA, 2)
                startActivity(this)
            }
        }
        binding.back.setOnClickListener {
            this@OilManagerUsualActivity.finish()
        }
        binding.historyBtn.setOnClickListener {
            Intent(this@OilManagerUsualActivity, OilManagerHistActivity::class.java).run {
                startActivity(this)
            }
        }
        AdMobInterstitial.refreshAdSmall(context, binding.ads.framlayoutAds)
    }
    private fun setupDatePicker() {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Calendar months are zero-based; the text is parsed later as yyyy-MM-dd
        binding.oilChangeDateDP.setText("$year-${month + 1}-$day")

        // The date-set listener is passed to the constructor, which every API level takes.
        datePickerDialog = DatePickerDialog(this@OilManagerUsualActivity, DatePickerDialog.THEME_HOLO_LIGHT,
            { view, year, monthOfYear, dayOfMonth ->
                val date = Date(year - 1900, monthOfYear, dayOfMonth)
                // The Date constructor takes years offset from 1900 and a zero-based month, which
                // matches the picker's monthOfYear. Formatting then zero-pads the month and day.
                val formattedDate = dateFormat.format(date)
                binding.oilChangeDateDP.setText(formattedDate)
            },
            year, month, day)
        binding.oilChangeDateDP.setOnClickListener {
            datePickerDialog.show()
        }
    }

    private fun onUpdateOdometerRecord() {
        val readingString = binding.currentReadingEt.text.toString()
        // Empty or non-numeric text is no reading, so pressing Enter on it does nothing.
        val readingInt = readingString.toIntOrNull() ?: return
        val dateString = binding.oilChangeDateDP.text.toString()
        val date = dateFormat.parse(dateString)

        // previousReading starts at 0 and is replaced by the latest entry's currentReading, or 0
        // while no reading exists yet.
        if (readingInt <= previousReading) {
            Toast.makeText(this, "current reading should be greater than previous: $previousReading.", Toast.LENGTH_SHORT).show()
        } else if (readingInt >= maxOdometerReading) {
            Toast.makeText(this, "Please fill up the oil before updating the odometer record.", Toast.LENGTH_SHORT).show()
        } else {
            if (date != null) {
                // The update runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it finishes.
                lifecycleScope.launch {
                    viewModel.updateOdometerRecord(readingInt, date)
                }
            }
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_UP triggers a save, so one key press saves once. The down event returns
        // false and goes on to the EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP) {
            onUpdateOdometerRecord()
            return true
        }
        return false
    }

    private fun requestFocusAndShowKeyboard(view: View) {
        // Focus comes first because showSoftInput acts on the view that holds input focus.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        val id = v?.id
        if (id == binding.currentReadingLyt.id) {
            requestFocusAndShowKeyboard(binding.currentReadingEt)
        } else if (id == binding.oilChangeDateLyt.id) {
            datePickerDialog.show()
        }
    }
}
