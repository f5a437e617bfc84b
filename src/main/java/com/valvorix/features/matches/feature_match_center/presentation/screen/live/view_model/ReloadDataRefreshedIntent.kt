/*
 * Applies a refreshed list of match actions to the screen state. It is kept apart from the loaded
 * and reloaded paths so the reducer can treat each case its own way.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>.reloadDataRefreshed(
    model: LiveMatchesViewModel,
    list: List<MatchAction>,
) {
    // The reducer returns the new state, which reduce installs as the screen state.
    reduce { model.stateReducer.withRefreshedMatches(state, list) }
}
