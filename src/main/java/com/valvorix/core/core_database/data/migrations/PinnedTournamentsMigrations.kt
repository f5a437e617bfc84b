/*
 * Builds the Room migration from schema 2 to 3, which adds the pinned tournaments table with the
 * columns that table's entity declares.
 */
package com.valvorix.core.core_database.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object PinnedTournamentsMigrations {
    fun createMigration2To3(): Migration {
        return object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes this a no-op when the table is already there.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS mc_tournament_pinned (
                tournament_id TEXT NOT NULL PRIMARY KEY,
                pin_time_ms INTEGER NOT NULL
            )"""
                )
            }
        }
    }
}
