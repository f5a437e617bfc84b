/*
 * Moves the screen into its error state when loading fails, by applying the reducer's setError to
 * the current state inside an Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamMatchesViewModel.loadingFailedIntent(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    error: Throwable
) {
    reduceLoadingFailed(context = context)
}

private suspend fun TagTeamMatchesViewModel.reduceLoadingFailed(
    context: SimpleSyntax<TagTeamMatchesState, *>
) {
    context.reduce {
        // setError gets only the current state, and reduce stores what it returns.
        screenStateReducer.setError(
            current = state
        )
    }
}
