/*
 * Applies a search query to the tournament matches screen state through the view model's screen
 * reducer, inside the Orbit intent it holds.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SearchStateReducer(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel
) {
    /**
     * The new state replaces the current one.
     */
    suspend operator fun invoke(query: String) = intent.reduce {
        model.screenStateReducer.reduceSearch(state, query)
    }
}
