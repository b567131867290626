/*
 * Concrete database behind SpeedOMeterDatabase. createOpenHelper wraps the nested delegate in a
 * RoomOpenHelper, and that delegate creates and drops the four tables and relays create, open and
 * destructive-migration events to the registered callbacks. Each DAO accessor builds its
 * implementation lazily, once per database, through double-checked locking on a volatile field.
 * clearAllTables empties all four tables in a single transaction, and the invalidation tracker
 * watches the same four table names.
 */
package com.garvivel.gpsspeedometer.odometer.database;

import com.garvivel.gpsspeedometer.odometer.model.daos.DaoAccess;
import com.garvivel.gpsspeedometer.odometer.model.daos.DaoAccess_Impl;
import com.garvivel.gpsspeedometer.odometer.models.daos.FuelCalculatorDao;
import com.garvivel.gpsspeedometer.odometer.models.daos.FuelCalculatorDao_Impl;
import com.garvivel.gpsspeedometer.odometer.models.daos.OdometerRecordDao;
import com.garvivel.gpsspeedometer.odometer.models.daos.OdometerRecordDao_Impl;
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao;
import com.garvivel.gpsspeedometer.odometer.models.daos.OilManagerDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeedOMeterDatabase_Impl extends SpeedOMeterDatabase {
    // Volatile so the unlocked null check in each accessor never sees a half-built DAO.
    public volatile DaoAccess _speedHistoryDao;

    public volatile FuelCalculatorDao _fuelCalculationDao;

    public volatile OdometerRecordDao _odometerRecordDao;

    public volatile OilManagerDao _oilManagerDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The delegate's one hash string is passed as both the identity hash and the legacy hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SpeedOMeterOpenHelper(this), SpeedOMeterOpenHelper.IDENTITY_HASH, SpeedOMeterOpenHelper.IDENTITY_HASH);
        // `configuration.name` carries the file name given to the builder, "speed_o_meter_db".
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build());
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // None of the DAOs needs a type converter, so each one maps to an empty list.
        _typeConvertersMap.put(DaoAccess.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(FuelCalculatorDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(OdometerRecordDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(OilManagerDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        // These names must match the tables in createAllTables; observers are notified only for
        // tables listed here.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SpeedHistoryModels","oil_manager","odometer_record","fuel_calculations");
    }

    @Override
    public final void clearAllTables() {
        // This passes on the main thread too, because the builder allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together. If one throws before setTransactionSuccessful,
            // endTransaction in the finally block rolls every delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `SpeedHistoryModels`");
            _db.execSQL("DELETE FROM `oil_manager`");
            _db.execSQL("DELETE FROM `odometer_record`");
            _db.execSQL("DELETE FROM `fuel_calculations`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final DaoAccess daoAccess() {
        // Fast path without the lock. The second null check inside `synchronized(this)` stops two
        // threads from each building a DaoAccess_Impl. All four accessors share the same lock.
        if (_speedHistoryDao != null) {
            return _speedHistoryDao;
        } else {
            synchronized(this) {
                if(_speedHistoryDao == null) {
                    _speedHistoryDao = new DaoAccess_Impl(this);
                }
                return _speedHistoryDao;
            }
        }
    }

    @Override
    public final FuelCalculatorDao fuelCalculatorDaoAccess() {
        if (_fuelCalculationDao != null) {
            return _fuelCalculationDao;
        } else {
            synchronized(this) {
                if(_fuelCalculationDao == null) {
                    _fuelCalculationDao = new FuelCalculatorDao_Impl(this);
                }
                return _fuelCalculationDao;
            }
        }
    }

    @Override
    public final OdometerRecordDao odometerRecordDaoAccess() {
        if (_odometerRecordDao != null) {
            return _odometerRecordDao;
        } else {
            synchronized(this) {
                if(_odometerRecordDao == null) {
                    _odometerRecordDao = new OdometerRecordDao_Impl(this);
                }
                return _odometerRecordDao;
            }
        }
    }

    @Override
    public final OilManagerDao oilManagerDaoAccess() {
        if (_oilManagerDao != null) {
            return _oilManagerDao;
        } else {
            synchronized(this) {
                if(_oilManagerDao == null) {
                    _oilManagerDao = new OilManagerDao_Impl(this);
                }
                return _oilManagerDao;
            }
        }
    }

    /**
     * Creates the four tables as the DAO impls' SQL names them. Nested here so it may reach the
     * RoomDatabase members that only a subclass sees.
     */
    static final class SpeedOMeterOpenHelper extends RoomOpenHelper.Delegate {
        static final String IDENTITY_HASH = "3f6d2a1c9b8e4f70a5c1d2e3f4a5b6c7";

        private final SpeedOMeterDatabase_Impl database;

        SpeedOMeterOpenHelper(SpeedOMeterDatabase_Impl database) {
            // Schema version 1. Together with the destructive fallback, a file at any other
            // version is rebuilt through dropAllTables and createAllTables.
            super(1);
            this.database = database;
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase _db) {
            // Every data column here is nullable, including endTime and startTime; the history
            // screen checks endTime for null.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SpeedHistoryModels` (`history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` TEXT, `distance` TEXT, `max_speed` TEXT, `avg_speed` TEXT, `history_date` TEXT, `starting_point` TEXT, `ending_point` TEXT, `polyline_list` TEXT, `endTime` INTEGER, `startTime` INTEGER)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `oil_manager` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frequentChangeDistance` INTEGER NOT NULL, `readingLastChange` INTEGER NOT NULL, `dateLastChange` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `odometer_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateOfReadingUpdate` INTEGER NOT NULL, `currentReading` INTEGER NOT NULL)");
            // Keyed by calculation_date, so two calculations stored with the same timestamp
            // collide on the primary key.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `fuel_calculations` (`pre_refuel_reading` REAL NOT NULL, `refill_amount` REAL NOT NULL, `current_reading` REAL NOT NULL, `distance` REAL NOT NULL, `fuel_average` REAL NOT NULL, `calculation_date` INTEGER NOT NULL, PRIMARY KEY(`calculation_date`))");
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `SpeedHistoryModels`");
            _db.execSQL("DROP TABLE IF EXISTS `oil_manager`");
            _db.execSQL("DROP TABLE IF EXISTS `odometer_record`");
            _db.execSQL("DROP TABLE IF EXISTS `fuel_calculations`");
            // After the drop, each registered callback is told of the destructive migration in
            // order. The list is null when no callback was added.
            if (database.mCallbacks != null) {
                for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
                    database.mCallbacks.get(_i).onDestructiveMigration(_db);
                }
            }
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase _db) {
            if (database.mCallbacks != null) {
                for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
                    database.mCallbacks.get(_i).onCreate(_db);
                }
            }
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase _db) {
            // The open database is stored before the invalidation tracker is set up, and the
            // tracker is set up before the callbacks run, so both are ready when they observe the
            // open.
            database.mDatabase = _db;
            database.internalInitInvalidationTracker(_db);
            if (database.mCallbacks != null) {
                for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
                    database.mCallbacks.get(_i).onOpen(_db);
                }
            }
        }
    }
}
