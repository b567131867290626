/*
 * Loads the newest oil-change setting and the newest odometer reading, then derives from that pair
 * the distance left, the share of the interval driven and the reading at which a change falls due.
 * Loading starts once at construction, reading on the IO dispatcher and setting all four values
 * together on the main thread. A new odometer reading is inserted, swapped into the cached pair,
 * and the three values are recomputed from that pair without reading the database again.
 */
package com.garvivel.gpsspeedometer.odometer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase
import com.garvivel.gpsspeedometer.odometer.models.OdometerRecord
import com.garvivel.gpsspeedometer.odometer.models.OilManagerEntity
import com.garvivel.gpsspeedometer.odometer.models.daos.OdometerRecordDao
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OilManagerUsualViewModel(application: Application) : AndroidViewModel(application) {

    private val oilManagerDao: OilManagerDao
    private val odometerRecordDao: OdometerRecordDao

    /**
     * A null on either side means that table had no rows, and the whole value stays null until the
     * first load finishes.
     */
    private val _latestEntry = MutableLiveData<Pair<OilManagerEntity?, OdometerRecord?>>()
    private val _remainingDistance = MutableLiveData<Int>()
    private val _percentageCovered = MutableLiveData<Double>()
    private val _maxOdometerReading = MutableLiveData<Int>()

    val latestEntry: LiveData<Pair<OilManagerEntity?, OdometerRecord?>> get() = _latestEntry
    val remainingDistance: LiveData<Int> get() = _remainingDistance
    val percentageCovered: LiveData<Double> get() = _percentageCovered
    val maxOdometerReading: LiveData<Int> get() = _maxOdometerReading

    init {
        oilManagerDao = SpeedOMeterDatabase.getInstance(application).oilManagerDaoAccess()
        odometerRecordDao = SpeedOMeterDatabase.getInstance(application).odometerRecordDaoAccess()

        // Until this finishes, updateOdometerRecord returns without saving anything, because the
        // latest entry is still null.
        viewModelScope.launch {
            updateLatestOilManagerEntry()
        }
    }

    private suspend fun updateLatestOilManagerEntry() {
        val newEntry = withContext(Dispatchers.IO) {
            getLatestOilManagerEntry()
        }

        // LiveData value assignment is only allowed on the main thread, so all four values are set
        // here in one step.
        withContext(Dispatchers.Main) {
            _latestEntry.value = newEntry
            _remainingDistance.value = calculateRemainingDistance(newEntry)
            _percentageCovered.value = calculatePercentageOfFrequentChangeDistanceCovered(newEntry)
            _maxOdometerReading.value = calculateMaxOdometerReading(newEntry)
        }
    }

    private suspend fun getLatestOilManagerEntry(): Pair<OilManagerEntity?, OdometerRecord?> {
        val oilManagerEntries = oilManagerDao.getAllOilManagers()
        val odometerRecords = odometerRecordDao.getAllOdometerUpdates()

        // Both are taken from the back of the list, where the DAO's insertion order puts the newest.
        val latestOilManagerEntry = if (oilManagerEntries.isNotEmpty()) oilManagerEntries.last() else null
        val latestOdometerRecord = if (odometerRecords.isNotEmpty()) odometerRecords.last() else null

        return Pair(latestOilManagerEntry, latestOdometerRecord)
    }

    private fun calculateRemainingDistance(latestEntry: Pair<OilManagerEntity?, OdometerRecord?>): Int {
        val (oilManagerEntry, odometerRecord) = latestEntry

        if (odometerRecord == null || oilManagerEntry == null) return 0

        val distanceCovered = odometerRecord.currentReading - oilManagerEntry.readingLastChange
        // For example, a last change at 10000, an interval of 5000 and a reading of 12000 give
        // 2000 covered and 3000 left. A reading of 16000 gives -1000, because the result is not
        // clamped.
        return oilManagerEntry.frequentChangeDistance - distanceCovered
    }

    private fun calculatePercentageOfFrequentChangeDistanceCovered(latestEntry: Pair<OilManagerEntity?, OdometerRecord?>): Double {
        val (oilManagerEntry, odometerRecord) = latestEntry

        if (odometerRecord == null || oilManagerEntry == null) return 0.0

        val distanceCovered = odometerRecord.currentReading - oilManagerEntry.readingLastChange
        val totalDistance = oilManagerEntry.frequentChangeDistance

        // In the same example, 2000 / 5000 * 100 = 40.0. A reading of 16000 gives 120, which is
        // clamped to 100, and a reading below the last-change reading is clamped to 0.
        return (distanceCovered.toDouble() / totalDistance * 100).coerceIn(0.0, 100.0)
    }

    private fun calculateMaxOdometerReading(latestEntry: Pair<OilManagerEntity?, OdometerRecord?>): Int {
        // This needs only the oil entry, so it still gives a value with no odometer records; in
        // the example 10000 + 5000 = 15000.
        val oilManagerEntry = latestEntry.first ?: return 0
        return oilManagerEntry.readingLastChange + oilManagerEntry.frequentChangeDistance
    }

    suspend fun updateOdometerRecord(currentReading: Int, selectedDate: Date) {
        // The pair's old odometer record is ignored, and only the oil entry is carried into the
        // new pair.
        val (oilManagerEntry, _) = _latestEntry.value ?: return

        val oilManagerEntryRef = oilManagerEntry ?: return

        val odometerRecord = OdometerRecord(
            dateOfReadingUpdate = selectedDate,
            currentReading = currentReading
        )

        // After this block the coroutine resumes on the caller's dispatcher, so the LiveData
        // writes below need the caller to be on the main thread.
        withContext(Dispatchers.IO) {
            odometerRecordDao.insertodometerRecord(odometerRecord)
        }

        // Set the updated record on the LiveData
        _latestEntry.value = Pair(oilManagerEntryRef, odometerRecord)

        // Now, update any calculations or state that depend on this new record
        updateDependentVariables()
    }

    /**
     * This reads the cached pair rather than the database, so it reflects whatever
     * updateOdometerRecord last stored.
     */
    private fun updateDependentVariables() {
        val latestEntry = _latestEntry.value
        if (latestEntry != null) {
            // Recalculate values based on the new latestEntry
            _remainingDistance.value = calculateRemainingDistance(latestEntry)
            _percentageCovered.value = calculatePercentageOfFrequentChangeDistanceCovered(latestEntry)
            _maxOdometerReading.value = calculateMaxOdometerReading(latestEntry)
        }
    }
}
