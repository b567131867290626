/*
 * Implements the fuel-calculation DAO over a RoomDatabase for the fuel_calculations table. Each
 * row holds five double readings and a long calculation_date, and that date is the key. The
 * constructor builds an insert adapter and an update adapter. insertCalculation and
 * updateCalculation run each in its own transaction. getAllCalculations reads every row, and
 * getCalculationByDate reads the row whose date equals the argument or returns null. Because the
 * date is the key, callers look up and rewrite a calculation by the exact long value it was stored
 * with.
 */
package com.garvivel.gpsspeedometer.odometer.models.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvivel.gpsspeedometer.odometer.models.FuelCalculatorEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FuelCalculatorDao_Impl implements FuelCalculatorDao {
  // Shared database handle; both adapters and both queries go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FuelCalculatorEntity> __insertionAdapterOfFuelCalculatorEntity;

  private final EntityDeletionOrUpdateAdapter<FuelCalculatorEntity> __updateAdapterOfFuelCalculatorEntity;

  public FuelCalculatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Reused for each insertCalculation call.
    this.__insertionAdapterOfFuelCalculatorEntity = new EntityInsertionAdapter<FuelCalculatorEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so the key is whatever calculation_date the entity holds. Under
        // OR ABORT a second insert with a date already stored throws, and the enclosing
        // transaction rolls back.
        return "INSERT OR ABORT INTO `fuel_calculations` (`pre_refuel_reading`,`refill_amount`,`current_reading`,`distance`,`fuel_average`,`calculation_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FuelCalculatorEntity value) {
        // Positions 1 to 6 follow the column order in the INSERT text. All six values are
        // primitives, so nothing is ever bound as NULL.
        stmt.bindDouble(1, value.getPreRefuelReading());
        stmt.bindDouble(2, value.getRefillAmount());
        stmt.bindDouble(3, value.getCurrentReading());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindDouble(5, value.getFuelAverage());
        stmt.bindLong(6, value.getCalculationDate());
      }
    };
    // Reused for each updateCalculation call.
    this.__updateAdapterOfFuelCalculatorEntity = new EntityDeletionOrUpdateAdapter<FuelCalculatorEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the primary key, calculation_date, as the DAO declares.
        return "UPDATE OR REPLACE `fuel_calculations` SET `pre_refuel_reading` = ?,`refill_amount` = ?,`current_reading` = ?,`distance` = ?,`fuel_average` = ?,`calculation_date` = ? WHERE `calculation_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FuelCalculatorEntity value) {
        // Parameters 1 to 6 are the new values and 7 the key of the row to rewrite.
        stmt.bindDouble(1, value.getPreRefuelReading());
        stmt.bindDouble(2, value.getRefillAmount());
        stmt.bindDouble(3, value.getCurrentReading());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindDouble(5, value.getFuelAverage());
        // The same date goes to both slots. The row keeps its key, for example an entity dated 42
        // rewrites row 42 and it stays 42.
        stmt.bindLong(6, value.getCalculationDate());
        // An entity whose date matches no stored row updates nothing, and the call still succeeds.
        stmt.bindLong(7, value.getCalculationDate());
      }
    };
  }

  @Override
  public void insertCalculation(final FuelCalculatorEntity calculation) {
    // The update runs in its own transaction; if handle throws, the missing
    // setTransactionSuccessful lets endTransaction roll it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuelCalculatorEntity.insert(calculation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCalculation(final FuelCalculatorEntity calculation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity.
      __updateAdapterOfFuelCalculatorEntity.handle(calculation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FuelCalculatorEntity> getAllCalculations() {
    // No ORDER BY, so callers get rows in no guaranteed order.
    final String _sql = "SELECT * FROM fuel_calculations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is resolved by name once, before the loop, and a missing column throws instead
      // of mixing fields.
      final int _cursorIndexOfPreRefuelReading = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_refuel_reading");
      final int _cursorIndexOfRefillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refill_amount");
      final int _cursorIndexOfCurrentReading = CursorUtil.getColumnIndexOrThrow(_cursor, "current_reading");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFuelAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_average");
      final int _cursorIndexOfCalculationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation_date");
      // Sized to the cursor's row count.
      final List<FuelCalculatorEntity> _result = new ArrayList<FuelCalculatorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FuelCalculatorEntity _item;
        final double _tmpPreRefuelReading;
        _tmpPreRefuelReading = _cursor.getDouble(_cursorIndexOfPreRefuelReading);
        final double _tmpRefillAmount;
        _tmpRefillAmount = _cursor.getDouble(_cursorIndexOfRefillAmount);
        final double _tmpCurrentReading;
        _tmpCurrentReading = _cursor.getDouble(_cursorIndexOfCurrentReading);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        final double _tmpFuelAverage;
        _tmpFuelAverage = _cursor.getDouble(_cursorIndexOfFuelAverage);
        final long _tmpCalculationDate;
        _tmpCalculationDate = _cursor.getLong(_cursorIndexOfCalculationDate);
        // The six-argument constructor receives the values in the same order as the table columns.
        _item = new FuelCalculatorEntity(_tmpPreRefuelReading,_tmpRefillAmount,_tmpCurrentReading,_tmpDistance,_tmpFuelAverage,_tmpCalculationDate);
        _result.add(_item);
      }
      // An empty table gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FuelCalculatorEntity getCalculationByDate(final long date) {
    // The date is bound as a parameter, so it must equal the stored long exactly; a nearby value
    // finds nothing.
    final String _sql = "SELECT * FROM fuel_calculations WHERE calculation_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPreRefuelReading = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_refuel_reading");
      final int _cursorIndexOfRefillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refill_amount");
      final int _cursorIndexOfCurrentReading = CursorUtil.getColumnIndexOrThrow(_cursor, "current_reading");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFuelAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_average");
      final int _cursorIndexOfCalculationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation_date");
      final FuelCalculatorEntity _result;
      // Only the first matching row is read. With no match the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        final double _tmpPreRefuelReading;
        _tmpPreRefuelReading = _cursor.getDouble(_cursorIndexOfPreRefuelReading);
        final double _tmpRefillAmount;
        _tmpRefillAmount = _cursor.getDouble(_cursorIndexOfRefillAmount);
        final double _tmpCurrentReading;
        _tmpCurrentReading = _cursor.getDouble(_cursorIndexOfCurrentReading);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        final double _tmpFuelAverage;
        _tmpFuelAverage = _cursor.getDouble(_cursorIndexOfFuelAverage);
        final long _tmpCalculationDate;
        _tmpCalculationDate = _cursor.getLong(_cursorIndexOfCalculationDate);
        _result = new FuelCalculatorEntity(_tmpPreRefuelReading,_tmpRefillAmount,_tmpCurrentReading,_tmpDistance,_tmpFuelAverage,_tmpCalculationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
