package io.github.daltelin.spacexfollower.data.local.dao;

import android.database.Cursor;

import androidx.room.k_2;
import androidx.room.o;
import androidx.room.s;

import g.y.c.l;

import io.github.daltelin.spacexfollower.data.local.converter.LocationConverter;
import io.github.daltelin.spacexfollower.data.local.converter.StringListConverter;
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LaunchPadDaoImpl implements LaunchPadDao {
  private final k_2 __db;

  private final androidx.room.d_2<LaunchPad> __insertionAdapterOfLaunchPad;

  private final LocationConverter locationConverter = new LocationConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final s __preparedStmtOfDeleteAll;

  public LaunchPadDaoImpl(k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLaunchPad = new androidx.room.d_2<LaunchPad>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored
        // row. If one list holds duplicates, the last element written wins.
        return "INSERT OR REPLACE INTO `launch_pads_table` (`launch_pad_id`,`status`,`location`,`vehicles_launched`,`attempted_launches`,`successful_launches`,`wikipedia`,`details`,`site_id`,`site_name_long`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(d.o.a.f_2 statement, LaunchPad value) {
        // Bind positions are 1-based and follow the column list in the INSERT above. Adding or
        // reordering a column means renumbering every bind below.
        statement.bindLong(1, value.getLaunchPadId());
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStatus());
        }
        // Location and the vehicle list are each flattened into one text column. A null result
        // from a converter is bound as SQL NULL rather than as text.
        final String _tmp = locationConverter.fromLocation(value.getLocation());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = stringListConverter.fromList(value.getVehiclesLaunched());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // The two counts are ints, so they can never be null and are widened to long.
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
    this.__preparedStmtOfDeleteAll = new s(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM launch_pads_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<LaunchPad> launchPads, final g.v.d_2<? super g.s> continuation) {
    return androidx.room.a.b(__db, true, new Callable<g.s>() {
      @Override
      public g.s call() throws Exception {
        // v() is reached only when h has written every element without throwing. g() sits in the
        // finally, so it runs in both cases.
        __db.c();
        try {
          __insertionAdapterOfLaunchPad.h(launchPads);
          __db.v();
          return g.s.a;
        } finally {
          __db.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final g.v.d_2<? super g.s> continuation) {
    return androidx.room.a.b(__db, true, new Callable<g.s>() {
      @Override
      public g.s call() throws Exception {
        // _stmt is obtained before the bracket. It is handed to f after g() inside the finally, so
        // that happens even when the delete throws.
        final d.o.a.f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.v();
          return g.s.a;
        } finally {
          __db.g();
          __preparedStmtOfDeleteAll.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<LaunchPad> launches, final g.v.d_2<? super g.s> continuation) {
    // Runs the interface's default upsert inside a database transaction
    return androidx.room.l.c(__db, new l<g.v.d_2<? super g.s>, Object>() {
      @Override
      public Object B(g.v.d_2<? super g.s> continuation) {
        return LaunchPadDao.DefaultImpls.upsertAll(LaunchPadDaoImpl.this, launches, continuation);
      }
    }, continuation);
  }

  @Override
  public kotlinx.coroutines.w2.a<List<LaunchPad>> getAll() {
    final String _sql = "SELECT * FROM launch_pads_table";
    // The query has no placeholders, hence zero bind arguments.
    final o _statement = o.i(_sql, 0);
    return androidx.room.a.a(__db, false, new String[] {"launch_pads_table"}, new Callable<List<LaunchPad>>() {
      @Override
      public List<LaunchPad> call() throws Exception {
        // The cursor is closed in the finally, so a converter that throws partway through a row
        // does not leave it open.
        final Cursor _cursor = androidx.room.w.c.b(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query from the column names and reused for
          // every row. The column order of SELECT * therefore need not match the field order.
          final int _cursorIndexOfLaunchPadId = androidx.room.w.b.b(_cursor, "launch_pad_id");
          final int _cursorIndexOfStatus = androidx.room.w.b.b(_cursor, "status");
          final int _cursorIndexOfLocation = androidx.room.w.b.b(_cursor, "location");
          final int _cursorIndexOfVehiclesLaunched = androidx.room.w.b.b(_cursor, "vehicles_launched");
          final int _cursorIndexOfAttemptedLaunches = androidx.room.w.b.b(_cursor, "attempted_launches");
          final int _cursorIndexOfSuccessfulLaunches = androidx.room.w.b.b(_cursor, "successful_launches");
          final int _cursorIndexOfWikipedia = androidx.room.w.b.b(_cursor, "wikipedia");
          final int _cursorIndexOfDetails = androidx.room.w.b.b(_cursor, "details");
          final int _cursorIndexOfSiteId = androidx.room.w.b.b(_cursor, "site_id");
          final int _cursorIndexOfSiteNameLong = androidx.room.w.b.b(_cursor, "site_name_long");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<LaunchPad> _result = new ArrayList<LaunchPad>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LaunchPad _item;
            final int _tmpLaunchPadId;
            _tmpLaunchPadId = _cursor.getInt(_cursorIndexOfLaunchPadId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final LaunchPad.Location _tmpLocation;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocation);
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
            // The argument order must match LaunchPad's constructor, which is the same order used
            // by the INSERT bindings.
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
        _statement.s();
      }
    });
  }
}
