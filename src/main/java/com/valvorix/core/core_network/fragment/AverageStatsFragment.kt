package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The teams' averaged statistics before a match: the shared ones, then the home and the away team's own.
 */
data class AverageStatsFragment(
    val common: List<Common>,
    val home: List<Home>,
    val away: List<Away>
) : Fragment.Data {
    data class Common(
        val __typename: String,
        val statItem: com.valvorix.core.core_network.fragment.StatItemFragment
    )

    data class Home(
        val __typename: String,
        val statItem: com.valvorix.core.core_network.fragment.StatItemFragment
    )

    data class Away(
        val __typename: String,
        val statItem: com.valvorix.core.core_network.fragment.StatItemFragment
    )
}
