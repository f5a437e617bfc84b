package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubMatchesState, ClubMatchesSideEffect>.applyReloadError(model: ClubMatchesViewModel) {
    // Only the reducer decides what a failure keeps, and no side effect is posted here.
    reduce { model.screenStateReducer.onMatchesLoadFailed(state = this.state) }
}
