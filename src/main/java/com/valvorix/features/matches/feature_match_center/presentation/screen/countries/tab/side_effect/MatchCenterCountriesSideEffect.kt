package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.side_effect

sealed interface MatchCenterCountriesSideEffect {
    /** The bottom tab was tapped again: back to the top, if the tab is the one shown. */
    data object ScrollIfResumed : MatchCenterCountriesSideEffect

    data object ScrollToFirst : MatchCenterCountriesSideEffect
}
