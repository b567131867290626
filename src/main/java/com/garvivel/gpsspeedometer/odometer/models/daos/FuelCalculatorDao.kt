/*
 * Room data access for fuel_calculations: insert a row, read all rows, look one up by its
 * timestamp key, or update it.
 */
package com.garvivel.gpsspeedometer.odometer.models.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvivel.gpsspeedometer.odometer.models.FuelCalculatorEntity

@Dao
interface FuelCalculatorDao {
    /**
     * ABORT makes inserting a calculationDate that already exists throw instead of overwriting;
     * existing rows go through updateCalculation.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertCalculation(calculation: FuelCalculatorEntity)

    @Query("SELECT * FROM fuel_calculations")
    fun getAllCalculations(): List<FuelCalculatorEntity>

    /**
     * Returns null when no row has that timestamp; because it is the primary key, at most one row
     * matches.
     */
    @Query("SELECT * FROM fuel_calculations WHERE calculationDate = :calculationDate")
    fun getCalculationByDate(calculationDate: Long): FuelCalculatorEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCalculation(calculation: FuelCalculatorEntity)
}
