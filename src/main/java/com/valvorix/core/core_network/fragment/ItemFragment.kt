/*
 * Plain data holders for one response fragment: an optional list of rows, each pairing a required
 * standing with a non-null list of possibly null entries. Each entry's node carries its type name,
 * a nested StandingTeamFields fragment and an optional form of per-match results, and
 * ItemFragmentImpl_ResponseAdapter builds and writes these classes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The standings tables of both teams of a friendly match: each table with its header and rows.
 */
data class ItemFragment(
    val rows: List<com.valvorix.core.core_network.fragment.ItemFragment.Row>?
) : Fragment.Data {
    data class Row(
        val standing: com.valvorix.core.core_network.fragment.ItemFragment.Standing,
        val entries: List<com.valvorix.core.core_network.fragment.ItemFragment.Entry?>
    )

    data class Standing(
        val id: String,
        val header: com.valvorix.core.core_network.fragment.ItemFragment.Header,
        val season: String
    )

    data class Header(
        val name: String,
        val type: String?,
        val group: com.valvorix.core.core_network.fragment.ItemFragment.Group?
    )

    data class Group(
        val name: String?,
        val title: com.valvorix.core.core_network.fragment.ItemFragment.Title?
    )

    data class Title(
        val value: String?
    )

    data class Entry(
        val node: com.valvorix.core.core_network.fragment.ItemFragment.Node?
    )

    /**
     * standingTeamFields is read from the same JSON object as __typename and form, not from a key
     * of its own.
     */
    data class Node(
        val __typename: String,
        val standingTeamFields: com.valvorix.core.core_network.fragment.StandingTeamFields,
        val form: com.valvorix.core.core_network.fragment.ItemFragment.Form?
    )

    data class Form(
        val items: List<com.valvorix.core.core_network.fragment.ItemFragment.FormItem?>?
    )

    data class FormItem(
        val result: com.valvorix.core.core_network.type.StatResult?
    )
}
