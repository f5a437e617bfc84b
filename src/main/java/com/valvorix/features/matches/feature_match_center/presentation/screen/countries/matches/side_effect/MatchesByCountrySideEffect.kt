package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect

/**
 * One-off events of the country matches screen.
 */
sealed interface MatchesByCountrySideEffect {
    data object ScrollToTop : MatchesByCountrySideEffect
}
