/*
 * Exercises the Room database's three DAOs directly under Robolectric: trip history, fuel
 * calculations and odometer readings. The assertions pin down the storage rules that callers rely
 * on. Trip keys are generated from 1, and re-inserting a trip with a taken key fails. Fuel rows
 * are found and updated by date, and a route list and a Date both survive the round trip. The
 * @After hook closes and drops the singleton so each test starts empty.
 */
package com.garvivel.gpsspeedometer.odometer.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteConstraintException;

import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.model.daos.DaoAccess;
import com.garvivel.gpsspeedometer.odometer.models.FuelCalculatorEntity;
import com.garvivel.gpsspeedometer.odometer.models.OdometerRecord;
import com.garvivel.gpsspeedometer.odometer.models.daos.FuelCalculatorDao;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeedOMeterDatabaseTest {
    /**
     * Initialised per test instance, and JUnit creates one instance per test, so each test opens a
     * database built for its own application.
     */
    private final SpeedOMeterDatabase db = SpeedOMeterDatabase.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        // Each Robolectric test has a new application: drop the singleton built for this one.
        SpeedOMeterDatabase.instance.close();
        SpeedOMeterDatabase.instance = null;
    }

    private static SpeedHistoryModels trip(List<LatLng> route) {
        // Argument order: duration, distance, max speed, average speed, date, start place, end
        // place, route, end time (2000) and start time (1000).
        return new SpeedHistoryModels("00:10:05", "5.20", "61.0", "31.0", "01-02-2024", "Start", "End", route, 2000L, 1000L);
    }

    @Test
    public void savesTripWithRouteAndReadsItBack() {
        List<LatLng> route = Arrays.asList(new LatLng(30.5, 70.25), new LatLng(30.6, 70.3));
        db.daoAccess().insertHistory(trip(route));

        SpeedHistoryModels saved = db.daoAccess().getSpeedHistoryList().get(0);
        // Compares the string forms of the stored and the original trip; the route is also checked
        // on its own as a LatLng list.
        assertEquals(trip(route).toString(), saved.toString());
        assertEquals(route, saved.getPolyline_list());
    }

    @Test
    public void newTripsGetKeysTakenKeyAbortsDeleteGoesById() {
        DaoAccess dao = db.daoAccess();
        dao.insertHistory(trip(null));
        dao.insertHistory(trip(null));
        List<SpeedHistoryModels> trips = dao.getSpeedHistoryList();
        // Keys are generated from 1 upward in insertion order, and the listing returns the rows in
        // that order.
        assertEquals(1, trips.get(0).getHistory_id());
        assertEquals(2, trips.get(1).getHistory_id());

        SpeedHistoryModels first = trips.get(0);
        // first already carries key 1, so inserting it again aborts with a constraint error
        // instead of replacing the row.
        assertThrows(SQLiteConstraintException.class, () -> dao.insertHistory(first));

        // Deletion matches by key: removing the row with id 1 leaves only id 2.
        dao.deleteHistory(first);
        assertEquals(2, dao.getSpeedHistoryList().get(0).getHistory_id());
        assertEquals(1, dao.getSpeedHistoryList().size());
    }

    @Test
    public void fuelLookupByDateIsNullUntilSaved() {
        FuelCalculatorDao dao = db.fuelCalculatorDaoAccess();
        FuelCalculatorEntity calculation = new FuelCalculatorEntity(1000.0, 20.0, 1300.0, 300.0, 15.0, 1700000000000L);
        // A date with no saved calculation yields null rather than throwing.
        assertNull(dao.getCalculationByDate(1700000000000L));

        dao.insertCalculation(calculation);
        assertEquals(calculation, dao.getCalculationByDate(1700000000000L));
        // The date acts as the unique key: a second insert for the same date fails.
        assertThrows(SQLiteConstraintException.class, () -> dao.insertCalculation(calculation));
    }

    @Test
    public void fuelUpdateRewritesTheRowWithTheSameDateOnly() {
        FuelCalculatorDao dao = db.fuelCalculatorDaoAccess();
        dao.insertCalculation(new FuelCalculatorEntity(1000.0, 20.0, 1300.0, 300.0, 15.0, 1L));
        dao.insertCalculation(new FuelCalculatorEntity(1000.0, 20.0, 1300.0, 300.0, 15.0, 2L));
        FuelCalculatorEntity changed = new FuelCalculatorEntity(1000.0, 20.0, 1400.0, 400.0, 20.0, 1L);
        // The update finds the row by its date, 1, and rewrites its other fields; the row dated 2
        // is untouched.
        dao.updateCalculation(changed);

        assertEquals(changed, dao.getCalculationByDate(1L));
        assertEquals(new FuelCalculatorEntity(1000.0, 20.0, 1300.0, 300.0, 15.0, 2L), dao.getCalculationByDate(2L));
    }

    @Test
    public void odometerDateRoundTrips() {
        Date date = new Date(1700000123456L);
        // Id 0 lets Room generate the key, which is 1 in an empty table. The Date must come back
        // with millisecond precision for the equality below to hold.
        db.odometerRecordDaoAccess().insertodometerRecord(new OdometerRecord(0, date, 12345));

        assertEquals(new OdometerRecord(1, date, 12345), db.odometerRecordDaoAccess().getAllOdometerUpdates().get(0));
    }
}
