package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One side of a match: the team and its goals (held in both score fields, so either side reads its own).
 */
data class MatchTeamFragment(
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
