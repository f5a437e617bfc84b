/*
 * Holds the head-to-head data as plain immutable classes filled by the companion response adapter.
 * Nullable properties may be absent from the response; non-null ones must be present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The past meetings of a match's two teams, newest first, and the seasons and tournaments they span.
 */
data class TournamentMatchesFragment(
    val versus: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Versus?,
    val summary: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Summary?
) : Fragment.Data {
    /**
     * meetings may be null as a whole and may also contain null entries.
     */
    data class Versus(
        val meetings: List<com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Meeting?>?
    )

    data class Meeting(
        val id: String,
        val home: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide?,
        val away: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide?,
        val timestamp: Int,
        val hadPenalties: Boolean,
        val winnerTeamId: String?
    )

    /**
     * Pairs the GraphQL type name with the team data that TeamInfoFragment2's adapter reads from
     * the same JSON object.
     */
    data class TeamSide(
        val __typename: String,
        val teamInfoFragment2: com.valvorix.core.core_network.fragment.TeamInfoFragment2
    )

    data class Summary(
        val startSeason: String?,
        val endSeason: String?,
        val tournamentsCount: String
    )
}
