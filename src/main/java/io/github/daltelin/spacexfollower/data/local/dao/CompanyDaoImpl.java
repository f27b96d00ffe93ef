/*
 * Implements CompanyDao on Room for a single-row table. bind copies every Company field into a
 * cached INSERT OR REPLACE, and getAll reads the first row back into a Company. The headquarters
 * object is stored as JSON text. insert and deleteAll each commit on their own, while upsertAll
 * runs both in one outer transaction so the row is swapped as a unit. The Flow from getAll reruns
 * its query after each change to company_table.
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
import io.github.daltelin.spacexfollower.data.local.model.Company;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDaoImpl implements CompanyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  // Converts the Headquarters object to and from one JSON text column, for both bind and the read
  // path.
  private final JsonConverter<Company.Headquarters> headquartersConverter = new JsonConverter<Company.Headquarters>(Company.Headquarters.class);

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompanyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // Unlike the capsule and core inserts, id is bound as given with no nullif, so the
        // company's own id is the key and a second insert with the same id replaces the row.
        return "INSERT OR REPLACE INTO `company_table` (`id`,`name`,`founder`,`founded`,`employees`,`vehicles`,`launch_sites`,`test_sites`,`ceo`,`cto`,`coo`,`cto_propulsion`,`valuation`,`headquarters`,`summary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Company value) {
        // Every one of the fifteen positions is filled with a value; no field here takes a NULL
        // branch.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getFounder());
        // founded, employees and the other counts are ints, widened to long for binding.
        statement.bindLong(4, value.getFounded());
        statement.bindLong(5, value.getEmployees());
        statement.bindLong(6, value.getVehicles());
        statement.bindLong(7, value.getLaunchSites());
        statement.bindLong(8, value.getTestSites());
        statement.bindString(9, value.getCeo());
        statement.bindString(10, value.getCto());
        statement.bindString(11, value.getCoo());
        statement.bindString(12, value.getCtoPropulsion());
        // valuation is read back with getLong, so it keeps the full long range.
        statement.bindLong(13, value.getValuation());
        // Headquarters are written as one JSON object text and parsed back by the same converter
        // in getAll.
        statement.bindString(14, headquartersConverter.toJson(value.getHeadquarters()));
        statement.bindString(15, value.getSummary());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM company_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Company company, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws before setTransactionSuccessful, endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompany.insert(company);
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
        // Acquired outside the transaction and released in finally after endTransaction, so the
        // compiled DELETE stays reusable even after a failure.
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
  public Object upsertAll(final Company company, final Continuation<? super Unit> continuation) {
    // deleteAll and insert join this outer transaction, so a failed insert also restores the
    // deleted row.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        // Calls the interface's default upsertAll body on this object.
        return CompanyDao.DefaultImpls.upsertAll(CompanyDaoImpl.this, company, continuation);
      }
    }, continuation);
  }

  @Override
  public Flow<Company> getAll() {
    final String _sql = "SELECT * FROM company_table LIMIT 1";
    // Statement with zero bind arguments, held across every rerun of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching company_table makes the Flow emit again after each committed write; the Callable
    // may return null, and the Flow passes that null on.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"company_table"}, new Callable<Company>() {
      @Override
      public Company call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name on each run, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFounder = CursorUtil.getColumnIndexOrThrow(_cursor, "founder");
          final int _cursorIndexOfFounded = CursorUtil.getColumnIndexOrThrow(_cursor, "founded");
          final int _cursorIndexOfEmployees = CursorUtil.getColumnIndexOrThrow(_cursor, "employees");
          final int _cursorIndexOfVehicles = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicles");
          final int _cursorIndexOfLaunchSites = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_sites");
          final int _cursorIndexOfTestSites = CursorUtil.getColumnIndexOrThrow(_cursor, "test_sites");
          final int _cursorIndexOfCeo = CursorUtil.getColumnIndexOrThrow(_cursor, "ceo");
          final int _cursorIndexOfCto = CursorUtil.getColumnIndexOrThrow(_cursor, "cto");
          final int _cursorIndexOfCoo = CursorUtil.getColumnIndexOrThrow(_cursor, "coo");
          final int _cursorIndexOfCtoPropulsion = CursorUtil.getColumnIndexOrThrow(_cursor, "cto_propulsion");
          final int _cursorIndexOfValuation = CursorUtil.getColumnIndexOrThrow(_cursor, "valuation");
          final int _cursorIndexOfHeadquarters = CursorUtil.getColumnIndexOrThrow(_cursor, "headquarters");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          // The table holds one row at most; an empty table gives null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Only the first row is read; getInt narrows founded and the counts, while getLong keeps
          // id and valuation.
          return new Company(_cursor.getLong(_cursorIndexOfId),_cursor.getString(_cursorIndexOfName),_cursor.getString(_cursorIndexOfFounder),_cursor.getInt(_cursorIndexOfFounded),_cursor.getInt(_cursorIndexOfEmployees),_cursor.getInt(_cursorIndexOfVehicles),_cursor.getInt(_cursorIndexOfLaunchSites),_cursor.getInt(_cursorIndexOfTestSites),_cursor.getString(_cursorIndexOfCeo),_cursor.getString(_cursorIndexOfCto),_cursor.getString(_cursorIndexOfCoo),_cursor.getString(_cursorIndexOfCtoPropulsion),_cursor.getLong(_cursorIndexOfValuation),headquartersConverter.fromJson(_cursor.getString(_cursorIndexOfHeadquarters)),_cursor.getString(_cursorIndexOfSummary));
        } finally {
          // The cursor is closed whether the row maps or a JSON parse fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when this Callable is finalized.
        _statement.release();
      }
    });
  }
}
