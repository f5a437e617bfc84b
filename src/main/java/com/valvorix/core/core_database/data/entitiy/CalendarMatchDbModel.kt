/*
 * Room row of the calendar_match table, with one row per match id and the match time in
 * milliseconds.
 */
package com.valvorix.core.core_database.data.entitiy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_match")
internal data class CalendarMatchDbModel(
    @PrimaryKey
    @ColumnInfo(name = "match_id")
    val matchId: String,
    @ColumnInfo(name = "time_ms")
    val timeMs: Long,
)
