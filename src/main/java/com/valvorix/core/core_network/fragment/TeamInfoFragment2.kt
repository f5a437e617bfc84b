package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One side of a past meeting: the club with its tag, its goals and its penalty goals, and whether it won.
 */
data class TeamInfoFragment2(
    val club: com.valvorix.core.core_network.fragment.TeamInfoFragment2.Club?,
    val score: Int,
    val penaltyScore: Int?
) : Fragment.Data {
    data class Club(
        val id: String,
        val details: com.valvorix.core.core_network.fragment.TeamInfoFragment2.Details?,
        val image: String,
        val name: String?
    )

    data class Details(
        val __typename: String,
        val id: String,
        val logo: String?,
        val localizedName: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )
}
