package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A player's season numbers: matches, and the main and secondary value for a field player or a
 * goalkeeper.
 */
data class PlayerStats(
    val position: PlayersPosition?,
    val number: Int?,
    val fieldValue: Int?,
    val fieldAltValue: Int?,
    val goalkeeperValue: Int?,
    val goalkeeperAltValue: Int?,
    val playerName: String,
)
