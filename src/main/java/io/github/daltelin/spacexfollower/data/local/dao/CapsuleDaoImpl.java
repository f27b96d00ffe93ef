/*
 * Implements CapsuleDao on Room. Writes bind each Capsule field to a positional parameter of a
 * cached statement, and reads map each cursor row back by column name. The missions list travels
 * as JSON text through missionsConverter. insert and deleteAll each run in their own write
 * transaction, while upsertAll wraps both in an outer transaction so they commit or roll back
 * together. getAll returns a Flow that reruns the SELECT whenever capsules_table changes.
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
import io.github.daltelin.spacexfollower.data.local.model.Capsule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CapsuleDaoImpl implements CapsuleDao {
  // Database behind every statement, transaction and table watch in this class.
  private final RoomDatabase __db;

  // Builds and caches the insert statement and calls bind once per capsule.
  private final EntityInsertionAdapter<Capsule> __insertionAdapterOfCapsule;

  // Built with the raw List class, so the Type carries no element type and Gson picks the element
  // classes while reading.
  private final JsonConverter<List<Object>> missionsConverter = new JsonConverter<List<Object>>(List.class);

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CapsuleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapsule = new EntityInsertionAdapter<Capsule>(__db) {
      @Override
      public String createQuery() {
        // A capsule read from JSON has id 0, and nullif turns it into NULL, so SQLite generates a new _id.
        return "INSERT OR REPLACE INTO `capsules_table` (`_id`,`capsule_serial`,`capsule_id`,`status`,`original_launch`,`original_launch_unix`,`missions`,`landings`,`type`,`details`,`reuse_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Capsule value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getCapsuleSerial());
        statement.bindString(3, value.getCapsuleId());
        statement.bindString(4, value.getStatus());
        // Positions follow the column list in createQuery: 5 is original_launch, 6 is
        // original_launch_unix and 7 is missions; a null field stores SQL NULL.
        if (value.getOriginalLaunch() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getOriginalLaunch());
        }
        if (value.getOriginalLaunchUnix() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getOriginalLaunchUnix());
        }
        // Missions become one JSON array text; a null list yields null and therefore a NULL
        // column.
        final String _tmp = missionsConverter.toJson(value.getMissions());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        statement.bindLong(8, value.getLandings());
        statement.bindString(9, value.getType());
        if (value.getDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDetails());
        }
        statement.bindLong(11, value.getReuseCount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM capsules_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Capsule> capsules, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list one commit, so a failure on any row undoes
        // every row written by this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCapsule.insert(capsules);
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
        // The shared statement is taken before the transaction and released in finally, so it
        // returns for reuse even when the delete throws.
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
  public Object upsertAll(final List<Capsule> capsules, final Continuation<? super Unit> continuation) {
    // withTransaction opens the outer transaction and the nested insert and deleteAll transactions
    // join it, so a failure in insert rolls back the delete as well and leaves the old rows.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        // Runs the interface's default upsertAll body, which calls deleteAll and then insert on
        // this same object.
        return CapsuleDao.DefaultImpls.upsertAll(CapsuleDaoImpl.this, capsules, continuation);
      }
    }, continuation);
  }

  @Override
  public Flow<List<Capsule>> getAll() {
    final String _sql = "SELECT * FROM capsules_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs outside a transaction; the table array tells Room which table's
    // changes should rerun the Callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"capsules_table"}, new Callable<List<Capsule>>() {
      @Override
      public List<Capsule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so column order in SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCapsuleSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "capsule_serial");
          final int _cursorIndexOfCapsuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capsule_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOriginalLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "original_launch");
          final int _cursorIndexOfOriginalLaunchUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "original_launch_unix");
          final int _cursorIndexOfMissions = CursorUtil.getColumnIndexOrThrow(_cursor, "missions");
          final int _cursorIndexOfLandings = CursorUtil.getColumnIndexOrThrow(_cursor, "landings");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfReuseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reuse_count");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<Capsule> _result = new ArrayList<Capsule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // isNull is checked first, so a stored NULL comes back as null rather than as a
            // number.
            final Long _tmpOriginalLaunchUnix = _cursor.isNull(_cursorIndexOfOriginalLaunchUnix) ? null : _cursor.getLong(_cursorIndexOfOriginalLaunchUnix);
            final List<Object> _tmpMissions = missionsConverter.fromJson(_cursor.getString(_cursorIndexOfMissions));
            // Arguments follow the insert's column order, from id through details to reuse count.
            final Capsule _item = new Capsule(_cursor.getLong(_cursorIndexOfId),_cursor.getString(_cursorIndexOfCapsuleSerial),_cursor.getString(_cursorIndexOfCapsuleId),_cursor.getString(_cursorIndexOfStatus),_cursor.getString(_cursorIndexOfOriginalLaunch),_tmpOriginalLaunchUnix,_tmpMissions,_cursor.getInt(_cursorIndexOfLandings),_cursor.getString(_cursorIndexOfType),_cursor.getString(_cursorIndexOfDetails),_cursor.getInt(_cursorIndexOfReuseCount));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup or JSON parse
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query object is kept for every rerun and goes back to Room's pool only when
        // this Callable is finalized.
        _statement.release();
      }
    });
  }
}
