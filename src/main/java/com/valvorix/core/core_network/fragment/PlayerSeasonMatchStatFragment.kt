/*
 * Holds one decoded match record as immutable data classes, and their nesting follows the JSON
 * object nesting. Nullable properties are the ones the response adapter accepts as absent or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus

/**
 * A match of a player's season: teams, score, tournament and his statistics in it.
 */
data class PlayerSeasonMatchStatFragment(
    val id: String,
    val scheduledAtStamp: Int,
    val matchStatus: MatchStatus,
    val home: Home?,
    val away: Away?,
    val tournament: Tournament?,
    val winnerTeam: WinnerTeam?,
    val statGroups: List<StatGroup>
) : Fragment.Data {
    /**
     * Home and Away are separate class pairs with identical fields, so changing one leaves the
     * other unchanged.
     */
    data class Home(
        val team: HomeTeam?,
        val score: Int?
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

    data class Away(
        val team: AwayTeam?,
        val score: Int?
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

    data class Tournament(
        val id: String,
        val name: String,
        val logo: String?,
        val tag: TournamentTag?
    )

    data class TournamentTag(
        val id: String
    )

    /**
     * WinnerTeam can exist with a null team, which is different from the match's winnerTeam being
     * null.
     */
    data class WinnerTeam(
        val team: WinnerTeamInfo?
    )

    data class WinnerTeamInfo(
        val id: String
    )

    /**
     * Groups hold name/value pairs, both as strings; neither the groups nor the pairs may be null.
     */
    data class StatGroup(
        val stat: List<Stat>
    )

    data class Stat(
        val name: String,
        val value: String
    )
}
