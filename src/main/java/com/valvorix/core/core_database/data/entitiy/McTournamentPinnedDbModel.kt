/*
 * Describes one mc_tournament_pinned row. The tournament id is the primary key, so each tournament
 * appears at most once, with a pin time.
 */
package com.valvorix.core.core_database.data.entitiy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mc_tournament_pinned")
internal data class McTournamentPinnedDbModel(
    @PrimaryKey
    @ColumnInfo(name = "tournament_id")
    val id: String,
    @ColumnInfo(name = "pin_time_ms")
    val pinTimeMs: Long,
)
