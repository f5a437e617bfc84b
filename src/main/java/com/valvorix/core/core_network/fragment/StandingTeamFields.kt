/*
 * Holds one decoded standings row as plain immutable data: the team with its nested logo, country
 * and optional live score, plus the table counts. StandingTeamFieldsImpl_ResponseAdapter fills it
 * from JSON and writes it back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One team row of a standings table.
 */
data class StandingTeamFields(
    val team: Team,
    val position: Int,
    val games: Int,
    val points: Int,
    val draw: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val goalsDiff: Int,
    val win: Int,
    val loss: Int,
    val legend: String?,
    val rankChange: Int,
    val groupName: String?,
    val liveScore: LiveScore?
) : Fragment.Data {
    data class Team(
        val name: String,
        val tagId: String,
        val logoInfo: LogoInfo?,
        val country: Country
    )

    /**
     * tagInfo has no JSON key of its own. The adapter fills it by reading this same logo object a
     * second time.
     */
    data class LogoInfo(
        val __typename: String,
        val slug: String?,
        val tagInfo: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )

    data class Country(
        val flag: String?
    )

    data class LiveScore(
        val scoreHome: Int,
        val scoreAway: Int,
        val homeId: String,
        val awayId: String
    )
}
