/*
 * Data holders for one response fragment: an optional list of possibly null matches, each pairing
 * an optional inner match with an optional StatResult. Inner match details require date, timestamp
 * and finished, while both sides and the tournament may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatResult

/**
 * A team's last matches, each with both sides, its date, stage and the team's result.
 */
data class LastMatchesFragment(
    val matches: List<Match?>?
) : Fragment.Data {
    data class Match(
        val match: Match1?,
        val result: StatResult?
    )

    data class Match1(
        val id: String,
        val details: Details?
    )

    data class Details(
        val date: String,
        val timestamp: Int,
        val finished: String,
        val homeTeam: HomeTeam?,
        val awayTeam: AwayTeam?,
        val tournament: Tournament?
    )

    /**
     * HomeTeam and AwayTeam share one shape: a type name plus a LastMatchTeamFragment read from
     * the same object.
     */
    data class HomeTeam(
        val __typename: String,
        val team: com.valvorix.core.core_network.fragment.LastMatchTeamFragment
    )

    data class AwayTeam(
        val __typename: String,
        val team: com.valvorix.core.core_network.fragment.LastMatchTeamFragment
    )

    data class Tournament(
        val stage: Stage?
    )

    data class Stage(
        val name: String
    )
}
