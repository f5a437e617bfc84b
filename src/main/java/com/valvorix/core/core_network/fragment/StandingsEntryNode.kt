package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatResult

/**
 * One line of a standings table: the team row and the results of its last five matches.
 */
data class StandingsEntryNode(
    val __typename: String,
    val teamFields: com.valvorix.core.core_network.fragment.StandingTeamFields,
    val lastFive: LastFive
) : Fragment.Data {
    data class LastFive(
        val items: List<Item?>?
    )

    data class Item(
        val result: StatResult?
    )
}
