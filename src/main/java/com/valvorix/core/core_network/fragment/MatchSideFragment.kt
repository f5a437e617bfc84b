package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One side of a match as the match lists show it: the team and the match score.
 */
data class MatchSideFragment(
    val team: Team?,
    val scoreHome: Int,
    val scoreAway: Int
) : Fragment.Data {
    data class Team(
        val id: String,
        val slug: String?,
        val nameInfo: NameInfo?,
        val logoInfo: LogoInfo?
    )

    data class NameInfo(
        val __typename: String,
        val shortName: String?,
        val tagInfo: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )

    data class LogoInfo(
        val logoUrl: String?
    )
}
