package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One player's ranking lines in a season: per attribute, his rank and value.
 */
data class PlayerMatchStatInfoNameFragment(
    val id: String,
    val rankings: List<Ranking>
) : Fragment.Data {
    data class Ranking(
        val __typename: String,
        val stat: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
    )
}
