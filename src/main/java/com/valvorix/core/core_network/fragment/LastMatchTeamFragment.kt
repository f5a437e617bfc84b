package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One side of a past match: the team with its logo and tag, its score and its penalty score.
 */
data class LastMatchTeamFragment(
    val team: Team?,
    val penalty: Int?,
    val goals: Int
) : Fragment.Data {
    data class Team(
        val id: String,
        val name: Name,
        val logo: Logo?,
        val extra: String?
    )

    data class Name(
        val title: String
    )

    data class Logo(
        val url: String?,
        val tag: Tag?
    )

    data class Tag(
        val __typename: String,
        val tagTeamInfoFragment: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )
}
