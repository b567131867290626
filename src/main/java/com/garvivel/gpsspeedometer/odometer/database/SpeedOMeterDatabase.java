/*
 * Holds one process-wide Room database named "speed_o_meter_db" and exposes its four DAOs through
 * abstract accessors.
 */
package com.garvivel.gpsspeedometer.odometer.database;

import com.garvivel.gpsspeedometer.odometer.model.daos.DaoAccess;
import com.garvivel.gpsspeedometer.odometer.models.daos.FuelCalculatorDao;
import com.garvivel.gpsspeedometer.odometer.models.daos.OdometerRecordDao;
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import android.content.Context;

public abstract class SpeedOMeterDatabase extends RoomDatabase {
    public static SpeedOMeterDatabase instance;

    public abstract DaoAccess daoAccess();
    public abstract OilManagerDao oilManagerDaoAccess();
    public abstract OdometerRecordDao odometerRecordDaoAccess();
    public abstract FuelCalculatorDao fuelCalculatorDaoAccess();

    /**
     * Synchronized, so concurrent first callers build only one instance. The application context
     * is used so the database never holds an activity.
     */
    public static synchronized SpeedOMeterDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<SpeedOMeterDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), SpeedOMeterDatabase.class, "speed_o_meter_db");
            // When the stored schema version differs and no migration is registered, the tables
            // are dropped and recreated, and their rows are lost.
            builder.fallbackToDestructiveMigration();
            // Lets DAO queries run on the UI thread without Room throwing.
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }
}
