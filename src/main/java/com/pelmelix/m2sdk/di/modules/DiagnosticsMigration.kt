/*
 * Room migration from version 69 to 70 that removes rows with duplicate startTest values in
 * diagnostics_tbl and then adds a unique index on that column.
 */
package com.pelmelix.m2sdk.di.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 69 to 70
 *
 * Eliminates duplicate startTest values and enforces uniqueness on that column
 */
internal class DiagnosticsMigration: Migration(69, 70) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Keeps only the row with the smallest id for each startTest value. For example, ids 3 and
        // 7 with the same startTest leave only row 3.
        database.execSQL(
            "DELETE FROM diagnostics_tbl WHERE id NOT IN (" +
            "    SELECT id FROM (" +
            "        SELECT MIN(id) AS id " +
            "        FROM diagnostics_tbl " +
            "        GROUP BY startTest" +
            "    ));"
        )

        // Must run after the delete, because building a unique index fails while duplicates
        // remain.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS " +
            "index_diagnostics_tbl_startTest ON diagnostics_tbl(startTest)"
        )
    }
}
