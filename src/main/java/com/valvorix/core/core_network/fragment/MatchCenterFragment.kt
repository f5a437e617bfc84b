package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Matches of one day grouped by tournament, with the count of live matches.
 */
data class MatchCenterFragment(
    val total: Int,
    val groups: List<Group>
) : Fragment.Data {
    data class Group(
        val seo: Seo,
        val items: List<Item>
    )

    data class Seo(
        val __typename: String,
        val fragment: com.valvorix.core.core_network.fragment.MatchSeoFragment
    )

    data class Item(
        val __typename: String,
        val match: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
    )
}
