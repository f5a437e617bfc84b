/*
 * Adds three nullable location columns and one nullable mnsi column, taking the schema from
 * version 73 to 74.
 */
package com.pelmelix.m2sdk.di.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration to version 74
 *
 * Add
 * - verticalAccuracyMeters
 * - mslAltitudeMeters
 * - mslAccuracyMeters
 * - nrTimingAdvance
 */
internal class Migration73To74 : Migration(73, 74) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE adds one column per statement, so each column gets its own execSQL,
        // and existing rows read these columns as NULL.
        database.execSQL(
            "ALTER TABLE location_tbl ADD COLUMN verticalAccuracyMeters FLOAT DEFAULT NULL;"
        )
        database.execSQL(
            "ALTER TABLE location_tbl ADD COLUMN mslAltitudeMeters FLOAT DEFAULT NULL;"
        )
        database.execSQL(
            "ALTER TABLE location_tbl ADD COLUMN mslAccuracyMeters FLOAT DEFAULT NULL;"
        )
        database.execSQL(
            "ALTER TABLE mnsi_tbl ADD COLUMN nrTimingAdvance INTEGER DEFAULT NULL;"
        )
    }
}
