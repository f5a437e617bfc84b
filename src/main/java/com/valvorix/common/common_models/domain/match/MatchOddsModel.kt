package com.valvorix.common.common_models.domain.match

/**
 * A bookmaker's odds on a match; homeWinOdds, drawOdds and awayWinOdds read home, draw and away.
 */
data class MatchOddsModel(
    val bookmarkerId: String,
    val bookmakerName: String,
    val home: Float,
    val draw: Float,
    val away: Float,
) {
    val homeWinOdds: Float get() = home
    val drawOdds: Float get() = draw
    val awayWinOdds: Float get() = away
}
