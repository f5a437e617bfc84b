package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A side of a match for the squad tab: team, score, formation and the squad members with their avatar type.
 */
data class MatchSquadFragment2(
    val id: String,
    val name: String?,
    val type: String?,
    val logo: Logo,
    val team: Team?,
    val score: Score,
    val formation: List<String?>,
    val squad: List<Squad?>
) : Fragment.Data {
    data class Logo(
        val url: String
    )

    data class Team(
        val __typename: String,
        val nameFragment: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )

    data class Score(
        val main: Int,
        val additional: Int
    )

    data class Squad(
        val type: String?,
        val member: Member?
    )

    data class Member(
        val player: Player?
    )

    data class Player(
        val avatar: Avatar?
    )

    data class Avatar(
        val type: String?
    )
}
