package com.garvivel.gpsspeedometer.odometer.common.database;

import dao.DaoDependencies;
import dao.FuelCalculationDao;
import dao.OdometerRecordDao;
import dao.OilManagerDao;
import dao.SpeedHistoryDao;

import K2.w_2;

import L2.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeedOMeterDatabase_Impl extends SpeedOMeterDatabase {
    public volatile SpeedHistoryDao _speedHistoryDao;

    public volatile FuelCalculationDao _fuelCalculationDao;

    public volatile OdometerRecordDao _odometerRecordDao;

    public volatile OilManagerDao _oilManagerDao;

    @Override
    public final w_2 e() {
        final w_2 _openCallback = new SpeedOMeterOpenHelper(this);
        return _openCallback;
    }

    @Override
    public final List h(final LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations, so an empty list is returned.
        return new ArrayList<>();
    }

    @Override
    public final Set l() {
        return new HashSet<>();
    }

    @Override
    public final Map m() {
        // Every DAO class maps to an empty list; a DAO added to the database needs its own entry
        // here.
        final Map<Class<?>, List<Class<?>>> _shardedTablesMap = new HashMap<>();
        _shardedTablesMap.put(SpeedHistoryDao.class, Collections.EMPTY_LIST);
        _shardedTablesMap.put(FuelCalculationDao.class, Collections.EMPTY_LIST);
        _shardedTablesMap.put(OdometerRecordDao.class, Collections.EMPTY_LIST);
        _shardedTablesMap.put(OilManagerDao.class, Collections.EMPTY_LIST);
        return _shardedTablesMap;
    }

    @Override
    public final l_2 d() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        // The four table names are passed in this order; a new table must be added to this list as
        // well.
        return new l_2(this, _shadowTablesMap, _viewTables, "SpeedHistoryModels","oil_manager","odometer_record","fuel_calculations");
    }

    @Override
    public final SpeedHistoryDao speedHistoryDao() {
        // Double-checked lazy creation: the volatile field lets the fast path skip the lock, and
        // the second null check inside the lock stops two threads creating two DAOs.
        if (_speedHistoryDao != null) {
            return _speedHistoryDao;
        } else {
            synchronized(this) {
                if(_speedHistoryDao == null) {
                    _speedHistoryDao = new SpeedHistoryDao(this);
                }
                return _speedHistoryDao;
            }
        }
    }

    @Override
    public final FuelCalculationDao fuelCalculationDao() {
        if (_fuelCalculationDao != null) {
            return _fuelCalculationDao;
        } else {
            synchronized(this) {
                if(_fuelCalculationDao == null) {
                    FuelCalculationDao dao = new FuelCalculationDao();
                    dao.database = this;
                    // This DAO gets a DaoDependencies built with 2, the oil manager DAO with 1;
                    // keep each value paired with its own DAO.
                    dao.dependencies = new DaoDependencies(2);
                    _fuelCalculationDao = dao;
                }
                return _fuelCalculationDao;
            }
        }
    }

    @Override
    public final OdometerRecordDao odometerRecordDao() {
        if (_odometerRecordDao != null) {
            return _odometerRecordDao;
        } else {
            synchronized(this) {
                if(_odometerRecordDao == null) {
                    _odometerRecordDao = new OdometerRecordDao(this);
                }
                return _odometerRecordDao;
            }
        }
    }

    @Override
    public final OilManagerDao oilManagerDao() {
        if (_oilManagerDao != null) {
            return _oilManagerDao;
        } else {
            synchronized(this) {
                if(_oilManagerDao == null) {
                    OilManagerDao dao = new OilManagerDao();
                    dao.database = this;
                    dao.dependencies = new DaoDependencies(1);
                    _oilManagerDao = dao;
                }
                return _oilManagerDao;
            }
        }
    }
}
