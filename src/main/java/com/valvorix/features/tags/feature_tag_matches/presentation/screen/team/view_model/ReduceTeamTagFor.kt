/*
 * Updates the screen state for the given tag id by passing it, with the current state, to the
 * screen reducer inside Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TagTeamMatchesState, SE>.reduceTeamTagFor(viewModel: TagTeamMatchesViewModel, tagId: String) {
    reduce {
        // tagId is forwarded as is, so handling an empty or unknown id is left to the reducer.
        viewModel.screenStateReducer.reduceTeamTag(
            state = state,
            tagId = tagId,
        )
    }
}
