/*
 * Applies a vote change to the screen state inside an Orbit reduce block and leaves the
 * computation to the view model's screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.reduceAddReactions(
    model: MatchHomeViewModel,
    change: VoteChange,
) = reduce {
    // The reducer takes the current state and returns a new one, and reduce stores that result.
    model.screenStateReducer.applyVoteChange(state = state, change = change)
}
