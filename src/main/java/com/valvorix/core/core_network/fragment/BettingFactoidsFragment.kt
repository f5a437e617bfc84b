/*
 * Holds factoids as a tree of optional parts: an optional item list, each item with an id and an
 * optional wrapper holding value text and a detail with title and subtitle.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Betting facts about a match: a text with its title and subtitle.
 */
data class BettingFactoidsFragment(
    val factoids: Factoids?
) : Fragment.Data {
    data class Factoids(
        val items: List<Item>?
    )

    /**
     * id is the only field in the tree that cannot be null.
     */
    data class Item(
        val id: String,
        val wrapper: Wrapper?
    )

    data class Wrapper(
        val value: Value?,
        val detail: Detail?
    )

    data class Value(
        val text: String?
    )

    data class Detail(
        val title: Title?,
        val subtitle: Subtitle?
    )

    data class Title(
        val text: String?
    )

    data class Subtitle(
        val text: String?
    )
}
