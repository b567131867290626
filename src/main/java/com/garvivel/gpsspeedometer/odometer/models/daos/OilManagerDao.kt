/*
 * Room data access for the oilmanager table, which can be inserted, listed, deleted or updated.
 */
package com.garvivel.gpsspeedometer.odometer.models.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvivel.gpsspeedometer.odometer.models.OilManagerEntity

@Dao
interface OilManagerDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertOilManager(oilManager: OilManagerEntity)

    @Query("SELECT * FROM oilmanager")
    fun getAllOilManagers(): List<OilManagerEntity>

    /**
     * Matches by id, so pass an entity read back from getAllOilManagers.
     */
    @Delete()
    fun deleteOilManager(oilManager: OilManagerEntity)

    /**
     * Update also finds its row by id; an entity with the default id 0 matches no stored row and
     * changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOilManager(oilManager: OilManagerEntity)
}
