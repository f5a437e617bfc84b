package com.valvorix.features.matches.feature_match_center.presentation.screen.live

/**
 * One-off events of the live matches screen.
 */
sealed interface LiveMatchesSideEffect {
    data object ScrollToFirst : LiveMatchesSideEffect

    data object BottomTabReselected : LiveMatchesSideEffect
}
