/*
 * Backs the season database with one table, statistic_team_table, which holds a text id primary
 * key and a text teamSeasons column. createOpenHelper hands the open helper a delegate that
 * creates, drops, checks and opens that schema. Opening stores the database handle and starts the
 * invalidation tracker, which watches the same table that clearAllTables empties. getSeasonDao
 * returns one shared DAO, built on first use, that works against this database.
 */
package etalon.sports.ru.season.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SeasonDatabase_Impl extends SeasonDatabase {
  /**
   * Volatile, so a DAO assigned inside the synchronized block in getSeasonDao is seen fully built
   * by threads that read it without taking the lock.
   */
  private volatile SeasonDao _seasonDao;

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the configuration allows main-thread queries, because the
    // delete, checkpoint and VACUUM below block on disk work.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and the endTransaction in
      // finally rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `statistic_team_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves write-ahead-log pages into the main file so the VACUUM can shrink
      // it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, the tracker watches only statistic_team_table and notifies
    // its observers after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "statistic_team_table");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 4 is the schema version. The two strings after the delegate are identity hashes that
    // RoomOpenHelper checks against the row in room_master_table, which catches a schema change
    // made without a version bump.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistic_team_table` (`id` TEXT NOT NULL, `teamSeasons` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 is the single master row, and INSERT OR REPLACE keeps exactly one stored hash even
        // if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca37b0757f374d03cd4900b3d8d6e52d')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `statistic_team_table`");
        if (SeasonDatabase_Impl.this.mCallbacks != null) {
          int _size = SeasonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (SeasonDatabase_Impl.this.mCallbacks != null) {
          int _size = SeasonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before user callbacks run, so
        // both see the open handle.
        SeasonDatabase_Impl.this.mDatabase = _db;
        SeasonDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SeasonDatabase_Impl.this.mCallbacks != null) {
          int _size = SeasonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
        final HashMap<String, TableInfo.Column> _columnsStatisticTeamTable = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, type, not-null and primary-key position. id is key position 1,
        // while teamSeasons has 0, which puts it outside the key.
        _columnsStatisticTeamTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStatisticTeamTable.put("teamSeasons", new TableInfo.Column("teamSeasons", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticTeamTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticTeamTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticTeamTable = new TableInfo("statistic_team_table", _columnsStatisticTeamTable, _foreignKeysStatisticTeamTable, _indicesStatisticTeamTable);
        final TableInfo _existingStatisticTeamTable = TableInfo.read(_db, "statistic_team_table");
        // Equality covers columns, foreign keys and indices, so any drift on disk, such as a
        // nullable teamSeasons, makes the open fail with this Expected/Found text.
        if (!_infoStatisticTeamTable.equals(_existingStatisticTeamTable)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_team_table(etalon.sports.ru.season.entity.StatisticTeamEntity).\n"
                  + " Expected:\n" + _infoStatisticTeamTable + "\n"
                  + " Found:\n" + _existingStatisticTeamTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca37b0757f374d03cd4900b3d8d6e52d", "dc775160203d591666e10b7b51c9578f");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public SeasonDao getSeasonDao() {
    if (_seasonDao != null) {
      return _seasonDao;
    } else {
      synchronized(this) {
        // This second null test, made under the lock, stops two threads that both saw null from
        // each building their own DAO.
        if(_seasonDao == null) {
          _seasonDao = new SeasonDao_Impl(this);
        }
        return _seasonDao;
      }
    }
  }
}
