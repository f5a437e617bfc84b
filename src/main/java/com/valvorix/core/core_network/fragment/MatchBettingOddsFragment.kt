package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Bookmakers' odds for a match: home win, draw and away win.
 */
data class MatchBettingOddsFragment(
    val items: List<Item>?
) : Fragment.Data {
    data class Item(
        val bookmaker: Bookmaker,
        val odds: Odds?
    )

    data class Bookmaker(
        val id: String,
        val title: String
    )

    data class Odds(
        val homeWin: String,
        val draw: String,
        val awayWin: String
    )
}
