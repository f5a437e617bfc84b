package com.valvorix.features.match.feature_match_statistics.presentation.side_effect

/**
 * One-off events of the match statistics tab.
 */
sealed interface MatchStatisticsSideEffect {
    data class ScrollToIndex(val index: Int) : MatchStatisticsSideEffect
}
