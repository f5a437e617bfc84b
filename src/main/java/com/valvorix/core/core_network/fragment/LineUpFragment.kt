/*
 * Holds one team's parsed line-up as read-only values: four required strings, an optional team and
 * an optional player list, with the team's nested info reaching down to a club logo. TeamInfo also
 * embeds a whole LineUpFragment2, filled from the same JSON object as its own fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One team's line-up in a match: its formation, the team with its coach, and the players in it.
 */
data class LineUpFragment(
    val id: String,
    val number: String,
    val role: String,
    val name: String,
    val team: com.valvorix.core.core_network.fragment.LineUpFragment.Team?,
    val players: List<com.valvorix.core.core_network.fragment.LineUpFragment.LineUpPlayer>?
) : Fragment.Data {
    data class Team(
        val name: String?,
        val info: com.valvorix.core.core_network.fragment.LineUpFragment.TeamInfo?
    )

    /**
     * __typename names the concrete type behind info; lineUpFragment2 is non-null even though
     * every field inside it is optional.
     */
    data class TeamInfo(
        val __typename: String,
        val lineUpFragment2: com.valvorix.core.core_network.fragment.LineUpFragment2,
        val person: com.valvorix.core.core_network.fragment.LineUpFragment.Person?,
        val club: com.valvorix.core.core_network.fragment.LineUpFragment.Club?
    )

    data class Person(
        val value: String?
    )

    data class Club(
        val localized: com.valvorix.core.core_network.fragment.LineUpFragment.Localized?
    )

    data class Localized(
        val logo: com.valvorix.core.core_network.fragment.LineUpFragment.Logo?
    )

    data class Logo(
        val value: String?
    )

    data class LineUpPlayer(
        val player: com.valvorix.core.core_network.fragment.LineUpFragment.PlayerName
    )

    data class PlayerName(
        val name: String
    )
}
