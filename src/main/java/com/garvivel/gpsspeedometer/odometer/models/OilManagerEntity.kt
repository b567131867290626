/*
 * Room row for oil-change tracking: the distance between changes, the reading at the last change,
 * and that change's date as text.
 */
package com.garvivel.gpsspeedometer.odometer.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "oilmanager")
data class OilManagerEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val frequentChangeDistance: Int,
    val readingLastChange: Int,
    val dateLastChange: String
)
