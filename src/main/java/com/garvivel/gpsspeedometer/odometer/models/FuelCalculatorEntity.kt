/*
 * Room row for one fuel calculation, keyed by a timestamp the caller supplies; distance and
 * fuelAverage are var so a stored row can be changed.
 */
package com.garvivel.gpsspeedometer.odometer.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fuel_calculations")
data class FuelCalculatorEntity(
    val preRefuelReading: Double,
    val refillAmount: Double,
    val currentReading: Double,
    var distance: Double,
    var fuelAverage: Double,
    @PrimaryKey(autoGenerate = false) val calculationDate: Long // Timestamp of calculation
)
