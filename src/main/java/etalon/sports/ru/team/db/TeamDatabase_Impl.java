/*
 * Backs the team database with one table, statistic_team_table, keyed by a text id and holding
 * three text list columns: current tournaments, last five and roster. createOpenHelper wires a
 * delegate into the open helper to create, drop, validate and open the schema. Opening records the
 * handle and starts an invalidation tracker on that table. clearAllTables empties the same table.
 * teamDao and getTeamDao hand out one shared DAO, created on first request.
 */
package etalon.sports.ru.team.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TeamDatabase_Impl extends TeamDatabase {
  /**
   * Volatile, so the lock-free read in getTeamDao sees only a DAO whose construction has finished.
   */
  private volatile TeamDao _teamDao;

  @Override
  public void clearAllTables() {
    // Throws on the main thread when main-thread queries are not enabled, because the delete and
    // VACUUM below can take a long time on disk.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is wrapped in a transaction, so an exception skips the success mark and
      // endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `statistic_team_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint writes pending log pages into the main file ahead of compaction. The
      // cursor is closed right away because no rows are read from it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so compaction waits until no caller's
      // transaction is active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With nothing in the shadow-table or view maps, statistic_team_table is the only table whose
    // changes reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "statistic_team_table");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // 6 is the schema version this delegate describes. The hashes given after it are compared with
    // the one stored in room_master_table, so a schema mismatch is caught on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistic_team_table` (`id` TEXT NOT NULL, `currentTournamentsList` TEXT NOT NULL, `lastFiveList` TEXT NOT NULL, `rosterList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 names the single row of room_master_table, and replacing it keeps one identity
        // hash however often creation runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13535cde893cb09eb211aec553c28c74')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `statistic_team_table`");
        if (TeamDatabase_Impl.this.mCallbacks != null) {
          int _size = TeamDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each registered callback hears about the destructive migration after the table is
            // gone, so it can react to the lost data.
            TeamDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (TeamDatabase_Impl.this.mCallbacks != null) {
          int _size = TeamDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TeamDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The handle is assigned before internalInitInvalidationTracker and before the onOpen
        // callbacks, because both use the open database.
        TeamDatabase_Impl.this.mDatabase = _db;
        TeamDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TeamDatabase_Impl.this.mCallbacks != null) {
          int _size = TeamDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TeamDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
        final HashMap<String, TableInfo.Column> _columnsStatisticTeamTable = new HashMap<String, TableInfo.Column>(4);
        // A key position of 1 marks id as the sole primary-key column. The list columns get 0, and
        // every column is TEXT and required.
        _columnsStatisticTeamTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStatisticTeamTable.put("currentTournamentsList", new TableInfo.Column("currentTournamentsList", "TEXT", true, 0, null, 1));
        _columnsStatisticTeamTable.put("lastFiveList", new TableInfo.Column("lastFiveList", "TEXT", true, 0, null, 1));
        _columnsStatisticTeamTable.put("rosterList", new TableInfo.Column("rosterList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticTeamTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticTeamTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticTeamTable = new TableInfo("statistic_team_table", _columnsStatisticTeamTable, _foreignKeysStatisticTeamTable, _indicesStatisticTeamTable);
        final TableInfo _existingStatisticTeamTable = TableInfo.read(_db, "statistic_team_table");
        // Any difference in columns, foreign keys or indices between the expected and stored table
        // turns the result false, and the message shows both sides.
        if (!_infoStatisticTeamTable.equals(_existingStatisticTeamTable)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_team_table(etalon.sports.ru.team.entity.StatisticTeamEntity).\n"
                  + " Expected:\n" + _infoStatisticTeamTable + "\n"
                  + " Found:\n" + _existingStatisticTeamTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13535cde893cb09eb211aec553c28c74", "d3c880910cf419181576dbed4592c93d");
    // The configuration supplies the file name and the helper factory, while RoomOpenHelper is the
    // callback that drives the delegate above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TeamDao teamDao() {
    // Delegates to getTeamDao, so both accessors return the same cached instance.
    return getTeamDao();
  }

  public TeamDao getTeamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO after the
        // unlocked check above.
        if(_teamDao == null) {
          _teamDao = new TeamDao_Impl(this);
        }
        return _teamDao;
      }
    }
  }
}
