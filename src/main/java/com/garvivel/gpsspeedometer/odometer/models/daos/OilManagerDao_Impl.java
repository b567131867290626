/*
 * Stores and reads `OilManagerEntity` rows in the `oil_manager` table through Room's
 * `RoomDatabase`. The constructor builds three statement adapters: insert, delete by id, and
 * update by id. Each adapter's `bind` copies the entity's getters into positional SQL parameters.
 * The three write methods each wrap one adapter call in a transaction. `getAllOilManagers` runs a
 * plain SELECT and rebuilds each entity column by column. Every method blocks the calling thread
 * and first asserts that it is not inside a suspending transaction.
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

import com.garvivel.gpsspeedometer.odometer.models.OilManagerEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OilManagerDao_Impl implements OilManagerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OilManagerEntity> __insertionAdapterOfOilManagerEntity;

  private final EntityDeletionOrUpdateAdapter<OilManagerEntity> __deletionAdapterOfOilManagerEntity;

  private final EntityDeletionOrUpdateAdapter<OilManagerEntity> __updateAdapterOfOilManagerEntity;

  public OilManagerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOilManagerEntity = new EntityInsertionAdapter<OilManagerEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a new row id. For example,
        // id 0 becomes NULL and gets an automatic id, while id 7 stays 7. With OR ABORT, an id
        // that already exists fails the statement.
        return "INSERT OR ABORT INTO `oil_manager` (`id`,`frequentChangeDistance`,`readingLastChange`,`dateLastChange`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OilManagerEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFrequentChangeDistance());
        stmt.bindLong(3, value.getReadingLastChange());
        // The date is the only nullable field, so a missing date is bound as SQL NULL instead of
        // passing null to `bindString`.
        if (value.getDateLastChange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateLastChange());
        }
      }
    };
    this.__deletionAdapterOfOilManagerEntity = new EntityDeletionOrUpdateAdapter<OilManagerEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so rows match by primary key alone and the entity's other fields
        // are ignored.
        return "DELETE FROM `oil_manager` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OilManagerEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOilManagerEntity = new EntityDeletionOrUpdateAdapter<OilManagerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `oil_manager` SET `id` = ?,`frequentChangeDistance` = ?,`readingLastChange` = ?,`dateLastChange` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OilManagerEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFrequentChangeDistance());
        stmt.bindLong(3, value.getReadingLastChange());
        if (value.getDateLastChange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateLastChange());
        }
        // The WHERE id comes from the same `getId()` as parameter 1, so an update never moves a
        // row to another id. An id that matches no row changes nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertOilManager(final OilManagerEntity oilManagerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped and the `endTransaction` in
      // `finally` rolls the work back.
      __insertionAdapterOfOilManagerEntity.insert(oilManagerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOilManager(final OilManagerEntity oilManagerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by `handle` is discarded, so deleting an absent id is a
      // silent no-op.
      __deletionAdapterOfOilManagerEntity.handle(oilManagerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOilManager(final OilManagerEntity oilManagerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOilManagerEntity.handle(oilManagerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OilManagerEntity> getAllOilManagers() {
    final String _sql = "SELECT * FROM oil_manager";
    // The argument 0 is the parameter count, since this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up once by name, so the column order of `SELECT *` does not matter, and
      // a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrequentChangeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentChangeDistance");
      final int _cursorIndexOfReadingLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "readingLastChange");
      final int _cursorIndexOfDateLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastChange");
      // An empty table yields an empty list, not null.
      final List<OilManagerEntity> _result = new ArrayList<OilManagerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OilManagerEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpFrequentChangeDistance;
        // Both distances are read with `getInt` to match the entity constructor's int parameters,
        // while the id is read with `getLong`.
        _tmpFrequentChangeDistance = _cursor.getInt(_cursorIndexOfFrequentChangeDistance);
        final int _tmpReadingLastChange;
        _tmpReadingLastChange = _cursor.getInt(_cursorIndexOfReadingLastChange);
        final String _tmpDateLastChange;
        // `getString` gives null for a NULL date, which keeps the entity's nullable field.
        _tmpDateLastChange = _cursor.getString(_cursorIndexOfDateLastChange);
        _item = new OilManagerEntity(_tmpId,_tmpFrequentChangeDistance,_tmpReadingLastChange,_tmpDateLastChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool only after the cursor is closed.
      _statement.release();
    }
  }
}
