/*
 * Used inside an Orbit intent to store a list from an earlier step in the club matches screen
 * state, through the view model's screen state reducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Puts the received list into the screen state.
internal class ReduceMatchesStep(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {
    suspend operator fun invoke(list: List<Any>) {
        // The list goes to withMatches unchanged, and its result replaces the current state.
        intent.reduce { model.screenStateReducer.withMatches(state, list) }
    }
}
