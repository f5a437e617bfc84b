package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Calling this when tableError is already false yields an equal state.
 */
internal suspend fun SimpleSyntax<ClubMatchesState, *>.resetState() {
    reduce {
        // Only the fourth state flag is cleared; everything else keeps its current value
        state.copy(tableError = false)
    }
}
