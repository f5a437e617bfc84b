/*
 * Models the line-up data of one team fragment as nested data classes, from a nullable list of
 * nullable entries down to each player's person and tag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A team's line-up in a match: each entry with whether it starts and its player.
 */
data class TeamFragment4(
    val lineups: List<com.valvorix.core.core_network.fragment.TeamFragment4.Lineup?>?
) : Fragment.Data {
    data class Lineup(
        val isStarting: Boolean?,
        val player: com.valvorix.core.core_network.fragment.TeamFragment4.Player?
    )

    data class Player(
        val id: String,
        val number: String,
        val positionName: String,
        val role: String,
        val avatar: com.valvorix.core.core_network.fragment.TeamFragment4.Avatar,
        val person: com.valvorix.core.core_network.fragment.TeamFragment4.Person?
    )

    data class Avatar(
        val url: String?
    )

    data class Person(
        val name: String?,
        val tag: com.valvorix.core.core_network.fragment.TeamFragment4.Tag?
    )

    /**
     * __typename is kept next to the LineUpFragment2 data, which its adapter parses from the same
     * JSON object as this tag.
     */
    data class Tag(
        val __typename: String,
        val lineUpFragment2: com.valvorix.core.core_network.fragment.LineUpFragment2
    )
}
