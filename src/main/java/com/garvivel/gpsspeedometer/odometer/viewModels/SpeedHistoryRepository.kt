/*
 * Exposes the DAO's speed history list through a property that reads it from the DAO again on
 * every access.
 */
package com.garvivel.gpsspeedometer.odometer.viewModels

import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels
import com.garvivel.gpsspeedometer.odometer.model.daos.DaoAccess

class SpeedHistoryRepository(private val speedHistoryDao: DaoAccess) {

    val allSpeedHistory: List<SpeedHistoryModels>
        get() {
            return speedHistoryDao.speedHistoryList
        }
}
