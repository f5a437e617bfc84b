package com.pelmelix.m2sdk.di.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 72 to version 73
 *
 * Add packetLoss column to Diagnostics table
 */
internal class Migration72To73 : Migration(72, 73) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT NULL, so rows from before version 73 read as unknown packet loss, not zero.
        database.execSQL(
            "ALTER TABLE diagnostics_tbl ADD COLUMN packetLoss FLOAT DEFAULT NULL;"
        )
    }
}
