/*
 * Moves the screen into its load-error state when reloading the matches fails, by running the view
 * model's reducer on the current state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadMatchesErrorIntent(
    private val viewModel: TagTeamMatchesViewModel,
) {
    suspend operator fun invoke(context: SimpleSyntax<TagTeamMatchesState, TagMatchesSideEffect>, error: Throwable) {
        context.reduce {
            // The reducer receives only the current state, so the new state does not depend on
            // which Throwable was raised.
            with(viewModel.screenStateReducer) { onMatchesLoadError(state) }
        }
    }
}
