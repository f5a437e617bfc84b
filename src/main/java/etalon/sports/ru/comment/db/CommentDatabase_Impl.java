/*
 * Room database implementation over comment_table and child_comment_table. createOpenHelper
 * installs a RoomOpenHelper delegate that creates the tables on a new file, drops them for
 * destructive migration and checks on open that their columns match a fixed layout. On open, it
 * also records the database and starts invalidation tracking before user callbacks. clearAllTables
 * deletes every row from both tables atomically, then checkpoints and vacuums the file. commentDao
 * returns one shared CommentDaoImpl created on first use under a lock.
 */
package etalon.sports.ru.comment.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CommentDatabase_Impl extends CommentDatabase {
  /**
   * Read without a lock on the fast path of commentDao. volatile makes the reference publish a
   * completely constructed object to other threads.
   */
  private volatile CommentDao commentDao;

  @Override
  public void clearAllTables() {
    // Blocking work: Room raises an error if this runs on the main thread, unless main-thread
    // queries were enabled.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all, because the transaction is only marked
      // successful after both statements succeed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `comment_table`");
      _db.execSQL("DELETE FROM `child_comment_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction. Without setTransactionSuccessful
      // having run, the deletes are rolled back and the exception still propagates after the
      // cleanup below.
      super.endTransaction();
      // The FULL checkpoint moves pending write-ahead log content into the database file so VACUUM
      // sees every page. The cursor is closed immediately since no rows are read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller still holds an outer transaction on this
      // connection, compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views to translate. Only the two named tables
    // are watched for changes.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "comment_table","child_comment_table");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // 15 is the schema version given to the delegate. A file at a different version goes through
    // migration or destructive recreation instead of a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Top-level comments keep threadId and userReaction nullable, and store their author in
        // user_ columns. Replies are held in child_thread_list as a single TEXT value, and the
        // commented object sits in nullable parent_object_ columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment_table` (`id` TEXT NOT NULL, `newsId` TEXT NOT NULL, `objectType` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `threadId` TEXT, `threadCommentsCount` INTEGER NOT NULL, `userReaction` INTEGER, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_daysRegistered` INTEGER NOT NULL, `user_roleList` TEXT NOT NULL, `user_avatar_main` TEXT, `user_banned_type` TEXT, `user_banned_ban_time_type_until` TEXT, `child_thread_list` TEXT, `parent_object_id` TEXT, `parent_object_title` TEXT, `parent_object_type` TEXT, PRIMARY KEY(`id`))");
        // Replies differ from top-level comments: threadId, userReaction and parent_id are NOT
        // NULL, and author columns carry the child_user_ prefix. Only avatar and ban columns may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_comment_table` (`id` TEXT NOT NULL, `newsId` TEXT NOT NULL, `objectType` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `threadId` TEXT NOT NULL, `userReaction` INTEGER NOT NULL, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `child_user_id` TEXT NOT NULL, `child_user_name` TEXT NOT NULL, `child_user_daysRegistered` INTEGER NOT NULL, `child_user_roleList` TEXT NOT NULL, `child_user_avatar_main` TEXT, `child_user_banned_type` TEXT, `child_user_banned_ban_time_type_until` TEXT, `parent_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The master table row keeps the identity hash. RoomOpenHelper checks it against its
        // expected hash whenever an existing file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1311a36d1f8fad95dd15f4898a66782')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Dropping uses IF EXISTS, so a file missing either table does not make destructive
        // migration throw. Callbacks are only notified after both drops.
        _db.execSQL("DROP TABLE IF EXISTS `comment_table`");
        _db.execSQL("DROP TABLE IF EXISTS `child_comment_table`");
        // mCallbacks stays null when the builder had no callbacks, hence the guard before every
        // loop over it.
        if (CommentDatabase_Impl.this.mCallbacks != null) {
          final int size = CommentDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            CommentDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (CommentDatabase_Impl.this.mCallbacks != null) {
          final int size = CommentDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            CommentDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker must be ready before user onOpen
        // callbacks run, because those callbacks may query or observe the tables.
        CommentDatabase_Impl.this.mDatabase = _db;
        CommentDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CommentDatabase_Impl.this.mCallbacks != null) {
          final int size = CommentDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            CommentDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs ahead of migrations, removing FTS sync triggers from the file.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Capacity 22 matches the 22 columns of comment_table.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCommentTable = new HashMap<String, androidx.room.util.TableInfo.Column>(22);
        _columnsCommentTable.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCommentTable.put("newsId", new androidx.room.util.TableInfo.Column("newsId", "TEXT", true, 0, null, 1));
        _columnsCommentTable.put("objectType", new androidx.room.util.TableInfo.Column("objectType", "TEXT", true, 0, null, 1));
        _columnsCommentTable.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsCommentTable.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsCommentTable.put("likesCount", new androidx.room.util.TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        // Unlike the reply table, threadId and userReaction are nullable here, so a top-level
        // comment may lack both. Changing either flag alone would fail validation on existing
        // files.
        _columnsCommentTable.put("threadId", new androidx.room.util.TableInfo.Column("threadId", "TEXT", false, 0, null, 1));
        _columnsCommentTable.put("threadCommentsCount", new androidx.room.util.TableInfo.Column("threadCommentsCount", "INTEGER", true, 0, null, 1));
        _columnsCommentTable.put("userReaction", new androidx.room.util.TableInfo.Column("userReaction", "INTEGER", false, 0, null, 1));
        _columnsCommentTable.put("isEdited", new androidx.room.util.TableInfo.Column("isEdited", "INTEGER", true, 0, null, 1));
        _columnsCommentTable.put("isDeleted", new androidx.room.util.TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsCommentTable.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsCommentTable.put("user_name", new androidx.room.util.TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
        _columnsCommentTable.put("user_daysRegistered", new androidx.room.util.TableInfo.Column("user_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsCommentTable.put("user_roleList", new androidx.room.util.TableInfo.Column("user_roleList", "TEXT", true, 0, null, 1));
        _columnsCommentTable.put("user_avatar_main", new androidx.room.util.TableInfo.Column("user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsCommentTable.put("user_banned_type", new androidx.room.util.TableInfo.Column("user_banned_type", "TEXT", false, 0, null, 1));
        _columnsCommentTable.put("user_banned_ban_time_type_until", new androidx.room.util.TableInfo.Column("user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        // child_thread_list is nullable TEXT, so a comment with no replies can store null.
        _columnsCommentTable.put("child_thread_list", new androidx.room.util.TableInfo.Column("child_thread_list", "TEXT", false, 0, null, 1));
        _columnsCommentTable.put("parent_object_id", new androidx.room.util.TableInfo.Column("parent_object_id", "TEXT", false, 0, null, 1));
        _columnsCommentTable.put("parent_object_title", new androidx.room.util.TableInfo.Column("parent_object_title", "TEXT", false, 0, null, 1));
        _columnsCommentTable.put("parent_object_type", new androidx.room.util.TableInfo.Column("parent_object_type", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCommentTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCommentTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCommentTable = new androidx.room.util.TableInfo("comment_table", _columnsCommentTable, _foreignKeysCommentTable, _indicesCommentTable);
        final androidx.room.util.TableInfo _existingCommentTable = androidx.room.util.TableInfo.read(_db, "comment_table");
        // If comment_table does not match, the method returns before child_comment_table is read.
        // The message then names only the first failing table.
        if (!_infoCommentTable.equals(_existingCommentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_table(etalon.sports.ru.comment.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoCommentTable + "\n"
                  + " Found:\n" + _existingCommentTable);
        }
        // Capacity 18 matches the 18 columns of child_comment_table.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChildCommentTable = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsChildCommentTable.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChildCommentTable.put("newsId", new androidx.room.util.TableInfo.Column("newsId", "TEXT", true, 0, null, 1));
        _columnsChildCommentTable.put("objectType", new androidx.room.util.TableInfo.Column("objectType", "TEXT", true, 0, null, 1));
        _columnsChildCommentTable.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsChildCommentTable.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsChildCommentTable.put("likesCount", new androidx.room.util.TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsChildCommentTable.put("threadId", new androidx.room.util.TableInfo.Column("threadId", "TEXT", true, 0, null, 1));
        _columnsChildCommentTable.put("userReaction", new androidx.room.util.TableInfo.Column("userReaction", "INTEGER", true, 0, null, 1));
        _columnsChildCommentTable.put("isEdited", new androidx.room.util.TableInfo.Column("isEdited", "INTEGER", true, 0, null, 1));
        _columnsChildCommentTable.put("isDeleted", new androidx.room.util.TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChildCommentTable.put("child_user_id", new androidx.room.util.TableInfo.Column("child_user_id", "TEXT", true, 0, null, 1));
        _columnsChildCommentTable.put("child_user_name", new androidx.room.util.TableInfo.Column("child_user_name", "TEXT", true, 0, null, 1));
        _columnsChildCommentTable.put("child_user_daysRegistered", new androidx.room.util.TableInfo.Column("child_user_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsChildCommentTable.put("child_user_roleList", new androidx.room.util.TableInfo.Column("child_user_roleList", "TEXT", true, 0, null, 1));
        _columnsChildCommentTable.put("child_user_avatar_main", new androidx.room.util.TableInfo.Column("child_user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsChildCommentTable.put("child_user_banned_type", new androidx.room.util.TableInfo.Column("child_user_banned_type", "TEXT", false, 0, null, 1));
        _columnsChildCommentTable.put("child_user_banned_ban_time_type_until", new androidx.room.util.TableInfo.Column("child_user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        // parent_id is NOT NULL, so every reply row must name the comment it belongs to.
        _columnsChildCommentTable.put("parent_id", new androidx.room.util.TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChildCommentTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesChildCommentTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoChildCommentTable = new androidx.room.util.TableInfo("child_comment_table", _columnsChildCommentTable, _foreignKeysChildCommentTable, _indicesChildCommentTable);
        final androidx.room.util.TableInfo _existingChildCommentTable = androidx.room.util.TableInfo.read(_db, "child_comment_table");
        // Any difference here, even a changed nullability, produces a failure that Room reports
        // when the database is opened.
        if (!_infoChildCommentTable.equals(_existingChildCommentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "child_comment_table(etalon.sports.ru.comment.entity.ChildCommentEntity).\n"
                  + " Expected:\n" + _infoChildCommentTable + "\n"
                  + " Found:\n" + _existingChildCommentTable);
        }
        // Success only when both tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "a1311a36d1f8fad95dd15f4898a66782", "1bc65561e84d46238c2b968880737665");
    // The database name is taken from config and the RoomOpenHelper becomes the callback for
    // create, upgrade and open.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The concrete SQLite helper comes from the factory in config, so the storage backend is
    // chosen when the database is built.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public CommentDao commentDao() {
    // Unlocked fast path once the DAO exists. Inside the lock, the null check is repeated so
    // concurrent first calls still share a single CommentDaoImpl.
    if (commentDao != null) {
      return commentDao;
    } else {
      synchronized(this) {
        if(commentDao == null) {
          commentDao = new CommentDaoImpl(this);
        }
        return commentDao;
      }
    }
  }
}
