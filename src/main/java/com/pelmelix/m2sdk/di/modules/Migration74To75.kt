package com.pelmelix.m2sdk.di.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration to version 75
 *
 * Add column for bssid in wifi
 */
internal class Migration74To75 : Migration(74, 75) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Wifi rows from before version 75 have no bssid and read NULL.
        database.execSQL(
            "ALTER TABLE wifi_tbl ADD COLUMN bssid TEXT DEFAULT NULL;"
        )
    }
}
