/*
 * An empty Room migration: going from version 1 to 68 leaves every table unchanged.
 */
package com.pelmelix.m2sdk.di.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration1To68 : Migration(1, 68) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Do nothing
    }
}
