package com.valvorix.common.common_models.domain.match_new

/**
 * Records one penalty kick: the taker's tag id and name, a success flag and a score.
 */
data class PenaltyResult(
    val playerTagId: String,
    val playerName: String,
    val success: Boolean,
    val score: Int
)
