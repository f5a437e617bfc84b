package com.pelmelix.m2sdk.di.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 70 to version 71
 *
 * Enable data sharing flag
 */
internal class Migration70To71 : Migration(70, 71) {
    /**
     * Existing rows get 1, so data already stored counts as shared. The counter tables use NOT
     * NULL, which SQLite accepts on ADD COLUMN only with a non-null default; Room then checks
     * nullability against the entities.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add column to MNSI
        database.execSQL(
            "ALTER TABLE mnsi_tbl ADD COLUMN isDataSharing INTEGER DEFAULT 1;"
        )
        // Add column to Location
        database.execSQL(
            "ALTER TABLE location_tbl ADD COLUMN isDataSharing INTEGER DEFAULT 1;"
        )
        // Add column to Wifi
        database.execSQL(
            "ALTER TABLE wifi_tbl ADD COLUMN isDataSharing INTEGER DEFAULT 1;"
        )
        // Add column to Diagnostics
        database.execSQL(
            "ALTER TABLE diagnostics_tbl ADD COLUMN isDataSharing INTEGER DEFAULT 1;"
        )
        // Add column to No network signal
        database.execSQL(
            "ALTER TABLE no_network_signal_tbl ADD COLUMN isDataSharing INTEGER DEFAULT 1;"
        )
        // Add column to CounterInt
        database.execSQL(
            "ALTER TABLE CounterInt ADD COLUMN isDataSharing INTEGER NOT NULL DEFAULT 1;"
        )
        // Add column to CounterLong
        database.execSQL(
            "ALTER TABLE CounterLong ADD COLUMN isDataSharing INTEGER NOT NULL DEFAULT 1;"
        )
    }
}
