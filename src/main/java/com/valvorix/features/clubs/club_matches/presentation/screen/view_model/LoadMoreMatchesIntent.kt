/*
 * Merges a page of further matches into the screen state. The response and the current state go to
 * screenStateReducer.appendMatches, and its result becomes the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreMatchesIntent(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {

    suspend operator fun invoke(response: MatchesResponse) {
        intent.reduce {
            model.screenStateReducer.appendMatches(
                state = state,
                response = response
            )
        }
    }
}
