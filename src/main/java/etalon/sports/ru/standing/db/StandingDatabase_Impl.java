/*
 * Backs the standings database with one table, team_standing_table, keyed by a text idSeason and
 * holding three text list columns: total, home and away. The open helper from createOpenHelper
 * calls an inner delegate to create, drop and validate that table. On open, the delegate stores
 * the handle, starts the invalidation tracker for the same table and then runs user callbacks.
 * clearAllTables and getStandingDao both work through this opened database.
 */
package etalon.sports.ru.standing.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class StandingDatabase_Impl extends StandingDatabase {
  /**
   * Volatile, so that the unlocked read in getStandingDao never sees a reference to a DAO that is
   * only partly built.
   */
  private volatile StandingDao _standingDao;

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the configuration allows them, since the clearing
    // steps below are blocking disk operations.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Until setTransactionSuccessful runs, endTransaction in finally rolls back, so a failing
      // delete leaves every standings row in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `team_standing_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log into the main file before compacting. The query exists only
      // for its effect, so its cursor is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run while a transaction is open, so a caller still inside an outer
      // transaction gets the delete without compaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so the invalidation tracker follows changes to
    // team_standing_table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "team_standing_table");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The delegate carries schema version 5, and the identity hashes passed after it let
    // RoomOpenHelper spot a stored schema that differs from this one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `team_standing_table` (`idSeason` TEXT NOT NULL, `totalList` TEXT NOT NULL, `homeList` TEXT NOT NULL, `awayList` TEXT NOT NULL, PRIMARY KEY(`idSeason`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps one row under id 42, and INSERT OR REPLACE overwrites that row's
        // hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c724fac3de52e065d4af93ba1acb627')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `team_standing_table`");
        if (StandingDatabase_Impl.this.mCallbacks != null) {
          int _size = StandingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // After the table is dropped for a destructive migration, each registered callback is
            // told, so it can react to the lost data.
            StandingDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (StandingDatabase_Impl.this.mCallbacks != null) {
          int _size = StandingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StandingDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The handle is stored first because the tracker setup and the user onOpen callbacks that
        // follow rely on a live database.
        StandingDatabase_Impl.this.mDatabase = _db;
        StandingDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (StandingDatabase_Impl.this.mCallbacks != null) {
          int _size = StandingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StandingDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTeamStandingTable = new HashMap<String, TableInfo.Column>(4);
        // Position 1 makes idSeason the first and only primary-key column. The three list columns
        // below use 0, marking them as non-key, and all four are TEXT NOT NULL.
        _columnsTeamStandingTable.put("idSeason", new TableInfo.Column("idSeason", "TEXT", true, 1, null, 1));
        _columnsTeamStandingTable.put("totalList", new TableInfo.Column("totalList", "TEXT", true, 0, null, 1));
        _columnsTeamStandingTable.put("homeList", new TableInfo.Column("homeList", "TEXT", true, 0, null, 1));
        _columnsTeamStandingTable.put("awayList", new TableInfo.Column("awayList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamStandingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamStandingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamStandingTable = new TableInfo("team_standing_table", _columnsTeamStandingTable, _foreignKeysTeamStandingTable, _indicesTeamStandingTable);
        final TableInfo _existingTeamStandingTable = TableInfo.read(_db, "team_standing_table");
        // A missing column, a changed type or nullability, or an extra index makes the TableInfo
        // objects unequal, and the returned false result carries both descriptions.
        if (!_infoTeamStandingTable.equals(_existingTeamStandingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "team_standing_table(etalon.sports.ru.standing.entity.TeamStandingEntity).\n"
                  + " Expected:\n" + _infoTeamStandingTable + "\n"
                  + " Found:\n" + _existingTeamStandingTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2c724fac3de52e065d4af93ba1acb627", "6f8bd14afebf7a73d87a8d9506dc3de4");
    // The database name and the opener factory both come from the caller's configuration, and
    // RoomOpenHelper is installed as the callback so the delegate runs on create, upgrade and
    // open.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public StandingDao getStandingDao() {
    // Once the DAO exists, this check returns it without locking. Only the first callers contend
    // for the monitor below.
    if (_standingDao != null) {
      return _standingDao;
    } else {
      synchronized(this) {
        if(_standingDao == null) {
          _standingDao = new StandingDao_Impl(this);
        }
        return _standingDao;
      }
    }
  }
}
