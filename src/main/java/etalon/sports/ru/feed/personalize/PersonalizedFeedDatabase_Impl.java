/*
 * Builds the Room database for a single table, personalized_feed_table, keyed by an integer id,
 * with a required type column and four nullable text columns. The open helper carries a delegate
 * whose methods create the schema, drop it, check it against the expected columns, and store the
 * database handle before notifying registered callbacks. The DAO is created lazily and shared
 * between threads through a volatile field and a lock.
 */
package etalon.sports.ru.feed.personalize;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PersonalizedFeedDatabase_Impl extends PersonalizedFeedDatabase {
  /**
   * Holds the single DAO instance. It is volatile so a thread reading it outside the lock in
   * getFeedDao sees a fully built object.
   */
  private volatile PersonalizedFeedDao _feedDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only personalized_feed_table is watched. The empty maps mean no shadow tables or views take
    // part.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "personalized_feed_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two hash strings after it go to RoomOpenHelper
    // unchanged.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        _db.C("CREATE TABLE IF NOT EXISTS `personalized_feed_table` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `club_leagueList` TEXT, `club_clubList` TEXT, `content_contentList` TEXT, `user_userList` TEXT, PRIMARY KEY(`id`))");
        _db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash string that is passed to RoomOpenHelper below, so the two must
        // change together whenever the schema changes.
        _db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c980de60352c741917742e3a2af40bce')");
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        _db.C("DROP TABLE IF EXISTS `personalized_feed_table`");
        // mCallbacks can be null when none were registered, so each loop checks it before
        // iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        // Callbacks run only after the handle is stored and invalidation tracking is set up on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        // The schema has no FTS tables, but any FTS sync triggers are still dropped.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPersonalizedFeedTable = new HashMap<String, TableInfo.Column>(6);
        // id is the only primary-key column, at position 1. Every other column uses 0, and only id
        // and type are marked not-null.
        _columnsPersonalizedFeedTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPersonalizedFeedTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPersonalizedFeedTable.put("club_leagueList", new TableInfo.Column("club_leagueList", "TEXT", false, 0, null, 1));
        _columnsPersonalizedFeedTable.put("club_clubList", new TableInfo.Column("club_clubList", "TEXT", false, 0, null, 1));
        _columnsPersonalizedFeedTable.put("content_contentList", new TableInfo.Column("content_contentList", "TEXT", false, 0, null, 1));
        _columnsPersonalizedFeedTable.put("user_userList", new TableInfo.Column("user_userList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalizedFeedTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalizedFeedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalizedFeedTable = new TableInfo("personalized_feed_table", _columnsPersonalizedFeedTable, _foreignKeysPersonalizedFeedTable, _indicesPersonalizedFeedTable);
        // Compares the expected columns with the table as read from the database. Any difference
        // in a name, type, not-null flag or key position fails validation, and both versions
        // appear in the message.
        final TableInfo _existingPersonalizedFeedTable = TableInfo.read(_db, "personalized_feed_table");
        if (! _infoPersonalizedFeedTable.equals(_existingPersonalizedFeedTable)) {
          return new RoomOpenHelper.ValidationResult(false, "personalized_feed_table(etalon.sports.ru.feed.personalize.entity.PersonalizedFeedEntity).\n"
                  + " Expected:\n" + _infoPersonalizedFeedTable + "\n"
                  + " Found:\n" + _existingPersonalizedFeedTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c980de60352c741917742e3a2af40bce", "5dd1717b8e016e4323032b180611b842");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, so the SQLite implementation behind it
    // is chosen by whoever configured the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public PersonalizedFeedDao getFeedDao() {
    // Once the DAO exists, this fast path skips the lock. The second null check inside the lock
    // stops two racing threads from each creating one.
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new PersonalizedFeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }
}
