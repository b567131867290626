/*
 * Room data access for odometer readings, which can be inserted, listed or deleted.
 */
package com.garvivel.gpsspeedometer.odometer.models.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvivel.gpsspeedometer.odometer.models.OdometerRecord

@Dao
interface OdometerRecordDao {
    /**
     * A record with id 0 gets a generated key; ABORT throws if the record's id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertodometerRecord(odometerRecord: OdometerRecord)

    @Query("SELECT * FROM odometerrecord")
    fun getAllOdometerUpdates(): List<OdometerRecord>

    /**
     * Room matches the row by primary key, so the record must carry its stored id.
     */
    @Delete()
    fun deleteodometerRecord(odometerRecord: OdometerRecord)
}
