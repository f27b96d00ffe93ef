/*
 * Implements LaunchDao on Room. bind maps each Launch onto nine positional parameters of a cached
 * INSERT OR REPLACE, and getAll rebuilds Launch objects row by row by column name. The mission id
 * list goes through StringListConverter, and the launch site, rocket and links objects go through
 * their own JSON converters, so each fills one text column. insert and deleteAll commit
 * separately, while upsertAll runs both in one outer transaction. The Flow from getAll reruns
 * after every change to upcoming_launches_table.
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
import io.github.daltelin.spacexfollower.data.local.converter.StringListConverter;
import io.github.daltelin.spacexfollower.data.local.model.launch.Launch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LaunchDaoImpl implements LaunchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Launch> __insertionAdapterOfLaunch;

  // Typed list converter for mission_id, keeping String as the element type.
  private final StringListConverter stringListConverter = new StringListConverter();

  // Each of these three converters turns one nested object into one text column and back;
  // linksConverter handles Launch.Patch.
  private final JsonConverter<Launch.LaunchSite> launchSiteConverter = new JsonConverter<Launch.LaunchSite>(Launch.LaunchSite.class);

  private final JsonConverter<Launch.Rocket> rocketConverter = new JsonConverter<Launch.Rocket>(Launch.Rocket.class);

  private final JsonConverter<Launch.Patch> linksConverter = new JsonConverter<Launch.Patch>(Launch.Patch.class);

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LaunchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLaunch = new EntityInsertionAdapter<Launch>(__db) {
      @Override
      public String createQuery() {
        // flight_number is the key, so a launch fetched again replaces its stored row.
        return "INSERT OR REPLACE INTO `upcoming_launches_table` (`flight_number`,`mission_name`,`mission_id`,`launch_date_unix`,`is_tentative`,`launch_site`,`rocket`,`links`,`details`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Launch value) {
        // flight_number is bound directly with no nullif, so the launch's own number is the key.
        statement.bindLong(1, value.getFlightNumber());
        statement.bindString(2, value.getMissionName());
        // Mission ids become one JSON array text, so a list with the single id M1 is stored as
        // ["M1"]; a null list gives NULL.
        final String _tmp = stringListConverter.fromList(value.getMissionId());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // A null date is stored as NULL rather than as a number.
        if (value.getLaunchDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getLaunchDate());
        }
        // isTentative is stored as 1 or 0.
        statement.bindLong(5, value.isTentative() ? 1 : 0);
        // Site, rocket and links are always written as JSON text; unlike details, none of them
        // takes a NULL branch.
        statement.bindString(6, launchSiteConverter.toJson(value.getLaunchSite()));
        statement.bindString(7, rocketConverter.toJson(value.getRocket()));
        statement.bindString(8, linksConverter.toJson(value.getLinks()));
        if (value.getDetails() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDetails());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upcoming_launches_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Launch> launches, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list commits as one transaction; endTransaction without
        // setTransactionSuccessful rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLaunch.insert(launches);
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
        // Acquired before the transaction and released in finally, so the shared DELETE stays
        // reusable even after an error.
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
  public Object upsertAll(final List<Launch> launches, final Continuation<? super Unit> continuation) {
    // deleteAll and insert join this outer transaction, so the swap commits at once and a failed
    // insert restores the old launches.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        // Runs the interface's default body on this object: deleteAll first, then insert.
        return LaunchDao.DefaultImpls.upsertAll(LaunchDaoImpl.this, launches, continuation);
      }
    }, continuation);
  }

  @Override
  public Flow<List<Launch>> getAll() {
    final String _sql = "SELECT * FROM upcoming_launches_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching upcoming_launches_table reruns the read after each committed write; the reads take
    // no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"upcoming_launches_table"}, new Callable<List<Launch>>() {
      @Override
      public List<Launch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name once per run, and a missing column throws.
          final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "mission_name");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "mission_id");
          final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_date_unix");
          final int _cursorIndexOfIsTentative = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tentative");
          final int _cursorIndexOfLaunchSite = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_site");
          final int _cursorIndexOfRocket = CursorUtil.getColumnIndexOrThrow(_cursor, "rocket");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          // Sized to the row count; an empty table emits an empty list.
          final List<Launch> _result = new ArrayList<Launch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The isNull check keeps a NULL launch date as null.
            final Long _tmpLaunchDate = _cursor.isNull(_cursorIndexOfLaunchDate) ? null : _cursor.getLong(_cursorIndexOfLaunchDate);
            // Each JSON column is parsed back with the converter that wrote it, and the tentative
            // flag reads true for any non-zero value.
            final Launch _item = new Launch(_cursor.getInt(_cursorIndexOfFlightNumber),_cursor.getString(_cursorIndexOfMissionName),stringListConverter.toList(_cursor.getString(_cursorIndexOfMissionId)),_tmpLaunchDate,_cursor.getInt(_cursorIndexOfIsTentative) != 0,launchSiteConverter.fromJson(_cursor.getString(_cursorIndexOfLaunchSite)),rocketConverter.fromJson(_cursor.getString(_cursorIndexOfRocket)),linksConverter.fromJson(_cursor.getString(_cursorIndexOfLinks)),_cursor.getString(_cursorIndexOfDetails));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, also when a JSON parse throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query object back to Room's pool when this Callable is finalized.
        _statement.release();
      }
    });
  }
}
