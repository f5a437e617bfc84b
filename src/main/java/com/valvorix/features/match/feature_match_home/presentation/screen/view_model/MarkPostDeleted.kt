/*
 * Updates the match home screen state after a post is deleted by passing the current state and the
 * post id to the view model's screenStateReducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.markPostDeleted(
    viewModel: MatchHomeViewModel,
    id: String,
) {
    reduce {
        // The id is not checked here, so what an unknown or empty id does depends on onPostDeleted
        // alone.
        viewModel.screenStateReducer.onPostDeleted(state, id)
    }
}
