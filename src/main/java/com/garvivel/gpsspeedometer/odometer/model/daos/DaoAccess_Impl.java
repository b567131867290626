/*
 * Implements the trip-history DAO over a RoomDatabase, mapping SpeedHistoryModels objects to and
 * from SQL rows. The constructor builds one insert adapter and one delete adapter, and
 * insertHistory and deleteHistory reuse them. Both writes run inside their own transaction, so a
 * failure rolls back. getSpeedHistoryList runs a plain SELECT and rebuilds each object through the
 * ten-argument constructor plus setHistory_id. The route list is converted to text on write and
 * back to a list on read by LocationTypeConverters.
 */
package com.garvivel.gpsspeedometer.odometer.model.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.maps.model.LatLng;
import com.garvivel.gpsspeedometer.odometer.database.LocationTypeConverters;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAccess_Impl implements DaoAccess {
  // Shared database handle; every adapter and query below runs through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpeedHistoryModels> __insertionAdapterOfSpeedHistoryModels;

  private final EntityDeletionOrUpdateAdapter<SpeedHistoryModels> __deletionAdapterOfSpeedHistoryModels;

  public DaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance and reused for each insertHistory call.
    this.__insertionAdapterOfSpeedHistoryModels = new EntityInsertionAdapter<SpeedHistoryModels>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, which makes SQLite assign the next row id. An object
        // with history_id 0 gets a new key, while one with history_id 5 is inserted as 5 and
        // aborts if row 5 exists.
        return "INSERT OR ABORT INTO `SpeedHistoryModels` (`history_id`,`duration`,`distance`,`max_speed`,`avg_speed`,`history_date`,`starting_point`,`ending_point`,`polyline_list`,`endTime`,`startTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeedHistoryModels value) {
        // Parameter positions follow the column list in the INSERT text, so reordering either side
        // without the other misplaces values.
        stmt.bindLong(1, value.getHistory_id());
        if (value.getDuration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDuration());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistance());
        }
        if (value.getMax_speed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMax_speed());
        }
        if (value.getAvg_speed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvg_speed());
        }
        if (value.getHistory_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHistory_date());
        }
        if (value.getStarting_point() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStarting_point());
        }
        if (value.getEnding_point() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnding_point());
        }
        // A null result from the converter is stored as SQL NULL rather than as text.
        final String _tmp = LocationTypeConverters.latLngListToString(value.getPolyline_list());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Times are checked for null before unboxing, since passing a null Long to bindLong would
        // throw.
        if (value.getEndTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEndTime());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStartTime());
        }
      }
    };
    // Deletion matches only on history_id, so the object passed in needs the id it was read with;
    // other fields are ignored.
    this.__deletionAdapterOfSpeedHistoryModels = new EntityDeletionOrUpdateAdapter<SpeedHistoryModels>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SpeedHistoryModels` WHERE `history_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeedHistoryModels value) {
        stmt.bindLong(1, value.getHistory_id());
      }
    };
  }

  @Override
  public void insertHistory(final SpeedHistoryModels historyModels) {
    // The insert runs in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeedHistoryModels.insert(historyModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistory(final SpeedHistoryModels history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A delete that matches no row changes nothing and does not throw.
      __deletionAdapterOfSpeedHistoryModels.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SpeedHistoryModels> getSpeedHistoryList() {
    // No ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM SpeedHistoryModels";
    // Acquired with 0 bind arguments; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws at once instead of reading the
      // wrong field.
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfHistoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "history_date");
      final int _cursorIndexOfStartingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_point");
      final int _cursorIndexOfEndingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "ending_point");
      final int _cursorIndexOfPolylineList = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline_list");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      // Pre-sized to the row count so the list does not regrow while filling.
      final List<SpeedHistoryModels> _result = new ArrayList<SpeedHistoryModels>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpeedHistoryModels _item;
        final int _tmpHistory_id;
        _tmpHistory_id = _cursor.getInt(_cursorIndexOfHistoryId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        final String _tmpMax_speed;
        _tmpMax_speed = _cursor.getString(_cursorIndexOfMaxSpeed);
        final String _tmpAvg_speed;
        _tmpAvg_speed = _cursor.getString(_cursorIndexOfAvgSpeed);
        final String _tmpHistory_date;
        _tmpHistory_date = _cursor.getString(_cursorIndexOfHistoryDate);
        final String _tmpStarting_point;
        _tmpStarting_point = _cursor.getString(_cursorIndexOfStartingPoint);
        final String _tmpEnding_point;
        _tmpEnding_point = _cursor.getString(_cursorIndexOfEndingPoint);
        final List<LatLng> _tmpPolyline_list;
        // The converter receives the raw string, including null for a NULL column, and builds the
        // route list.
        _tmpPolyline_list = LocationTypeConverters.stringToLatLngList(_cursor.getString(_cursorIndexOfPolylineList));
        final Long _tmpEndTime;
        // isNull is checked first because getLong cannot express NULL; this keeps a missing time
        // as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        // The constructor has no id parameter, so the key is set right after; skipping
        // setHistory_id would leave every loaded trip at 0 and break later deletes.
        _item = new SpeedHistoryModels(_tmpDuration,_tmpDistance,_tmpMax_speed,_tmpAvg_speed,_tmpHistory_date,_tmpStarting_point,_tmpEnding_point,_tmpPolyline_list,_tmpEndTime,_tmpStartTime);
        _item.setHistory_id(_tmpHistory_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
