/*
 * Puts the screen state into its error form via the state reducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubMatchesViewModel.applyErrorState(
    intent: SimpleSyntax<ClubMatchesState, *>,
    error: Throwable
) {
    // The result depends only on the current state, not on the given throwable.
    intent.reduce { stateReducer.applyError(state) }
}
