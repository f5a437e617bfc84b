package com.pelmelix.m2sdk.di.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 71 to version 72
 *
 * Add barometric and indoorOutdoorWeight columns to no_network_signal_tbl
 */
internal class Migration71To72 : Migration(71, 72) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows read 0.0 for both columns, not NULL. A zero reading therefore may mean
        // "recorded before version 72".
        database.execSQL(
            "ALTER TABLE no_network_signal_tbl ADD COLUMN barometric FLOAT DEFAULT 0.0;"
        )
        database.execSQL(
            "ALTER TABLE no_network_signal_tbl ADD COLUMN indoorOutdoorWeight FLOAT DEFAULT 0.0;"
        )
    }
}
