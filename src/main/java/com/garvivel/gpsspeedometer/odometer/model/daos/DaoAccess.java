/*
 * Declares the operations on trip history, insert with abort on conflict, delete by entity key and
 * load every row, which the matching implementation class runs against Room.
 */
package com.garvivel.gpsspeedometer.odometer.model.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;

import java.util.List;

@Dao
public interface DaoAccess {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertHistory(SpeedHistoryModels historyModels);
    @Delete
    void deleteHistory(SpeedHistoryModels history);
    @Query("SELECT * FROM SpeedHistoryModels")
    List<SpeedHistoryModels> getSpeedHistoryList();
}
