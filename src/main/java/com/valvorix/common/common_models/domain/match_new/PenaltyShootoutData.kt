package com.valvorix.common.common_models.domain.match_new

/**
 * Kicks from both teams share one results list rather than separate lists.
 */
data class PenaltyShootoutData(
    val iconTeamHome: String,
    val iconTeamAway: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val results: List<PenaltyResult>
)
