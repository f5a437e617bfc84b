package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One side of a match for its squad: whether it plays at home, its squad and its line-up.
 */
data class MatchDetailsFragment(
    val details: com.valvorix.core.core_network.fragment.MatchDetailsFragment.Details?
) : Fragment.Data {
    data class Details(
        val home: Boolean?,
        val match: com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsMatch?,
        val lineUp: com.valvorix.core.core_network.fragment.MatchDetailsFragment.DetailsLineUp?
    )

    data class DetailsMatch(
        val __typename: String,
        val matchFragment2: com.valvorix.core.core_network.fragment.MatchFragment2
    )

    data class DetailsLineUp(
        val __typename: String,
        val lineUp: com.valvorix.core.core_network.fragment.LineUpFragment
    )
}
