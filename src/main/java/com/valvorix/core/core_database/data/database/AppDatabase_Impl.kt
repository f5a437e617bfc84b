package com.valvorix.core.core_database.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.valvorix.core.core_database.data.dao.CalendarMatchDao
import com.valvorix.core.core_database.data.dao.CalendarMatchDaoImpl
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao
import com.valvorix.core.core_database.data.dao.FavoriteMatchDaoImpl
import com.valvorix.core.core_database.data.dao.PinnedMatchCenterTournamentsDao
import com.valvorix.core.core_database.data.dao.PinnedTournamentDaoImpl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _favoriteMatchesDao: Lazy<FavoriteMatchDao> = lazy {
    FavoriteMatchDaoImpl(this)
  }


  private val _calendarMatchesDao: Lazy<CalendarMatchDao> = lazy {
    CalendarMatchDaoImpl(this)
  }


  private val _pinnedMatchCenterTournamentsDao: Lazy<PinnedMatchCenterTournamentsDao> = lazy {
    PinnedTournamentDaoImpl(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "6b71d8f57323d7393287df18085982ca", "3c08324ae1b0e6df541e071647198f7e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_match` (`match_id` TEXT NOT NULL, `time_ms` INTEGER NOT NULL, PRIMARY KEY(`match_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `calendar_match` (`match_id` TEXT NOT NULL, `time_ms` INTEGER NOT NULL, PRIMARY KEY(`match_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mc_tournament_pinned` (`tournament_id` TEXT NOT NULL, `pin_time_ms` INTEGER NOT NULL, PRIMARY KEY(`tournament_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b71d8f57323d7393287df18085982ca')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `favorite_match`")
        connection.execSQL("DROP TABLE IF EXISTS `calendar_match`")
        connection.execSQL("DROP TABLE IF EXISTS `mc_tournament_pinned`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsFavoriteMatch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavoriteMatch.put("match_id", TableInfo.Column("match_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteMatch.put("time_ms", TableInfo.Column("time_ms", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteMatch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoriteMatch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoriteMatch: TableInfo = TableInfo("favorite_match", _columnsFavoriteMatch,
            _foreignKeysFavoriteMatch, _indicesFavoriteMatch)
        val _existingFavoriteMatch: TableInfo = read(connection, "favorite_match")
        if (!_infoFavoriteMatch.equals(_existingFavoriteMatch)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |favorite_match(com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel).
              | Expected:
              |""".trimMargin() + _infoFavoriteMatch + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteMatch)
        }
        val _columnsCalendarMatch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCalendarMatch.put("match_id", TableInfo.Column("match_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarMatch.put("time_ms", TableInfo.Column("time_ms", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalendarMatch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCalendarMatch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCalendarMatch: TableInfo = TableInfo("calendar_match", _columnsCalendarMatch,
            _foreignKeysCalendarMatch, _indicesCalendarMatch)
        val _existingCalendarMatch: TableInfo = read(connection, "calendar_match")
        if (!_infoCalendarMatch.equals(_existingCalendarMatch)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |calendar_match(com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel).
              | Expected:
              |""".trimMargin() + _infoCalendarMatch + """
              |
              | Found:
              |""".trimMargin() + _existingCalendarMatch)
        }
        val _columnsMcTournamentPinned: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMcTournamentPinned.put("tournament_id", TableInfo.Column("tournament_id", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMcTournamentPinned.put("pin_time_ms", TableInfo.Column("pin_time_ms", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMcTournamentPinned: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMcTournamentPinned: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMcTournamentPinned: TableInfo = TableInfo("mc_tournament_pinned",
            _columnsMcTournamentPinned, _foreignKeysMcTournamentPinned, _indicesMcTournamentPinned)
        val _existingMcTournamentPinned: TableInfo = read(connection, "mc_tournament_pinned")
        if (!_infoMcTournamentPinned.equals(_existingMcTournamentPinned)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |mc_tournament_pinned(com.valvorix.core.core_database.data.entitiy.McTournamentPinnedDbModel).
              | Expected:
              |""".trimMargin() + _infoMcTournamentPinned + """
              |
              | Found:
              |""".trimMargin() + _existingMcTournamentPinned)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_match",
        "calendar_match",
        "mc_tournament_pinned")
  }

  public override fun clearAllTables() {
    super.performClear(false, "favorite_match", "calendar_match", "mc_tournament_pinned")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FavoriteMatchDao::class, FavoriteMatchDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CalendarMatchDao::class, CalendarMatchDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(PinnedMatchCenterTournamentsDao::class,
        PinnedTournamentDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override val favoriteMatchesDao: FavoriteMatchDao
    get() = _favoriteMatchesDao.value

  public override val calendarMatchesDao: CalendarMatchDao
    get() = _calendarMatchesDao.value

  public override val pinnedMatchCenterTournamentsDao: PinnedMatchCenterTournamentsDao
    get() = _pinnedMatchCenterTournamentsDao.value
}
