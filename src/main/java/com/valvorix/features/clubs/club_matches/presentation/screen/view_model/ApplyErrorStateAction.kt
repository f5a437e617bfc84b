/*
 * Orbit intent helper that swaps the current club matches state for the error variant built by the
 * view model's screen state reducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubMatchesState, *>.applyErrorState(model: ClubMatchesViewModel) {
    reduce {
        model.screenStateReducer.applyErrorState(state)
    }
}
