package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state

/**
 * The match center shell: whether the live tab gets its badge and whether the premium button shows.
 */
data class MatchCenterMainState(
    val hasLiveMatches: Boolean = false,
    val showPremium: Boolean = false,
)
