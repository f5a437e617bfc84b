/*
 * Clears the table-selection flag in the screen state through one Orbit reduce step.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private fun ClubMatchesState.resetState() =
    copy(
        isTableSelected = false,
    )

/**
 * Because it is an extension on the Orbit syntax, it is called from inside an intent block.
 */
internal suspend fun SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>.resetSeason() {
    reduce {
        state.resetState()
    }
}
