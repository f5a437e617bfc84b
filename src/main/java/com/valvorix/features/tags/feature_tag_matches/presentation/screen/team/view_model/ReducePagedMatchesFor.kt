/*
 * Merges one network MatchesResponse into the screen state through the view model's screen
 * reducer, inside an Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TagTeamMatchesState, SE>.reducePagedMatchesFor(
    viewModel: TagTeamMatchesViewModel,
    response: MatchesResponse,
) {
    // The reducer receives the state current when reduce runs. Its return value becomes the whole
    // new state, so it must keep every unrelated field.
    reduce {
        viewModel.screenStateReducer.reducePagedMatches(
            state = state,
            response = response,
        )
    }
}
