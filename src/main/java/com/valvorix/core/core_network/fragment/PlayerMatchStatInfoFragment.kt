/*
 * Declares the shape that a player's match statistics are parsed into, with the home and away
 * sides kept in separate but matching classes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * A player's statistics in one match, with the match's teams, score and state.
 */
data class PlayerMatchStatInfoFragment(
    val id: String,
    val scheduledAtStamp: Int,
    val away: Away?,
    val home: Home?,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?,
    val competition: String?,
    val competitionType: String?,
    val competitionUrl: String,
    val statGroups: List<StatGroup>
) : Fragment.Data {
    /**
     * Away and Home have the same fields but are distinct types, and so are their Team and Tag
     * classes; score and penaltyScore may be null.
     */
    data class Away(
        val __typename: String,
        val team: AwayTeam?,
        val score: Int?,
        val penaltyScore: Int?
    )

    data class AwayTeam(
        val id: String,
        val name: String,
        val logo: String?,
        val tag: AwayTag?
    )

    data class AwayTag(
        val id: String
    )

    data class Home(
        val __typename: String,
        val team: HomeTeam?,
        val score: Int?,
        val penaltyScore: Int?
    )

    data class HomeTeam(
        val id: String,
        val name: String,
        val logo: String?,
        val tag: HomeTag?
    )

    data class HomeTag(
        val id: String
    )

    /**
     * Each group holds a required, possibly empty list of name and value strings, plus an optional
     * logo.
     */
    data class StatGroup(
        val logo: Logo?,
        val stat: List<Stat>
    )

    data class Logo(
        val main: String?
    )

    data class Stat(
        val name: String,
        val value: String
    )
}
