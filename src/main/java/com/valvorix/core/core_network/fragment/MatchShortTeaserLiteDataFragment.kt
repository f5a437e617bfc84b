/*
 * Holds one match as the compact teaser needs it: timing, regular and penalty scores, both teams,
 * status, stage and tournament; only id, scheduledAt and status are non-nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * A match of the short teaser strip: teams, score, minute and state.
 */
data class MatchShortTeaserLiteDataFragment(
    val id: String,
    val minute: Int?,
    val addedTime: Int?,
    val scheduledAt: Int,
    val homePenaltyScore: Int?,
    val awayPenaltyScore: Int?,
    val homeScore: Int?,
    val awayScore: Int?,
    val awayTeam: AwayTeam?,
    val homeTeam: HomeTeam?,
    val status: MatchStatus,
    val stage: StatPeriodId?,
    val dateOnly: Boolean?,
    val tournament: Tournament?
) : Fragment.Data {
    /**
     * Each team keeps the response __typename beside its TextFragment; HomeTeam below has the same
     * shape.
     */
    data class AwayTeam(
        val __typename: String,
        val textFragment: com.valvorix.core.core_network.fragment.TextFragment
    )

    data class HomeTeam(
        val __typename: String,
        val textFragment: com.valvorix.core.core_network.fragment.TextFragment
    )

    /**
     * Both tournament fields are optional, even when the tournament object is present.
     */
    data class Tournament(
        val name: String?,
        val tagId: String?
    )
}
