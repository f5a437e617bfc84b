/*
 * Models one match as fragment data. id, status and scheduledAt are always present. minute, both
 * teams, stage, date, dateOnly, round and tournament may be null. odds is a non-null betting-odds
 * fragment taken from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * A match with its teams, state, tournament and betting odds, as teasers and previous-match cards show it.
 */
data class MatchDetailsFragment2(
    val id: String,
    val minute: Int?,
    val homeTeam: HomeTeam?,
    val awayTeam: AwayTeam?,
    val status: MatchStatus,
    val stage: StatPeriodId?,
    val scheduledAt: Int,
    val date: String?,
    val dateOnly: Boolean?,
    val round: String?,
    val tournament: Tournament?,
    val odds: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment
) : Fragment.Data {
    /**
     * HomeTeam and AwayTeam have the same shape: each pairs __typename with a MatchTeamFragment.
     */
    data class HomeTeam(
        val __typename: String,
        val matchTeamFragment: com.valvorix.core.core_network.fragment.MatchTeamFragment
    )

    data class AwayTeam(
        val __typename: String,
        val matchTeamFragment: com.valvorix.core.core_network.fragment.MatchTeamFragment
    )

    data class Tournament(
        val name: String,
        val tag: Tag?
    )

    data class Tag(
        val id: String
    )
}
