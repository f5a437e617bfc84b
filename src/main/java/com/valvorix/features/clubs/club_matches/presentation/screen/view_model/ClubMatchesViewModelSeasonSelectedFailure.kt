/*
 * Handles a failed season load by switching the screen state to its load-error form through
 * screenStateReducer, in a single Orbit reduce step.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private fun ClubMatchesViewModel.applyLoadFailure(state: ClubMatchesState) =
    screenStateReducer.showLoadError(state)

internal suspend fun ClubMatchesViewModel.handleLoadFailure(
    context: SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>,
    error: Throwable,
) = context.reduce {
    // The state passed here is the value current when the reduce runs.
    applyLoadFailure(state)
}
