package com.valvorix.common.common_ui.presentation.ui_model.matches

/**
 * One choice of a matches filter (a season, tournament, result, round, tour or team) with the
 * value it filters by; a tour choice knows the round (parentRoundId) it belongs to.
 */
data class MatchesFilterItem(
    val id: String,
    val title: String,
    val type: MatchesFilterType,
    val parentRoundId: String? = null,
)

/** What a matches filter filters by. */
enum class MatchesFilterType {
    BY_SEASON,
    BY_TOURNAMENT,
    BY_RESULT,
    BY_ROUND,
    BY_TOUR,
    BY_TEAM,
}
