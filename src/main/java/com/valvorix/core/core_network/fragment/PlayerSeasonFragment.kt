/*
 * Holds one decoded season record as immutable data classes. The nullable properties are the ones
 * the response adapter accepts as absent or JSON null, and the non-null counts are the ones it
 * requires.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.Position

/**
 * A player's season: his position and his statistics per tournament (its type and season).
 */
data class PlayerSeasonFragment(
    val position: Position?,
    val tournamentPlayerStatsFragment: List<TournamentPlayerStatsFragment?>?
) : Fragment.Data {
    /**
     * Every count is required except redCard, which alone may be null.
     */
    data class TournamentPlayerStatsFragment(
        val tournamentStatsItemFragment: TournamentStatsItemFragment?,
        val matchesPlayerStatFragment: MatchesPlayerStatFragment?,
        val numberOfMatch: Int,
        val minutesPlayed: Int,
        val redCard: Int?,
        val yellowCard: Int,
        val assist: Int,
        val goal: Int
    )

    data class TournamentStatsItemFragment(
        val type: String?
    )

    data class MatchesPlayerStatFragment(
        val seasonShortId: String?
    )
}
