package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

/**
 * One side's event at a moment of a match, with the players it concerns.
 */
data class MatchEventInfo(
    val timestamp: String,
    val time: String,
    val isShown: Boolean,
    val type: String,
    val firstPlayer: LineUpPlayer,
    val secondPlayer: LineUpPlayer,
)
