/*
 * Immutable value classes for the stage fragment, nesting StageRoundsInfo, Duel and Entry, with
 * four separate team classes sharing the id, name and shortName shape for duel and entry sides.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus

/**
 * The playoff rounds of a stage: each round with its ties and their matches.
 */
data class StageFields(
    val rounds: List<StageRoundsInfo?>?
) : Fragment.Data {
    /**
     * A round requires an id, a title and a duel list; only its date info may be null.
     */
    data class StageRoundsInfo(
        val id: String,
        val title: String,
        val teamInfo: TeamInfo?,
        val duels: List<Duel>
    )

    data class TeamInfo(
        val stageStartDate: String?,
        val stageEndDate: String?
    )

    /**
     * The duel's sides and winnerId may be null, but entries is a required list.
     */
    data class Duel(
        val id: String,
        val winnerId: String?,
        val homeTeam: DuelHomeTeam?,
        val awayTeam: DuelAwayTeam?,
        val entries: List<Entry>
    )

    data class DuelHomeTeam(
        val id: String,
        val name: String,
        val shortName: String?
    )

    data class DuelAwayTeam(
        val id: String,
        val name: String,
        val shortName: String?
    )

    /**
     * Unlike in Duel, an entry's home and away teams are required, while its scores, aggregates,
     * date and status may each be null.
     */
    data class Entry(
        val id: String,
        val date: Int?,
        val homeTeam: EntryHomeTeam,
        val awayTeam: EntryAwayTeam,
        val homeScore: Int?,
        val awayScore: Int?,
        val homeAggregate: Int?,
        val awayAggregate: Int?,
        val status: MatchStatus?
    )

    data class EntryHomeTeam(
        val id: String,
        val name: String,
        val shortName: String?
    )

    data class EntryAwayTeam(
        val id: String,
        val name: String,
        val shortName: String?
    )
}
