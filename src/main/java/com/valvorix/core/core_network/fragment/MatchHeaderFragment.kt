/*
 * Holds one parsed match header as plain immutable values, which
 * MatchHeaderFragmentImpl_ResponseAdapter fills from a JSON object and writes back. Only id,
 * scheduledAtStamp, matchStatus and matchEventsFragment are non-null. matchEventsFragment comes
 * from the same JSON object as the header's own fields, not from a key of its own. Home and away
 * form data use separate nested types of identical shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatResult

/**
 * The header of a match page: state, minute, score, tournament and round, goals and the teams' recent form.
 */
data class MatchHeaderFragment(
    val id: String,
    val scheduledAtStamp: Int,
    val dateOnly: Boolean?,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?,
    val currentMinute: Int?,
    val currentMinuteMain: Int?,
    val currentMinuteOver: Int?,
    val homeScore: Int?,
    val awayScore: Int?,
    val roundName: String?,
    val roundNumber: Int?,
    val roundsCount: Int?,
    val leg: Int?,
    val legsCount: Int?,
    val tournament: Tournament?,
    val relatedMatch: RelatedMatch?,
    val homeTeam: HomeTeam?,
    val awayTeam: AwayTeam?,
    val matchEventsFragment: com.valvorix.core.core_network.fragment.MatchEventsFragment
) : Fragment.Data {
    data class Tournament(
        val id: String,
        val name: String,
        val logo: String?,
        val tag: Tag?
    )

    data class Tag(
        val id: String
    )

    /**
     * Another match linked to this one, with both team ids, its status and its start stamp. Only
     * its two scores may be null.
     */
    data class RelatedMatch(
        val id: String,
        val homeTeamId: String,
        val awayTeamId: String,
        val homeScore: Int?,
        val awayScore: Int?,
        val matchStatus: MatchStatus,
        val scheduledAtStamp: Int
    )

    data class HomeTeam(
        val team: HomeTeamInfo?
    )

    /**
     * lastFive holds whatever entries the response array had, in order. Nothing here caps it at
     * five, and the list itself may be null.
     */
    data class HomeTeamInfo(
        val lastFive: List<HomeLastFive>?
    )

    data class HomeLastFive(
        val match: HomeLastMatch?,
        val result: StatResult?
    )

    data class HomeLastMatch(
        val id: String
    )

    data class AwayTeam(
        val team: AwayTeamInfo?
    )

    data class AwayTeamInfo(
        val lastFive: List<AwayLastFive>?
    )

    data class AwayLastFive(
        val match: AwayLastMatch?,
        val result: StatResult?
    )

    data class AwayLastMatch(
        val id: String
    )
}
