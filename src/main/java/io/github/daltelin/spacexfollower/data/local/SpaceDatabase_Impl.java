/*
 * Concrete Room database for a five-table schema. It builds the SQLite open helper, whose callback
 * creates, drops, opens and validates the tables. It also registers the same tables for change
 * tracking, wipes all rows on request and lazily creates one DAO of each kind. Room drives the
 * callback: a new file goes through createAllTables and then onCreate, and after a migration
 * onValidateSchema compares the live tables with the expected columns. Every open ends in onOpen,
 * which stores the connection before notifying registered callbacks. The DAO getters share the
 * instance lock and volatile fields, so each DAO is built once per database object.
 */
package io.github.daltelin.spacexfollower.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.github.daltelin.spacexfollower.data.local.dao.CompanyDao;
import io.github.daltelin.spacexfollower.data.local.dao.CompanyDaoImpl;
import io.github.daltelin.spacexfollower.data.local.dao.CoreDao;
import io.github.daltelin.spacexfollower.data.local.dao.CoreDaoImpl;
import io.github.daltelin.spacexfollower.data.local.dao.LaunchPadDao;
import io.github.daltelin.spacexfollower.data.local.dao.LaunchPadDaoImpl;
import io.github.daltelin.spacexfollower.data.local.dao.CapsuleDao;
import io.github.daltelin.spacexfollower.data.local.dao.CapsuleDaoImpl;
import io.github.daltelin.spacexfollower.data.local.dao.LaunchDao;
import io.github.daltelin.spacexfollower.data.local.dao.LaunchDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room subclass that owns the open helper, the invalidation tracker and one lazily built DAO of
 * each kind.
 */
@SuppressWarnings("unchecked")
public final class SpaceDatabase_Impl extends SpaceDatabase {
  /**
   * Cached DAO, null until its getter first runs. It is volatile so that a thread reading it
   * outside the lock sees a fully built object once another thread has assigned it.
   */
  private volatile CoreDao coreDao;

  private volatile LaunchDao launchDao;

  private volatile CompanyDao companyDao;

  private volatile CapsuleDao capsuleDao;

  private volatile LaunchPadDao launchPadDao;

  /**
   * Wraps a RoomOpenHelper callback in a SupportSQLiteOpenHelper from the builder's factory, so
   * the create, upgrade and open events of the file all reach the delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is compared with the file's user version to decide whether migrations run. The two
    // strings after the delegate are the identity hash and a legacy hash. On open, the hash stored
    // in room_master_table must equal one of them, or opening fails with an IllegalStateException,
    // so the value written in createAllTables has to stay equal to the first.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite hand out _id values above any id ever used in this table,
        // even after rows are deleted, because the high mark lives in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `capsules_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `capsule_serial` TEXT NOT NULL, `capsule_id` TEXT NOT NULL, `status` TEXT NOT NULL, `original_launch` TEXT, `original_launch_unix` INTEGER, `missions` TEXT, `landings` INTEGER NOT NULL, `type` TEXT NOT NULL, `details` TEXT, `reuse_count` INTEGER NOT NULL)");
        // status is the only column in the schema with a DEFAULT. An insert that omits it stores
        // 'unknown', and the validator expects exactly this default text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cores_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `core_serial` TEXT NOT NULL, `block` INTEGER, `status` TEXT NOT NULL DEFAULT 'unknown', `original_launch` TEXT, `original_launch_unix` INTEGER, `missions` TEXT, `reuse_count` INTEGER NOT NULL, `rtls_attempts` INTEGER NOT NULL, `rtls_landings` INTEGER NOT NULL, `asds_attempts` INTEGER NOT NULL, `asds_landings` INTEGER NOT NULL, `water_landing` INTEGER NOT NULL, `details` TEXT)");
        // id is a plain INTEGER key without AUTOINCREMENT, so the key is whatever id the row
        // carries, and a second row with the same id conflicts on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `founder` TEXT NOT NULL, `founded` INTEGER NOT NULL, `employees` INTEGER NOT NULL, `vehicles` INTEGER NOT NULL, `launch_sites` INTEGER NOT NULL, `test_sites` INTEGER NOT NULL, `ceo` TEXT NOT NULL, `cto` TEXT NOT NULL, `coo` TEXT NOT NULL, `cto_propulsion` TEXT NOT NULL, `valuation` INTEGER NOT NULL, `headquarters` TEXT NOT NULL, `summary` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by flight_number, so each flight number can hold at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upcoming_launches_table` (`flight_number` INTEGER NOT NULL, `mission_name` TEXT NOT NULL, `mission_id` TEXT, `launch_date_unix` INTEGER, `is_tentative` INTEGER NOT NULL, `launch_site` TEXT NOT NULL, `rocket` TEXT NOT NULL, `links` TEXT NOT NULL, `details` TEXT, PRIMARY KEY(`flight_number`))");
        // Keyed by launch_pad_id rather than a generated _id, so the pad's identity comes from the
        // inserted data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `launch_pads_table` (`launch_pad_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `location` TEXT NOT NULL, `vehicles_launched` TEXT, `attempted_launches` INTEGER NOT NULL, `successful_launches` INTEGER NOT NULL, `wikipedia` TEXT, `details` TEXT, `site_id` TEXT, `site_name_long` TEXT, PRIMARY KEY(`launch_pad_id`))");
        // room_master_table holds one row, under the fixed key 42, with the schema identity hash.
        // INSERT OR REPLACE overwrites that row instead of failing when it already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '317c7c7ad33106c02ed003e06f18c0bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `capsules_table`");
        _db.execSQL("DROP TABLE IF EXISTS `cores_table`");
        _db.execSQL("DROP TABLE IF EXISTS `company_table`");
        _db.execSQL("DROP TABLE IF EXISTS `upcoming_launches_table`");
        _db.execSQL("DROP TABLE IF EXISTS `launch_pads_table`");
        // mCallbacks can be null, so every loop over it is guarded. Callbacks run in list order by
        // index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or any migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker and the user callbacks, so anything they trigger
        // already has the open connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that writes to the observed
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's full-text sync triggers before migrations run. This schema declares no FTS
      // tables, so it has none of its own to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables or views, there are no triggers to rebuild after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live tables against the entity definitions one at a time, in a fixed order:
      // capsules, cores, company, upcoming launches, launch pads. The first mismatch returns an
      // invalid result naming the table, its entity class, and the expected and found TableInfo.
      // RoomOpenHelper turns that result into an IllegalStateException, so later tables are not
      // checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL, position in the primary key (0 when not
        // part of it) and default SQL. For example, _id is NOT NULL at key position 1, while
        // original_launch is nullable at 0. The map's size hint equals the 11 columns.
        final HashMap<String, TableInfo.Column> _columnsCapsulesTable = new HashMap<String, TableInfo.Column>(11);
        _columnsCapsulesTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("capsule_serial", new TableInfo.Column("capsule_serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("capsule_id", new TableInfo.Column("capsule_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("original_launch", new TableInfo.Column("original_launch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("original_launch_unix", new TableInfo.Column("original_launch_unix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("missions", new TableInfo.Column("missions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("landings", new TableInfo.Column("landings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapsulesTable.put("reuse_count", new TableInfo.Column("reuse_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapsulesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapsulesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapsulesTable = new TableInfo("capsules_table", _columnsCapsulesTable, _foreignKeysCapsulesTable, _indicesCapsulesTable);
        // TableInfo.read reads the columns, foreign keys and indices of the table as it exists in
        // the file. For a missing table the column map comes back empty, so the comparison fails.
        final TableInfo _existingCapsulesTable = TableInfo.read(_db, "capsules_table");
        if (! _infoCapsulesTable.equals(_existingCapsulesTable)) {
          // The message leads with the table and entity class, then prints both TableInfo dumps so
          // the differing column can be spotted side by side.
          return new RoomOpenHelper.ValidationResult(false, "capsules_table(io.github.daltelin.spacexfollower.data.local.model.Capsule).\n"
                  + " Expected:\n" + _infoCapsulesTable + "\n"
                  + " Found:\n" + _existingCapsulesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCoresTable = new HashMap<String, TableInfo.Column>(14);
        _columnsCoresTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("core_serial", new TableInfo.Column("core_serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("block", new TableInfo.Column("block", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as SQL text including its quotes, because it is compared with the
        // DEFAULT clause read back from the file.
        _columnsCoresTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'unknown'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("original_launch", new TableInfo.Column("original_launch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("original_launch_unix", new TableInfo.Column("original_launch_unix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("missions", new TableInfo.Column("missions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("reuse_count", new TableInfo.Column("reuse_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("rtls_attempts", new TableInfo.Column("rtls_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("rtls_landings", new TableInfo.Column("rtls_landings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("asds_attempts", new TableInfo.Column("asds_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("asds_landings", new TableInfo.Column("asds_landings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("water_landing", new TableInfo.Column("water_landing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoresTable.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoresTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoresTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoresTable = new TableInfo("cores_table", _columnsCoresTable, _foreignKeysCoresTable, _indicesCoresTable);
        final TableInfo _existingCoresTable = TableInfo.read(_db, "cores_table");
        if (! _infoCoresTable.equals(_existingCoresTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cores_table(io.github.daltelin.spacexfollower.data.local.model.Core).\n"
                  + " Expected:\n" + _infoCoresTable + "\n"
                  + " Found:\n" + _existingCoresTable);
        }
        // Every one of the 15 company columns is expected NOT NULL, matching the CREATE statement,
        // with id alone as the key.
        final HashMap<String, TableInfo.Column> _columnsCompanyTable = new HashMap<String, TableInfo.Column>(15);
        _columnsCompanyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("founder", new TableInfo.Column("founder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("founded", new TableInfo.Column("founded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("employees", new TableInfo.Column("employees", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("vehicles", new TableInfo.Column("vehicles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("launch_sites", new TableInfo.Column("launch_sites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("test_sites", new TableInfo.Column("test_sites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("ceo", new TableInfo.Column("ceo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("cto", new TableInfo.Column("cto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("coo", new TableInfo.Column("coo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("cto_propulsion", new TableInfo.Column("cto_propulsion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("valuation", new TableInfo.Column("valuation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("headquarters", new TableInfo.Column("headquarters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTable.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyTable = new TableInfo("company_table", _columnsCompanyTable, _foreignKeysCompanyTable, _indicesCompanyTable);
        final TableInfo _existingCompanyTable = TableInfo.read(_db, "company_table");
        if (! _infoCompanyTable.equals(_existingCompanyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "company_table(io.github.daltelin.spacexfollower.data.local.model.Company).\n"
                  + " Expected:\n" + _infoCompanyTable + "\n"
                  + " Found:\n" + _existingCompanyTable);
        }
        // Checked against the launch.Launch entity. flight_number sits at key position 1, and only
        // mission_id, launch_date_unix and details may be null.
        final HashMap<String, TableInfo.Column> _columnsUpcomingLaunchesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsUpcomingLaunchesTable.put("flight_number", new TableInfo.Column("flight_number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("mission_name", new TableInfo.Column("mission_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("mission_id", new TableInfo.Column("mission_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("launch_date_unix", new TableInfo.Column("launch_date_unix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("is_tentative", new TableInfo.Column("is_tentative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("launch_site", new TableInfo.Column("launch_site", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("rocket", new TableInfo.Column("rocket", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingLaunchesTable.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpcomingLaunchesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpcomingLaunchesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpcomingLaunchesTable = new TableInfo("upcoming_launches_table", _columnsUpcomingLaunchesTable, _foreignKeysUpcomingLaunchesTable, _indicesUpcomingLaunchesTable);
        final TableInfo _existingUpcomingLaunchesTable = TableInfo.read(_db, "upcoming_launches_table");
        if (! _infoUpcomingLaunchesTable.equals(_existingUpcomingLaunchesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "upcoming_launches_table(io.github.daltelin.spacexfollower.data.local.model.launch.Launch).\n"
                  + " Expected:\n" + _infoUpcomingLaunchesTable + "\n"
                  + " Found:\n" + _existingUpcomingLaunchesTable);
        }
        // Expects 10 columns with launch_pad_id as the single key column. The five nullable ones
        // are vehicles_launched, wikipedia, details, site_id and site_name_long.
        final HashMap<String, TableInfo.Column> _columnsLaunchPadsTable = new HashMap<String, TableInfo.Column>(10);
        _columnsLaunchPadsTable.put("launch_pad_id", new TableInfo.Column("launch_pad_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("vehicles_launched", new TableInfo.Column("vehicles_launched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("attempted_launches", new TableInfo.Column("attempted_launches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("successful_launches", new TableInfo.Column("successful_launches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("wikipedia", new TableInfo.Column("wikipedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("site_id", new TableInfo.Column("site_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchPadsTable.put("site_name_long", new TableInfo.Column("site_name_long", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLaunchPadsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLaunchPadsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaunchPadsTable = new TableInfo("launch_pads_table", _columnsLaunchPadsTable, _foreignKeysLaunchPadsTable, _indicesLaunchPadsTable);
        final TableInfo _existingLaunchPadsTable = TableInfo.read(_db, "launch_pads_table");
        if (! _infoLaunchPadsTable.equals(_existingLaunchPadsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "launch_pads_table(io.github.daltelin.spacexfollower.data.local.model.LaunchPad).\n"
                  + " Expected:\n" + _infoLaunchPadsTable + "\n"
                  + " Found:\n" + _existingLaunchPadsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "317c7c7ad33106c02ed003e06f18c0bc", "d57af7cf30f1e212582ad9fe7b4bdf1f");
    // The helper receives the app context, the file name and the callback above. A null name, as
    // used for in-memory databases, keeps the data out of any file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the database builder creates the helper. No connection opens here; the
    // callback runs when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracked
    // names must match the CREATE statements exactly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "capsules_table","cores_table","company_table","upcoming_launches_table","launch_pads_table");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT high marks in sqlite_sequence, so after clearing, a new
      // capsule or core still gets an _id above every id used before.
      _db.execSQL("DELETE FROM `capsules_table`");
      _db.execSQL("DELETE FROM `cores_table`");
      _db.execSQL("DELETE FROM `company_table`");
      _db.execSQL("DELETE FROM `upcoming_launches_table`");
      _db.execSQL("DELETE FROM `launch_pads_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs first in the finally block, so the checkpoint and VACUUM below never
      // run inside this method's own transaction.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content back into the database file. The returned
      // cursor is closed at once, without reading rows.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When the caller already holds an outer transaction,
      // inTransaction is still true here, so the file is not compacted and the freed pages remain.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. A non-null volatile read returns without locking; otherwise the
   * instance lock is taken and the field is checked again, so two threads racing on the first call
   * still get the same CoreDaoImpl.
   */
  @Override
  public CoreDao coreDao() {
    if (coreDao != null) {
      return coreDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have assigned the field between the
        // unlocked check and entering synchronized.
        if(coreDao == null) {
          coreDao = new CoreDaoImpl(this);
        }
        return coreDao;
      }
    }
  }

  /**
   * Same pattern as coreDao, on the same monitor, so a first call here waits while another DAO
   * getter holds the lock.
   */
  @Override
  public CompanyDao companyDao() {
    if (companyDao != null) {
      return companyDao;
    } else {
      synchronized(this) {
        if(companyDao == null) {
          companyDao = new CompanyDaoImpl(this);
        }
        return companyDao;
      }
    }
  }

  /**
   * Builds LaunchDaoImpl once per database object; later calls return that instance.
   */
  @Override
  public LaunchDao launchDao() {
    if (launchDao != null) {
      return launchDao;
    } else {
      synchronized(this) {
        if(launchDao == null) {
          launchDao = new LaunchDaoImpl(this);
        }
        return launchDao;
      }
    }
  }

  @Override
  public CapsuleDao capsuleDao() {
    if (capsuleDao != null) {
      return capsuleDao;
    } else {
      synchronized(this) {
        if(capsuleDao == null) {
          capsuleDao = new CapsuleDaoImpl(this);
        }
        return capsuleDao;
      }
    }
  }

  /**
   * Like the other getters it locks on this, so all five DAOs are created under one monitor.
   */
  @Override
  public LaunchPadDao launchPadDao() {
    if (launchPadDao != null) {
      return launchPadDao;
    } else {
      synchronized(this) {
        if(launchPadDao == null) {
          launchPadDao = new LaunchPadDaoImpl(this);
        }
        return launchPadDao;
      }
    }
  }
}
