/*
 * Runs inside an Orbit intent and replaces the screen state with what the view model's screen
 * reducer computes from the current state for a load-more error.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TagTeamMatchesState, SE>.reduceLoadMoreErrorFor(viewModel: TagTeamMatchesViewModel) {
    reduce {
        // The reducer reads state inside reduce, so it gets the latest value rather than one
        // captured earlier.
        viewModel.screenStateReducer.reduceLoadMoreError(state = state)
    }
}
