/*
 * Room row holding one odometer reading and when it was updated; the default id of 0 lets Room
 * generate the key.
 */
package com.garvivel.gpsspeedometer.odometer.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "odometerrecord")
data class OdometerRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dateOfReadingUpdate: Date,
    val currentReading: Int
)
