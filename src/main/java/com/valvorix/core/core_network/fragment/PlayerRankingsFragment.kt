/*
 * Pairs an id and a Tournament (id and slug) with two lists, rankings and stats, whose element
 * types each hold a __typename beside a PlayerRankingStatFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A season's player rankings: the field players' rankings, then the goalkeepers'.
 */
data class PlayerRankingsFragment(
    val id: String,
    val tournament: Tournament,
    val rankings: List<Ranking>,
    val stats: List<Stat>
) : Fragment.Data {
    data class Tournament(
        val id: String,
        val slug: String
    )

    /**
     * Has the same fields as Stat, yet is a distinct type.
     */
    data class Ranking(
        val __typename: String,
        val stat: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
    )

    data class Stat(
        val __typename: String,
        val stat: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
    )
}
