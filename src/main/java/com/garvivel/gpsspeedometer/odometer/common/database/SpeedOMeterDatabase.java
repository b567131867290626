package com.garvivel.gpsspeedometer.odometer.common.database;

import dao.FuelCalculationDao;
import dao.OdometerRecordDao;
import dao.OilManagerDao;
import dao.SpeedHistoryDao;

import L2.B_2;
import L2.w_2;

import android.content.Context;

import b5.g_2;

public abstract class SpeedOMeterDatabase extends B_2 {
    public static SpeedOMeterDatabase instance;

    public abstract SpeedHistoryDao speedHistoryDao();
    public abstract OilManagerDao oilManagerDao();
    public abstract OdometerRecordDao odometerRecordDao();
    public abstract FuelCalculationDao fuelCalculationDao();

    /**
     * Synchronized so two threads can't each build a database; the application context is used so
     * no activity is held by the singleton.
     */
    public static synchronized SpeedOMeterDatabase getInstance(Context context) {
        if (instance == null) {
            w_2 builder = g_2.l(context.getApplicationContext(), SpeedOMeterDatabase.class, "speed_o_meter_db");
            builder.p = false;
            builder.q = true;
            builder.i = true;
            instance = (SpeedOMeterDatabase) builder.b();
        }
        return instance;
    }
}
