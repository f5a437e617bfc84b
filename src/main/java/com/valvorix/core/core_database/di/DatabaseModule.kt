/*
 * Wires the core database layer for Dagger. It opens one Room database from the Context, pulls
 * each DAO from it, and wraps the DAOs, together with their mappers, in the local data source
 * implementations. Every provider is scoped to CoreDatabaseScope, so within one component the
 * database, DAOs, mappers and data sources are each created once and shared. The device calendar
 * source depends only on the Context, not on the database.
 */
package com.valvorix.core.core_database.di

import android.content.Context
import androidx.room.Room
import com.valvorix.core.core_database.data.database.AppDatabase
import com.valvorix.core.core_database.data.dao.CalendarMatchDao
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao
import com.valvorix.core.core_database.data.dao.PinnedMatchCenterTournamentsDao
import com.valvorix.core.core_database.data.mapper.CalendarMatchMapper
import com.valvorix.core.core_database.data.mapper.FavoriteMatchMapper
import com.valvorix.core.core_database.data.migrations.PinnedTournamentsMigrations
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource
import com.valvorix.core.core_database.domain.impl.DeviceCalendarDataSourceImpl
import com.valvorix.core.core_database.domain.impl.DeviceCalendarMatchesLocalDataSourceImpl
import com.valvorix.core.core_database.domain.impl.FavoriteMatchesLocalDataSourceImpl
import com.valvorix.core.core_database.domain.impl.PinnedTournamentsLocalDataSourceImpl
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    /**
     * Migrations run when the database opens, and only 2 to 3 is registered. A stored version with
     * no path to 3 falls back to dropping and recreating all tables, losing favourites, calendar
     * entries and pins. Changing the file name opens a new, empty database.
     */
    @Provides
    @CoreDatabaseScope
    fun provideAppDatabase(
        context: Context
    ): AppDatabase =
        Room.databaseBuilder(
            context = context,
            klass = AppDatabase::class.java,
            name = "com.valvorix.core_db",
        )
            .addMigrations(
                PinnedTournamentsMigrations.createMigration2To3()
            )
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @CoreDatabaseScope
    fun provideCalendarMatchMapper(): CalendarMatchMapper = CalendarMatchMapper()

    /**
     * DAOs come from the scoped AppDatabase, so they all share its connection and invalidation
     * tracking.
     */
    @Provides
    @CoreDatabaseScope
    fun provideCalendarMatchesDao(
        database: AppDatabase
    ): CalendarMatchDao = database.calendarMatchesDao

    @Provides
    @CoreDatabaseScope
    fun provideDeviceCalendarMatchesLocalDataSource(
        calendarMatchesDao: CalendarMatchDao,
        calendarMatchMapper: CalendarMatchMapper
    ): DeviceCalendarMatchesLocalDataSource =
        DeviceCalendarMatchesLocalDataSourceImpl(
            calendarMatchesDao = calendarMatchesDao,
            calendarMatchMapper = calendarMatchMapper
        )

    /**
     * Needs only the Context and no DAO.
     */
    @Provides
    @CoreDatabaseScope
    fun provideDeviceCalendarAccess(
        context: Context
    ): DeviceCalendarDataSource = DeviceCalendarDataSourceImpl(context)

    @Provides
    @CoreDatabaseScope
    fun provideFavoriteMatchMapper(): FavoriteMatchMapper = FavoriteMatchMapper()

    @Provides
    @CoreDatabaseScope
    fun provideFavoriteMatchesDao(
        database: AppDatabase
    ): FavoriteMatchDao = database.favoriteMatchesDao

    /**
     * Uses the same DAO-plus-mapper pairing as the calendar source, here for favourite matches.
     */
    @Provides
    @CoreDatabaseScope
    fun provideFavoriteMatchesLocalDataSource(
        favoriteMatchesDao: FavoriteMatchDao,
        favoriteMatchMapper: FavoriteMatchMapper
    ): FavoriteMatchesLocalDataSource =
        FavoriteMatchesLocalDataSourceImpl(
            favoriteMatchesDao = favoriteMatchesDao,
            favoriteMatchMapper = favoriteMatchMapper
        )

    @Provides
    @CoreDatabaseScope
    fun providePinnedTournamentsDao(
        database: AppDatabase
    ): PinnedMatchCenterTournamentsDao = database.pinnedMatchCenterTournamentsDao

    /**
     * Unlike the favourite and calendar sources, this one receives no mapper, only the pinned
     * tournaments DAO.
     */
    @Provides
    @CoreDatabaseScope
    fun providePinnedTournamentsLocalDataSource(
        pinnedMatchCenterTournamentsDao: PinnedMatchCenterTournamentsDao,
    ): PinnedTournamentsLocalDataSource =
        PinnedTournamentsLocalDataSourceImpl(
            pinnedTournamentsDao = pinnedMatchCenterTournamentsDao
        )
}
