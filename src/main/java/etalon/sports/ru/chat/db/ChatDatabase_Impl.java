/*
 * Room database implementation over two tables, chat_table and chat_room_table. createOpenHelper
 * wraps a RoomOpenHelper whose delegate creates, drops and validates those tables against a fixed
 * column layout. On open, that delegate stores the database and starts invalidation tracking
 * before user callbacks run. clearAllTables empties both tables in one transaction and then
 * compacts the file. chatDao hands out a single lazily built DAO, guarded by double-checked
 * locking on a volatile field.
 */
package etalon.sports.ru.chat.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * volatile is required by the double-checked locking in chatDao, so a thread that sees a
   * non-null value also sees a fully constructed ChatDaoImpl.
   */
  private volatile ChatDao chatDao;

  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, unless main-thread queries were
    // allowed in the configuration.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in the second rolls back the first and
      // neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_table`");
      _db.execSQL("DELETE FROM `chat_room_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed. If
      // setTransactionSuccessful was not reached because a delete threw, the deletes are rolled
      // back.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file before vacuuming. The
      // returned cursor is closed straight away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is only compacted when no
      // enclosing transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // just the two entity tables and notifies observers of either one.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "chat_table","chat_room_table");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // 12 is the schema version handed to the delegate. RoomOpenHelper compares it with the file's
    // version to decide between creating, migrating or opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // A message row stores its author in user_ columns and an optional parent message in
        // parent_ columns. All parent_ columns are nullable, so a message without a parent keeps
        // nulls there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_table` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `userReaction` INTEGER NOT NULL, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `chatTitle` TEXT, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_daysRegistered` INTEGER NOT NULL, `user_roleList` TEXT NOT NULL, `user_avatar_main` TEXT, `user_banned_type` TEXT, `user_banned_ban_time_type_until` TEXT, `parent_id` TEXT, `parent_chatId` TEXT, `parent_text` TEXT, `parent_time` INTEGER, `parent_isEdited` INTEGER, `parent_isDeleted` INTEGER, `parent_user_id` TEXT, `parent_user_name` TEXT, `parent_user_daysRegistered` INTEGER, `parent_user_roleList` TEXT, `parent_user_avatar_main` TEXT, `parent_user_banned_type` TEXT, `parent_user_banned_ban_time_type_until` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `pin` INTEGER NOT NULL, `hasNewMessage` INTEGER NOT NULL, `messages_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash. On later opens, RoomOpenHelper compares it
        // with the hash passed to its constructor and rejects a file whose schema differs without
        // a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1e5036f6f51ce0c874af99c45118f7a')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Used for destructive migration: both tables are dropped, then registered callbacks are
        // told. RoomOpenHelper then recreates the tables through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `chat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_room_table`");
        // mCallbacks is null when no callbacks were added to the builder, so the null check is
        // needed before iterating.
        if (ChatDatabase_Impl.this.mCallbacks != null) {
          final int size = ChatDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ChatDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (ChatDatabase_Impl.this.mCallbacks != null) {
          final int size = ChatDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ChatDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before user onOpen callbacks,
        // so queries or observers started from a callback work against a ready database.
        ChatDatabase_Impl.this.mDatabase = _db;
        ChatDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ChatDatabase_Impl.this.mCallbacks != null) {
          final int size = ChatDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ChatDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs before any migration steps, removing FTS sync triggers from the file.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Capacity 29 equals the number of columns put below, so the map never resizes.
        final HashMap<String, TableInfo.Column> _columnsChatTable = new HashMap<String, TableInfo.Column>(29);
        _columnsChatTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatTable.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, 1));
        _columnsChatTable.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsChatTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsChatTable.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsChatTable.put("userReaction", new TableInfo.Column("userReaction", "INTEGER", true, 0, null, 1));
        _columnsChatTable.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, 1));
        _columnsChatTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChatTable.put("chatTitle", new TableInfo.Column("chatTitle", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsChatTable.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
        _columnsChatTable.put("user_daysRegistered", new TableInfo.Column("user_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsChatTable.put("user_roleList", new TableInfo.Column("user_roleList", "TEXT", true, 0, null, 1));
        _columnsChatTable.put("user_avatar_main", new TableInfo.Column("user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("user_banned_type", new TableInfo.Column("user_banned_type", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("user_banned_ban_time_type_until", new TableInfo.Column("user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_chatId", new TableInfo.Column("parent_chatId", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_text", new TableInfo.Column("parent_text", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_time", new TableInfo.Column("parent_time", "INTEGER", false, 0, null, 1));
        _columnsChatTable.put("parent_isEdited", new TableInfo.Column("parent_isEdited", "INTEGER", false, 0, null, 1));
        _columnsChatTable.put("parent_isDeleted", new TableInfo.Column("parent_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsChatTable.put("parent_user_id", new TableInfo.Column("parent_user_id", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_user_name", new TableInfo.Column("parent_user_name", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_user_daysRegistered", new TableInfo.Column("parent_user_daysRegistered", "INTEGER", false, 0, null, 1));
        _columnsChatTable.put("parent_user_roleList", new TableInfo.Column("parent_user_roleList", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_user_avatar_main", new TableInfo.Column("parent_user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_user_banned_type", new TableInfo.Column("parent_user_banned_type", "TEXT", false, 0, null, 1));
        _columnsChatTable.put("parent_user_banned_ban_time_type_until", new TableInfo.Column("parent_user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so a file containing an index on chat_table
        // would not compare equal and validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatTable = new TableInfo("chat_table", _columnsChatTable, _foreignKeysChatTable, _indicesChatTable);
        final TableInfo _existingChatTable = TableInfo.read(_db, "chat_table");
        // chat_table is checked first. If it differs, chat_room_table is not examined at all.
        if (!_infoChatTable.equals(_existingChatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_table(etalon.sports.ru.chat.entity.ChatEntity).\n"
                  + " Expected:\n" + _infoChatTable + "\n"
                  + " Found:\n" + _existingChatTable);
        }
        final HashMap<String, TableInfo.Column> _columnsChatRoomTable = new HashMap<String, TableInfo.Column>(5);
        _columnsChatRoomTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatRoomTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsChatRoomTable.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, 1));
        _columnsChatRoomTable.put("hasNewMessage", new TableInfo.Column("hasNewMessage", "INTEGER", true, 0, null, 1));
        // messages_list is a single NOT NULL TEXT column, so the whole list is stored as one
        // string per room.
        _columnsChatRoomTable.put("messages_list", new TableInfo.Column("messages_list", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatRoomTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatRoomTable = new TableInfo("chat_room_table", _columnsChatRoomTable, _foreignKeysChatRoomTable, _indicesChatRoomTable);
        final TableInfo _existingChatRoomTable = TableInfo.read(_db, "chat_room_table");
        if (!_infoChatRoomTable.equals(_existingChatRoomTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_room_table(etalon.sports.ru.chat.entity.ChatRoomEntity).\n"
                  + " Expected:\n" + _infoChatRoomTable + "\n"
                  + " Found:\n" + _existingChatRoomTable);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "f1e5036f6f51ce0c874af99c45118f7a", "a5b9938c20c47e138eb44cc6c6107117");
    // The file name comes from config, and the RoomOpenHelper above is installed as the SQLite
    // callback that receives the create, upgrade and open events.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public ChatDao chatDao() {
    // Fast path without locking once the DAO exists. The second null check inside synchronized
    // stops two racing threads from each building a ChatDaoImpl.
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDaoImpl(this);
        }
        return chatDao;
      }
    }
  }
}
