/*
 * Robolectric tests for the oil manager form, its status screen and view model, the oil history
 * list, and the fuel calculator with its history, all backed by the app's database singleton.
 * Tests seed rows through the DAOs, start screens with an optional oil-manager extra, and poll
 * with await because the screens load and save off the main thread and post results back to the
 * main looper. The database is closed and its singleton cleared after each test, so the next
 * getInstance builds a new one.
 */
package com.garvivel.gpsspeedometer.odometer.oil

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.models.OdometerRecord
import com.garvivel.gpsspeedometer.odometer.models.OilManagerEntity
import com.garvivel.gpsspeedometer.odometer.ui.*
import com.garvivel.gpsspeedometer.odometer.viewModels.OilManagerUsualViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OilFuelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The same singleton the screens use, so rows inserted here are what the activities read.
     */
    private val db = SpeedOMeterDatabase.getInstance(app)

    @After
    fun closeDatabase() {
        db.close()
        // Without resetting the singleton, the next test would get back this closed instance.
        SpeedOMeterDatabase.instance = null
    }

    // Runs the main looper until the IO work the screens start has landed.
    private fun <T> await(get: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Starts the activity with an explicit intent, adding the oil-manager extra only when a value
     * is given; with 2 the form loads saved values, as the edit tests check.
     */
    private inline fun <reified A : Activity> start(extra: Int? = null): A = Robolectric.buildActivity(A::class.java,
        Intent(app, A::class.java).apply { extra?.let { putExtra(HomeActivity.KEY_OIL_MANAGER_EXTRA, it) } }).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * The short class name is relative to the package, hence the leading dot in expected values.
     */
    private fun Activity.opened(): String? = shadowOf(this).nextStartedActivity?.component?.shortClassName

    /**
     * Types a reading and sends an Enter key-up, which the status screen takes as a submit;
     * returns the newest toast, or null if none has been shown yet.
     */
    private fun Activity.enter(reading: String): String? {
        type(R.id.currentReading_Et, reading)
        findViewById<View>(R.id.currentReading_Et).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Seeds one oil plan and one odometer reading dated now; saveOil(5000, 10000, 12000) means
     * 2000 of the 5000 interval have been driven.
     */
    private fun saveOil(interval: Int, last: Int, current: Int) {
        db.oilManagerDaoAccess().insertOilManager(OilManagerEntity(frequentChangeDistance = interval, readingLastChange = last, dateLastChange = "2024-03-05"))
        db.odometerRecordDaoAccess().insertodometerRecord(OdometerRecord(dateOfReadingUpdate = Date(), currentReading = current))
    }

    @Test
    fun oilAndFuelScreenOpensTheFormWithoutARecordAndTheStatusWithOne() {
        val screen = start<OilFuelManagerActivity>()
        // With no oil record, the button opens the form.
        screen.click(R.id.oilManager)
        // The choice follows a database lookup, so the start arrives after background work and is
        // polled.
        assertEquals(".ui.OilManagerActivity", await { screen.opened() })
        saveOil(5000, 10000, 12000)
        screen.click(R.id.oilManager)
        // With a record stored, the same button opens the status screen.
        assertEquals(".ui.OilManagerUsualActivity", await { screen.opened() })
        screen.click(R.id.fuelCalculator)
        // The fuel calculator opens directly, with no lookup, so no polling is needed.
        assertEquals(".ui.FuelCalculatorActivity", screen.opened())
    }

    @Test
    fun oilFormValidatesSavesOpensStatusAndShowsSavedValuesForEditing() {
        // Extra 1 gives an empty form for a new entry.
        val form = start<OilManagerActivity>(1)
        fun submit(interval: String, last: String, current: String, date: String = "2024-03-05"): String? {
            form.type(R.id.frequent_change_distance_Et, interval)
            form.type(R.id.reading_last_change_Et, last)
            form.type(R.id.current_reading_Et, current)
            form.type(R.id.date_last_change_DP, date)
            form.click(R.id.calcBtn)
            return ShadowToast.getTextOfLatestToast()
        }
        // Each failing call breaks one field of the good set: an empty field, a decimal, a zero
        // interval, a last reading above the current one, and a future date.
        assertEquals("Please fill in all fields", submit("5000", "", "12000"))
        assertEquals("Invalid input. Please enter valid numbers", submit("5000", "10000.5", "12000"))
        assertEquals("Invalid frequent change distance", submit("0", "10000", "12000"))
        assertEquals("Invalid current or previous reading value", submit("5000", "12001", "12000"))
        assertEquals("Invalid date. Date of last change cannot be in the future", submit("5000", "10000", "12000", "2999-01-01"))
        // No failed submit starts the status screen.
        assertNull(form.opened())

        // A valid submit saves the plan with id 1 and the current reading as an odometer row, then
        // opens the status screen; all of it is present without polling.
        assertEquals("Oil Manager saved successfully", submit("5000", "10000", "12000"))
        assertEquals(".ui.OilManagerUsualActivity", form.opened())
        assertEquals(12000, db.odometerRecordDaoAccess().getAllOdometerUpdates().single().currentReading)
        assertEquals(OilManagerEntity(1, 5000, 10000, "2024-03-05"), db.oilManagerDaoAccess().getAllOilManagers().single())

        val edit = start<OilManagerActivity>(2)
        // Waits until the current reading field has been filled from the background load.
        await { edit.text(R.id.current_reading_Et).ifEmpty { null } }
        assertEquals(listOf("5000", "10000", "12000", "2024-03-05"), listOf(R.id.frequent_change_distance_Et,
            R.id.reading_last_change_Et, R.id.current_reading_Et, R.id.date_last_change_DP).map { edit.text(it) })
    }

    @Test
    fun statusScreenShowsFiguresAndTakesOnlyReadingsBetweenPreviousAndDue() {
        // Interval 5000 from 10000 puts the change due at 15000; reading 12000 leaves 3000, and
        // 2000 of 5000 driven is 40%.
        saveOil(5000, 10000, 12000)
        val status = start<OilManagerUsualActivity>()
        await { status.text(R.id.tv_percent).ifEmpty { null } }
        assertEquals("3000 left before the oil change", status.text(R.id.remaining_distance))
        assertEquals("40%", status.text(R.id.tv_percent))
        assertEquals("Change the oil at the reading 15000", status.text(R.id.max_odometer_reading))

        // A reading equal to the latest is refused; it must be strictly greater.
        assertEquals("current reading should be greater than previous: 12000.", status.enter("12000"))
        // A reading of 15000, the due mark, is refused with a prompt to change the oil first.
        assertEquals("Please fill up the oil before updating the odometer record.", status.enter("15000"))
        // The typed date becomes the stored date of the next reading.
        status.type(R.id.oilChangeDate_DP, "2024-04-01")
        status.enter("13000")
        // 13000 gives 3000 of 5000 driven, 60%, and 2000 left.
        await { status.text(R.id.tv_percent).takeIf { it == "60%" } }
        assertEquals("2000 left before the oil change", status.text(R.id.remaining_distance))
        assertEquals(listOf(12000, 13000), db.odometerRecordDaoAccess().getAllOdometerUpdates().map { it.currentReading })
        // The deprecated constructor counts years from 1900 and months from zero, so this is the
        // date typed into oilChangeDate_DP.
        assertEquals(Date(124, 3, 1), db.odometerRecordDaoAccess().getAllOdometerUpdates()[1].dateOfReadingUpdate)
    }

    @Test
    fun statusWithNoReadingYetSkipsAnEmptyEnterAndTakesTheFirstReading() {
        // A plan with no odometer row yet.
        db.oilManagerDaoAccess().insertOilManager(OilManagerEntity(frequentChangeDistance = 5000, readingLastChange = 10000, dateLastChange = "2024-03-05"))
        val status = start<OilManagerUsualActivity>()
        await { status.text(R.id.tv_percent).ifEmpty { null } }
        // An empty Enter is ignored without a toast.
        assertNull(status.enter(""))
        status.enter("13000")
        // The first reading is stored even though there is no earlier one to compare with.
        assertEquals(13000, await { db.odometerRecordDaoAccess().getAllOdometerUpdates().firstOrNull() }.currentReading)
    }

    @Test
    fun aSecondDataSetIsTheOneTheEditFormAndStatusShow() {
        saveOil(5000, 10000, 12000)
        // 14500 becomes the latest reading, so the edit form shows it as current.
        db.odometerRecordDaoAccess().insertodometerRecord(OdometerRecord(dateOfReadingUpdate = Date(), currentReading = 14500))
        val edit = start<OilManagerActivity>(2)
        assertEquals("14500", await { edit.text(R.id.current_reading_Et).ifEmpty { null } })
        edit.type(R.id.frequent_change_distance_Et, "7000")
        edit.type(R.id.reading_last_change_Et, "14500")
        edit.type(R.id.current_reading_Et, "15000")
        edit.type(R.id.date_last_change_DP, "2025-01-15")
        edit.click(R.id.calcBtn)
        // Saving in edit mode adds a second plan and a third reading instead of replacing rows.
        await { db.oilManagerDaoAccess().getAllOilManagers().takeIf { it.size == 2 } }
        await { db.odometerRecordDaoAccess().getAllOdometerUpdates().takeIf { it.size == 3 } }

        val status = start<OilManagerUsualActivity>()
        await { status.text(R.id.tv_percent).ifEmpty { null } }
        // Status uses the newest plan: 14500 plus 7000 is due at 21500; reading 15000 leaves 6500,
        // and 500 of 7000 rounds to 7%.
        assertEquals("6500 left before the oil change", status.text(R.id.remaining_distance))
        assertEquals("7%", status.text(R.id.tv_percent))
        assertEquals("Change the oil at the reading 21500", status.text(R.id.max_odometer_reading))
    }

    @Test
    fun viewModelFiguresClampThePercentage() {
        // Reading 16000 overshoots the 15000 due mark by 1000: remaining goes negative while the
        // percentage is clamped at 100.
        saveOil(5000, 10000, 16000)
        var model = OilManagerUsualViewModel(app)
        assertEquals(100.0, await { model.percentageCovered.value }, 0.0)
        assertEquals(-1000, model.remainingDistance.value)
        assertEquals(15000, model.maxOdometerReading.value)

        // A newer reading of 9000, below the last change at 10000, clamps the percentage to 0 and
        // leaves 6000 to the due mark.
        db.odometerRecordDaoAccess().insertodometerRecord(OdometerRecord(dateOfReadingUpdate = Date(), currentReading = 9000))
        model = OilManagerUsualViewModel(app)
        assertEquals(0.0, await { model.percentageCovered.value }, 0.0)
        assertEquals(6000, model.remainingDistance.value)
    }

    @Test
    fun oilHistoryListsRecordsOrItsEmptyState() {
        val empty = start<OilManagerHistActivity>()
        // With no rows, the empty-state text turns visible once the load finishes.
        assertEquals(View.VISIBLE, await { empty.findViewById<View>(R.id.txtNoRecord).visibility.takeIf { it == View.VISIBLE } })
        saveOil(5000, 10000, 12000)
        saveOil(6000, 15000, 16000)
        val list = start<OilManagerHistActivity>()
        val rows = await { list.findViewById<RecyclerView>(R.id.history_recycler_view).takeIf { it.adapter != null } }
        // With rows the empty-state text is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.findViewById<View>(R.id.txtNoRecord).visibility)
        assertEquals(2, rows.adapter!!.itemCount)
        // Measuring and laying out the list binds its rows so the second child can be read; the
        // second plan ends at 15000 plus 6000, 21000.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("21000", (rows.getChildAt(1).findViewById<TextView>(R.id.end_odo_limit)).text.toString())
    }

    @Test
    fun fuelCalculatorReportsAndSavesValidReadingsAndItsHistoryListsThem() {
        val fuel = start<FuelCalculatorActivity>()
        fun calc(before: String, refill: String, now: String) {
            fuel.type(R.id.preRefuelReading_Et, before)
            fuel.type(R.id.refillAmount_Et, refill)
            fuel.type(R.id.currentReading_Et, now)
            fuel.click(R.id.calcBtn)
        }
        // History starts empty, before any calculation.
        val history = start<FuelCalculatorHistActivity>()
        await { history.findViewById<View>(R.id.txtNoRecord).visibility.takeIf { it == View.VISIBLE } }

        // A blank refill amount is skipped silently, with no toast.
        calc("1200", "", "1500")
        assertNull(ShadowToast.getTextOfLatestToast())
        // 1500 minus 1200 is 300, and 300 over 20 is 15, shown with two decimals.
        calc("1200", "20", "1500")
        assertEquals("Distance: 300\nDistance per unit of fuel: 15.00", fuel.text(R.id.calcReport_TV))
        // The calculation is saved off the main thread with all five figures.
        val saved = await { db.fuelCalculatorDaoAccess().getAllCalculations().firstOrNull() }
        assertEquals(listOf(1200.0, 20.0, 1500.0, 300.0, 15.0),
            listOf(saved.preRefuelReading, saved.refillAmount, saved.currentReading, saved.distance, saved.fuelAverage))
        // A current reading below the earlier one is rejected with a toast and hides the report.
        calc("1500", "20", "1200")
        assertEquals("Invalid values entered.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, fuel.findViewById<View>(R.id.calcReport_TV).visibility)

        fuel.click(R.id.fuelCalcHistBtn)
        assertEquals(".ui.FuelCalculatorHistActivity", fuel.opened())
        val list = start<FuelCalculatorHistActivity>()
        // A new history screen lists the single saved calculation; the rejected one was not
        // stored.
        await { list.findViewById<RecyclerView>(R.id.history_recycler_view).adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals(View.INVISIBLE, list.findViewById<View>(R.id.txtNoRecord).visibility)
    }
}
