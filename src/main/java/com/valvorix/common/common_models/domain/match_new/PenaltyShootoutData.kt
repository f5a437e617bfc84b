package com.valvorix.common.common_models.domain.match_new

/**
 * Kicks from both teams share one results list rather than separate lists: each entry pairs the
 * home kick with the away kick of the same round, either side null when that team took none.
 */
data class PenaltyShootoutData(
    val iconTeamHome: String,
    val iconTeamAway: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val results: List<Pair<PenaltyResult?, PenaltyResult?>>
)
