package com.valvorix.features.match.feature_match_header.presentation.models

/**
 * One form icon; only the highlighted (latest) one is drawn at full opacity.
 */
data class MatchHeaderTeamLastMatchUIModel(
    val matchId: String,
    val result: Result,
    val highlighted: Boolean,
) {
    enum class Result {
        WIN,
        LOSE,
        DRAW,
    }
}
