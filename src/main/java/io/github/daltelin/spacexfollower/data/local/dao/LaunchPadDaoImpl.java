/*
 * Implements LaunchPadDao on top of a RoomDatabase: it writes LaunchPad rows into
 * launch_pads_table, deletes all of them, and reads them back as a Flow. The constructor builds
 * the insertion adapter and the shared delete statement once, and insert and deleteAll reuse them.
 * The two converter instances turn the location object and the vehicle list into strings on write
 * and back on read. insert and deleteAll run through CoroutinesRoom.execute inside an explicit
 * transaction, upsertAll runs the interface's default inside withTransaction, and getAll
 * re-queries whenever launch_pads_table is reported changed.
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

import io.github.daltelin.spacexfollower.data.local.converter.LocationConverter;
import io.github.daltelin.spacexfollower.data.local.converter.StringListConverter;
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LaunchPadDaoImpl implements LaunchPadDao {
  // Database that every query, transaction and prepared statement in this class runs against.
  private final RoomDatabase __db;

  // Binds one LaunchPad per row. Because the statement is INSERT OR REPLACE, a row that conflicts
  // with an existing one on a key or unique column replaces it instead of failing.
  private final EntityInsertionAdapter<LaunchPad> __insertionAdapterOfLaunchPad;

  // Used both by the insert binding and by the getAll row mapping, so a location is encoded and
  // decoded by the same instance.
  private final LocationConverter locationConverter = new LocationConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  // Reusable DELETE statement. Each user must acquire it and hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LaunchPadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLaunchPad = new EntityInsertionAdapter<LaunchPad>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders, numbered 1 to 10 in the column order listed here. bind must use
        // exactly this numbering.
        return "INSERT OR REPLACE INTO `launch_pads_table` (`launch_pad_id`,`status`,`location`,`vehicles_launched`,`attempted_launches`,`successful_launches`,`wikipedia`,`details`,`site_id`,`site_name_long`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LaunchPad value) {
        // launchPadId and both launch counts are primitives bound with bindLong, so those columns
        // never receive NULL. Each String column instead gets bindNull when its value is null.
        statement.bindLong(1, value.getLaunchPadId());
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStatus());
        }
        // The location is stored as its converted string. If the converter returns null, the
        // column is written as NULL.
        final String _tmp = locationConverter.fromLocation(value.getLocation());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The vehicle list is stored as a single converted string, with NULL when the converter
        // yields null.
        final String _tmp_1 = stringListConverter.fromList(value.getVehiclesLaunched());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindLong(5, value.getAttemptedLaunches());
        statement.bindLong(6, value.getSuccessfulLaunches());
        if (value.getWikipedia() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getWikipedia());
        }
        if (value.getDetails() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDetails());
        }
        if (value.getSiteId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSiteId());
        }
        if (value.getSiteNameLong() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSiteNameLong());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM launch_pads_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<LaunchPad> launchPads, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom.execute this is a transactional write. The callable's
    // Unit result is delivered through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful() is reached only when insert has written every element without throwing. endTransaction() sits in the
        // finally, so it runs in both cases.
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction. If any element throws,
          // setTransactionSuccessful is skipped and none of the list is kept. An empty list writes
          // nothing and commits.
          __insertionAdapterOfLaunchPad.insert(launchPads);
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
        // _stmt is obtained before the bracket. It is handed to release after endTransaction() inside the finally, so
        // that happens even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows is returned but discarded here.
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
  public Object upsertAll(final List<LaunchPad> launches, final Continuation<? super Unit> continuation) {
    // Runs the interface's default upsert inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        // The default method receives this instance, so any calls it makes back into this DAO run
        // inside the enclosing transaction.
        return LaunchPadDao.DefaultImpls.upsertAll(LaunchPadDaoImpl.this, launches, continuation);
      }
    }, continuation);
  }

  @Override
  public Flow<List<LaunchPad>> getAll() {
    final String _sql = "SELECT * FROM launch_pads_table";
    // The query has zero bind arguments. The pooled query object is held by the callable below for
    // every re-run of the Flow and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The array names the table whose
    // changes trigger a fresh query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"launch_pads_table"}, new Callable<List<LaunchPad>>() {
      @Override
      public List<LaunchPad> call() throws Exception {
        // Each emission opens a new cursor over the whole table. The finally closes it even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. A missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfLaunchPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_pad_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfVehiclesLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicles_launched");
          final int _cursorIndexOfAttemptedLaunches = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_launches");
          final int _cursorIndexOfSuccessfulLaunches = CursorUtil.getColumnIndexOrThrow(_cursor, "successful_launches");
          final int _cursorIndexOfWikipedia = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfSiteNameLong = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name_long");
          // Sized to the row count, so an empty table yields an empty list, never null.
          final List<LaunchPad> _result = new ArrayList<LaunchPad>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LaunchPad _item;
            final int _tmpLaunchPadId;
            _tmpLaunchPadId = _cursor.getInt(_cursorIndexOfLaunchPadId);
            final String _tmpStatus;
            // getString returns null for a NULL column, so the nullable String fields come back as
            // null.
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final LaunchPad.Location _tmpLocation;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocation);
            // The stored string, or null, is handed to the same converter that encoded it on
            // insert.
            _tmpLocation = locationConverter.toLocation(_tmp);
            final List<String> _tmpVehicles;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfVehiclesLaunched);
            _tmpVehicles = stringListConverter.toList(_tmp_1);
            final int _tmpAttemptedLaunches;
            _tmpAttemptedLaunches = _cursor.getInt(_cursorIndexOfAttemptedLaunches);
            final int _tmpSuccessfulLaunches;
            _tmpSuccessfulLaunches = _cursor.getInt(_cursorIndexOfSuccessfulLaunches);
            final String _tmpWikipedia;
            _tmpWikipedia = _cursor.getString(_cursorIndexOfWikipedia);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpSiteNameLong;
            _tmpSiteNameLong = _cursor.getString(_cursorIndexOfSiteNameLong);
            // Constructor arguments follow the same column order as the INSERT statement.
            _item = new LaunchPad(_tmpLaunchPadId,_tmpStatus,_tmpLocation,_tmpVehicles,_tmpAttemptedLaunches,_tmpSuccessfulLaunches,_tmpWikipedia,_tmpDetails,_tmpSiteId,_tmpSiteNameLong);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is garbage-collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
