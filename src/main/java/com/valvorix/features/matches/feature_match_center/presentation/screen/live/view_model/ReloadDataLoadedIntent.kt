/*
 * Applies a freshly loaded list of match actions to the live matches screen state through the
 * reducer's loaded-matches path.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>.reloadDataLoaded(
    model: LiveMatchesViewModel,
    list: List<MatchAction>,
) {
    // The reducer takes the whole current state and returns its replacement, which reduce
    // installs.
    reduce { model.stateReducer.withLoadedMatches(state, list) }
}
