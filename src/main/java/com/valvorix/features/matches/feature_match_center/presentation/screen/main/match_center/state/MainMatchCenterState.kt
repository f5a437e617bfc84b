/*
 * Holds the pure state steps of the match center shell; each returns a copy and leaves the other
 * field as it was.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state

/**
 * Builds each new MatchCenterMainState from the previous one.
 */
class MainMatchCenterState {
    /**
     * Only the badge flag is stored: a count of 0 gives false, and 3 gives true.
     */
    fun withLiveMatchesCount(state: MatchCenterMainState, count: Int): MatchCenterMainState =
        state.copy(hasLiveMatches = count > 0)

    fun withShowPremium(state: MatchCenterMainState, showPremium: Boolean): MatchCenterMainState =
        state.copy(showPremium = showPremium)
}
