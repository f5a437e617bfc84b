package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide

/**
 * The positions a player takes in line-ups: each with its side of the pitch.
 */
data class PlayerLineupFragment(
    val players: List<LineupPlayer>?
) : Fragment.Data {
    data class LineupPlayer(
        val id: String,
        val name: String,
        val number: Int,
        val position: PositionLineup,
        val side: PositionSide
    )
}
