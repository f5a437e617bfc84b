package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One best-players stat of a match: its type, value and count and the two players compared.
 */
data class BestPlayerStatFragment(
    val statType: String,
    val value: String,
    val count: Int,
    val firstPlayerFragment: FirstPlayerFragment,
    val secondPlayerFragment: SecondPlayerFragment
) : Fragment.Data {
    data class FirstPlayerFragment(
        val __typename: String,
        val teamFragment: com.valvorix.core.core_network.fragment.TeamFragment
    )

    data class SecondPlayerFragment(
        val __typename: String,
        val teamFragment: com.valvorix.core.core_network.fragment.TeamFragment
    )
}
