/*
 * Declares the Room database at schema version 3 over three entity tables, with one abstract DAO
 * per table that Room implements.
 */
package com.valvorix.core.core_database.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valvorix.core.core_database.data.dao.CalendarMatchDao
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao
import com.valvorix.core.core_database.data.dao.PinnedMatchCenterTournamentsDao
import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel
import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel
import com.valvorix.core.core_database.data.entitiy.McTournamentPinnedDbModel

/**
 * Raising version needs a matching Migration, otherwise the destructive fallback set in the
 * builder wipes stored data.
 */
@Database(
    entities = [
        FavoriteMatchDbModel::class,
        CalendarMatchDbModel::class,
        McTournamentPinnedDbModel::class,
    ],
    version = 3,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract val favoriteMatchesDao: FavoriteMatchDao
    abstract val calendarMatchesDao: CalendarMatchDao
    abstract val pinnedMatchCenterTournamentsDao: PinnedMatchCenterTournamentsDao
}
