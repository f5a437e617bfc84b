package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubMatchesState, ClubMatchesSideEffect>.delayedToggleDuelExpand(model: ClubMatchesViewModel) {
    // Waits 300 ms before toggling. If the calling coroutine is cancelled during the wait, the
    // toggle never happens.
    delay(300L)
    reduce { model.tableStateReducer.toggleDuelExpanded(state) }
}
