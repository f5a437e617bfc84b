/*
 * Used inside an Orbit intent to store a title string in the club matches screen state, through
 * the view model's screen state reducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Puts the received title into the screen state.
internal class ReduceTitleStep(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {
    suspend operator fun invoke(title: String) {
        // withTitle builds the new state from the current one, and reduce makes that result the
        // container's state.
        intent.reduce { model.screenStateReducer.withTitle(state, title) }
    }
}
