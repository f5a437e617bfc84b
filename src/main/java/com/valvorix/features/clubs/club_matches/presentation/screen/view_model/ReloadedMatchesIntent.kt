package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubMatchesState, ClubMatchesSideEffect>.applyReloadedMatches(
    model: ClubMatchesViewModel,
    response: MatchesResponse
) {
    // The reducer's output replaces the state as a whole, so anything onMatchesLoaded does not
    // copy from the current state is lost.
    reduce {
        model.screenStateReducer.onMatchesLoaded(
            state = this.state,
            response = response
        )
    }
}
