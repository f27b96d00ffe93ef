/*
 * Implements CoreDao on Room. bind maps each Core onto fourteen positional parameters of a cached
 * INSERT OR REPLACE, and getAll maps each cursor row back into a new Core by column name. Missions
 * travel as JSON text and the landing flag as 0 or 1; nullable block, launch and details fields
 * become SQL NULL. insert and deleteAll commit separately, while upsertAll holds both inside one
 * outer transaction. The Flow from getAll reruns whenever cores_table changes.
 */
package io.github.daltelin.spacexfollower.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import io.github.daltelin.spacexfollower.data.local.converter.JsonConverter;
import io.github.daltelin.spacexfollower.data.local.model.Core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDaoImpl implements CoreDao {
  // Database behind every statement, transaction and table watch of this class.
  private final RoomDatabase __db;

  // Caches the compiled insert and calls bind once for each core.
  private final EntityInsertionAdapter<Core> __insertionAdapterOfCore;

  // Built with the raw List class, so stored missions come back with element types chosen by Gson.
  private final JsonConverter<List<Object>> missionsConverter = new JsonConverter<List<Object>>(List.class);

  // Compiled DELETE statement, handed out by acquire and taken back by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoreDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCore = new EntityInsertionAdapter<Core>(__db) {
      @Override
      public String createQuery() {
        // A core read from JSON has id 0, and nullif turns it into NULL, so SQLite generates a new _id.
        return "INSERT OR REPLACE INTO `cores_table` (`_id`,`core_serial`,`block`,`status`,`original_launch`,`original_launch_unix`,`missions`,`reuse_count`,`rtls_attempts`,`rtls_landings`,`asds_attempts`,`asds_landings`,`water_landing`,`details`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Core value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getCoreSerial());
        // block is a nullable Integer; checking for null first avoids unboxing a null.
        if (value.getBlock() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getBlock());
        }
        statement.bindString(4, value.getStatus());
        if (value.getOriginalLaunch() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getOriginalLaunch());
        }
        // The text and unix launch values are checked separately, so either one may be null on its
        // own.
        if (value.getOriginalLaunchUnix() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getOriginalLaunchUnix());
        }
        // A missions list becomes one JSON array text; a null list gives null and is stored as
        // NULL.
        final String _tmp = missionsConverter.toJson(value.getMissions());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // Reuse and landing counters are ints and are always bound.
        statement.bindLong(8, value.getReuseCount());
        statement.bindLong(9, value.getRtlsAttempts());
        statement.bindLong(10, value.getRtlsLandings());
        statement.bindLong(11, value.getAsdsAttempts());
        statement.bindLong(12, value.getAsdsLandings());
        // The flag is stored as 1 for true and 0 for false.
        statement.bindLong(13, value.getWaterLanding() ? 1 : 0);
        if (value.getDetails() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getDetails());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cores_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Core> cores, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All cores of the list commit together or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCore.insert(cores);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<Core> cores, final Continuation<? super Unit> continuation) {
    // The outer transaction makes delete and insert commit as one; a failed insert leaves the old
    // rows in place.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        // Delegates to the interface's default body on this object: deleteAll first, then insert.
        return CoreDao.DefaultImpls.upsertAll(CoreDaoImpl.this, cores, continuation);
      }
    }, continuation);
  }

  @Override
  public Flow<List<Core>> getAll() {
    final String _sql = "SELECT * FROM cores_table";
    // Zero bind arguments; this one query object serves every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads outside a transaction; any change to cores_table reruns the Callable and emits a new
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cores_table"}, new Callable<List<Core>>() {
      @Override
      public List<Core> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name, so column order in SELECT * does not matter; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCoreSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "core_serial");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOriginalLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "original_launch");
          final int _cursorIndexOfOriginalLaunchUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "original_launch_unix");
          final int _cursorIndexOfMissions = CursorUtil.getColumnIndexOrThrow(_cursor, "missions");
          final int _cursorIndexOfReuseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reuse_count");
          final int _cursorIndexOfRtlsAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "rtls_attempts");
          final int _cursorIndexOfRtlsLandings = CursorUtil.getColumnIndexOrThrow(_cursor, "rtls_landings");
          final int _cursorIndexOfAsdsAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "asds_attempts");
          final int _cursorIndexOfAsdsLandings = CursorUtil.getColumnIndexOrThrow(_cursor, "asds_landings");
          final int _cursorIndexOfWaterLanding = CursorUtil.getColumnIndexOrThrow(_cursor, "water_landing");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          // Capacity equals the row count, and no rows gives an empty list.
          final List<Core> _result = new ArrayList<Core>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The isNull checks keep a NULL block or launch time as null; for example, a stored
            // NULL block yields null, while a stored 2 yields 2.
            final Integer _tmpBlock = _cursor.isNull(_cursorIndexOfBlock) ? null : _cursor.getInt(_cursorIndexOfBlock);
            final Long _tmpOriginalLaunchUnix = _cursor.isNull(_cursorIndexOfOriginalLaunchUnix) ? null : _cursor.getLong(_cursorIndexOfOriginalLaunchUnix);
            final List<Object> _tmpMissions = missionsConverter.fromJson(_cursor.getString(_cursorIndexOfMissions));
            // water_landing maps back with != 0, so any non-zero value reads as true: a stored 1
            // gives true and 0 gives false.
            final Core _item = new Core(_cursor.getLong(_cursorIndexOfId),_cursor.getString(_cursorIndexOfCoreSerial),_tmpBlock,_cursor.getString(_cursorIndexOfStatus),_cursor.getString(_cursorIndexOfOriginalLaunch),_tmpOriginalLaunchUnix,_tmpMissions,_cursor.getInt(_cursorIndexOfReuseCount),_cursor.getInt(_cursorIndexOfRtlsAttempts),_cursor.getInt(_cursorIndexOfRtlsLandings),_cursor.getInt(_cursorIndexOfAsdsAttempts),_cursor.getInt(_cursorIndexOfAsdsLandings),_cursor.getInt(_cursorIndexOfWaterLanding) != 0,_cursor.getString(_cursorIndexOfDetails));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once this Callable is finalized.
        _statement.release();
      }
    });
  }
}
