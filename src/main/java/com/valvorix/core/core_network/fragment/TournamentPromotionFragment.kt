package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A tournament's promotion and relegation zones: the group names, the zone items and the championship's plural name.
 */
data class TournamentPromotionFragment(
    val groups: List<Group>,
    val items: List<Item>,
    val championship: Championship
) : Fragment.Data {
    data class Group(
        val name: String
    )

    data class Item(
        val id: String
    )

    data class Championship(
        val namePlural: String
    )
}
