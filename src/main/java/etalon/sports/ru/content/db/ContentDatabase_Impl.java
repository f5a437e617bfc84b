/*
 * Implements the Room database for two content tables, news_table and blogs_table, on top of the
 * abstract ContentDatabase. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops, validates and opens the schema at version 21, then wraps it in a SupportSQLiteOpenHelper
 * from the configured factory. createInvalidationTracker registers both tables so observers are
 * told of writes to them. The two DAO getters each create one instance lazily and share it with
 * all callers, using double-checked locking over volatile fields.
 */
package etalon.sports.ru.content.db;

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

public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block in getNewsDao is seen fully
   * built by threads that read it outside the lock.
   */
  private volatile NewsDao newsDao;

  /**
   * Holds the CommentDao_Impl handed out by getCommentDao, under the same lazy, volatile rule as
   * newsDao.
   */
  private volatile CommentDao blogDao;

  /**
   * Empties both tables in one transaction, then checkpoints the log and vacuums so the freed
   * pages are returned to the file system.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, so this blocking work always runs on a background
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share this transaction, so either both tables are emptied or, if a delete
      // throws, neither change is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `news_table`");
      _db.execSQL("DELETE FROM `blogs_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete fails; if setTransactionSuccessful was never reached, ending the
      // transaction rolls it back.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example one the caller began before calling this.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * There are no FTS shadow tables and no views, hence the two empty maps. The trailing names are
   * the tables whose changes are tracked, so any new table must also be listed here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news_table","blogs_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 21 passed to Delegate is the schema version. The two strings after the delegate are
    // identity hashes that RoomOpenHelper compares with the one stored in room_master_table to
    // detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only link, ugcType and the photo_* and profile_* columns lack NOT NULL. Each column's
        // type and nullability must stay in step with its Column entry in onValidateSchema, or
        // validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `structuredDescription` TEXT NOT NULL, `published` INTEGER NOT NULL, `source` TEXT NOT NULL, `author` TEXT NOT NULL, `tags` TEXT NOT NULL, `structuredBody` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `isLikedByUser` INTEGER NOT NULL, `link` TEXT, `advertisement` INTEGER NOT NULL, `url` TEXT NOT NULL, `isEditorial` INTEGER NOT NULL, `isUGC` INTEGER NOT NULL, `ugcType` TEXT, `userReaction` INTEGER NOT NULL, `newsType` INTEGER NOT NULL, `photo_url` TEXT, `photo_width` INTEGER, `photo_height` INTEGER, `profile_id` TEXT, `profile_name` TEXT, `profile_daysRegistered` INTEGER, `profile_roleList` TEXT, `profile_avatar_main` TEXT, `profile_banned_type` TEXT, `profile_banned_ban_time_type_until` TEXT, `top_level_comments_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blogs_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publicationTime` INTEGER NOT NULL, `structuredBody` TEXT NOT NULL, `structuredDescription` TEXT, `tags` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `userReaction` INTEGER NOT NULL, `url` TEXT NOT NULL, `status` INTEGER NOT NULL, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_daysRegistered` INTEGER NOT NULL, `author_roleList` TEXT NOT NULL, `author_avatar_main` TEXT, `author_banned_type` TEXT, `author_banned_ban_time_type_until` TEXT, `photo_main` TEXT, `photo_metaInfo_width` INTEGER, `photo_metaInfo_height` INTEGER, `top_level_comments_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row, id 42, recording the schema's identity hash. INSERT OR
        // REPLACE keeps it at one row when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec34193c9e4ee4d521898bcff95ab032')");
      }

      // Drops both content tables, then tells each registered callback about the destructive
      // migration. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `news_table`");
        _db.execSQL("DROP TABLE IF EXISTS `blogs_table`");
        // mCallbacks may be null when none were registered. The loop reads the size once and walks
        // the list by index.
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

      // Stores the open database in mDatabase before the invalidation tracker is set up on it,
      // then notifies the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, letting DBUtil remove Room's FTS sync triggers so that
        // migrations can alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with the one read from the
      // database. The first mismatch returns a failed result holding both descriptions, and
      // success needs both tables to match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 30, one slot for each of the thirty news_table columns put below.
        final HashMap<String, TableInfo.Column> _columnsNewsTable = new HashMap<String, TableInfo.Column>(30);
        // In each Column the boolean marks NOT NULL, the next int is the position in the primary
        // key (1 for id, 0 for every other column), null means no default value, and the last 1
        // marks a column declared by the entity.
        _columnsNewsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNewsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("structuredDescription", new TableInfo.Column("structuredDescription", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("structuredBody", new TableInfo.Column("structuredBody", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("isLikedByUser", new TableInfo.Column("isLikedByUser", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("advertisement", new TableInfo.Column("advertisement", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("isEditorial", new TableInfo.Column("isEditorial", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("isUGC", new TableInfo.Column("isUGC", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("ugcType", new TableInfo.Column("ugcType", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("userReaction", new TableInfo.Column("userReaction", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("newsType", new TableInfo.Column("newsType", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("photo_width", new TableInfo.Column("photo_width", "INTEGER", false, 0, null, 1));
        _columnsNewsTable.put("photo_height", new TableInfo.Column("photo_height", "INTEGER", false, 0, null, 1));
        _columnsNewsTable.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("profile_name", new TableInfo.Column("profile_name", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("profile_daysRegistered", new TableInfo.Column("profile_daysRegistered", "INTEGER", false, 0, null, 1));
        _columnsNewsTable.put("profile_roleList", new TableInfo.Column("profile_roleList", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("profile_avatar_main", new TableInfo.Column("profile_avatar_main", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("profile_banned_type", new TableInfo.Column("profile_banned_type", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("profile_banned_ban_time_type_until", new TableInfo.Column("profile_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsNewsTable.put("top_level_comments_list", new TableInfo.Column("top_level_comments_list", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsTable = new TableInfo("news_table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
        // TableInfo.read queries the live table's columns, foreign keys and indices, and equals
        // compares them with the expected description built above.
        final TableInfo _existingNewsTable = TableInfo.read(_db, "news_table");
        if (! _infoNewsTable.equals(_existingNewsTable)) {
          // The message names the entity class and prints the expected and found layouts, so a
          // mismatch can be traced to the entity that declares the table.
          return new RoomOpenHelper.ValidationResult(false, "news_table(etalon.sports.ru.content.entity.NewsEntity).\n"
                  + " Expected:\n" + _infoNewsTable + "\n"
                  + " Found:\n" + _existingNewsTable);
        }
        // Twenty-two columns here. The author_* columns are NOT NULL except the avatar and banned
        // fields, while news_table's profile_* columns are all nullable.
        final HashMap<String, TableInfo.Column> _columnsBlogsTable = new HashMap<String, TableInfo.Column>(22);
        _columnsBlogsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBlogsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBlogsTable.put("publicationTime", new TableInfo.Column("publicationTime", "INTEGER", true, 0, null, 1));
        _columnsBlogsTable.put("structuredBody", new TableInfo.Column("structuredBody", "TEXT", true, 0, null, 1));
        _columnsBlogsTable.put("structuredDescription", new TableInfo.Column("structuredDescription", "TEXT", false, 0, null, 1));
        _columnsBlogsTable.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsBlogsTable.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsBlogsTable.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsBlogsTable.put("userReaction", new TableInfo.Column("userReaction", "INTEGER", true, 0, null, 1));
        _columnsBlogsTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsBlogsTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBlogsTable.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, 1));
        _columnsBlogsTable.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, 1));
        _columnsBlogsTable.put("author_daysRegistered", new TableInfo.Column("author_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsBlogsTable.put("author_roleList", new TableInfo.Column("author_roleList", "TEXT", true, 0, null, 1));
        _columnsBlogsTable.put("author_avatar_main", new TableInfo.Column("author_avatar_main", "TEXT", false, 0, null, 1));
        _columnsBlogsTable.put("author_banned_type", new TableInfo.Column("author_banned_type", "TEXT", false, 0, null, 1));
        _columnsBlogsTable.put("author_banned_ban_time_type_until", new TableInfo.Column("author_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsBlogsTable.put("photo_main", new TableInfo.Column("photo_main", "TEXT", false, 0, null, 1));
        _columnsBlogsTable.put("photo_metaInfo_width", new TableInfo.Column("photo_metaInfo_width", "INTEGER", false, 0, null, 1));
        _columnsBlogsTable.put("photo_metaInfo_height", new TableInfo.Column("photo_metaInfo_height", "INTEGER", false, 0, null, 1));
        _columnsBlogsTable.put("top_level_comments_list", new TableInfo.Column("top_level_comments_list", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlogsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlogsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlogsTable = new TableInfo("blogs_table", _columnsBlogsTable, _foreignKeysBlogsTable, _indicesBlogsTable);
        final TableInfo _existingBlogsTable = TableInfo.read(_db, "blogs_table");
        if (! _infoBlogsTable.equals(_existingBlogsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "blogs_table(etalon.sports.ru.content.entity.BlogEntity).\n"
                  + " Expected:\n" + _infoBlogsTable + "\n"
                  + " Found:\n" + _existingBlogsTable);
        }
        // Reached only when both tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs doing after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ec34193c9e4ee4d521898bcff95ab032", "04396c74ef5dcdcb7788a3f0c4b0a40d");
    // The database file name and the open callback go into the helper configuration. The factory
    // taken from the DatabaseConfiguration chooses the SQLite implementation that opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The fast path reads the volatile field without locking. When the field is null, the method
   * locks on this and checks again, so callers racing on first use still share one NewsDao_Impl.
   */
  @Override
  public NewsDao getNewsDao() {
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDao_Impl(this);
        }
        return newsDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern as getNewsDao and caches its single CommentDao_Impl in
   * blogDao.
   */
  @Override
  public CommentDao getCommentDao() {
    if (blogDao != null) {
      return blogDao;
    } else {
      synchronized(this) {
        if(blogDao == null) {
          blogDao = new CommentDao_Impl(this);
        }
        return blogDao;
      }
    }
  }
}
