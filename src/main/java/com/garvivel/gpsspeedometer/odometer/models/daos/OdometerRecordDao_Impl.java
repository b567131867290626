/*
 * Implements the odometer-record DAO over a RoomDatabase for the odometer_record table, with an
 * auto-assigned id, a reading date and an integer reading. One DateConverter instance turns the
 * Date to a nullable long on insert and back on read. Inserts and deletes reuse adapters built in
 * the constructor, and each runs in its own transaction. getAllOdometerUpdates rebuilds every row
 * through the three-argument constructor, which takes the id directly.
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

import com.garvivel.gpsspeedometer.odometer.models.OdometerRecord;
import com.garvivel.gpsspeedometer.odometer.utils.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OdometerRecordDao_Impl implements OdometerRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OdometerRecord> __insertionAdapterOfOdometerRecord;

  // One converter instance serves both the insert binding and the read loop.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<OdometerRecord> __deletionAdapterOfOdometerRecord;

  public OdometerRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOdometerRecord = new EntityInsertionAdapter<OdometerRecord>(__db) {
      @Override
      public String createQuery() {
        // A bound id of 0 becomes NULL through nullif, so SQLite picks a new id. Any non-zero id
        // is inserted as given and aborts if that id exists.
        return "INSERT OR ABORT INTO `odometer_record` (`id`,`dateOfReadingUpdate`,`currentReading`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerRecord value) {
        stmt.bindLong(1, value.getId());
        // The converter may yield null for the date; that case is stored as SQL NULL below.
        final Long _tmp = __dateConverter.dateToTimestamp(value.getDateOfReadingUpdate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The reading is bound as a long here and read back with getInt, so stored values are
        // expected to fit in an int.
        stmt.bindLong(3, value.getCurrentReading());
      }
    };
    // Deletes by id alone, so the record must carry the id it was loaded with.
    this.__deletionAdapterOfOdometerRecord = new EntityDeletionOrUpdateAdapter<OdometerRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `odometer_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertodometerRecord(final OdometerRecord record) {
    __db.assertNotSuspendingTransaction();
    // A failing insert skips setTransactionSuccessful, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOdometerRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteodometerRecord(final OdometerRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose id matches no row deletes nothing and does not throw.
      __deletionAdapterOfOdometerRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OdometerRecord> getAllOdometerUpdates() {
    // No ORDER BY, so records are not guaranteed to come back by date or by id.
    final String _sql = "SELECT * FROM odometer_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateOfReadingUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReadingUpdate");
      final int _cursorIndexOfCurrentReading = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReading");
      final List<OdometerRecord> _result = new ArrayList<OdometerRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OdometerRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpDateOfReadingUpdate;
        final Long _tmp;
        // NULL is checked first so a missing date reaches the converter as null instead of as a
        // number from getLong.
        if (_cursor.isNull(_cursorIndexOfDateOfReadingUpdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfReadingUpdate);
        }
        _tmpDateOfReadingUpdate = __dateConverter.fromTimestamp(_tmp);
        final int _tmpCurrentReading;
        _tmpCurrentReading = _cursor.getInt(_cursorIndexOfCurrentReading);
        // Unlike the trip-history read path, the id goes straight into the constructor, so no
        // setter call follows.
        _item = new OdometerRecord(_tmpId,_tmpDateOfReadingUpdate,_tmpCurrentReading);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
