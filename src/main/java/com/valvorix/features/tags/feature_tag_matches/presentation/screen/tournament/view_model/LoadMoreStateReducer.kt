/*
 * Applies a network matches response to the tournament matches screen state through the view
 * model's load-more reduction, inside the Orbit intent it holds.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreStateReducer(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel
) {
    /**
     * The reducer's return value becomes the new screen state.
     */
    suspend operator fun invoke(response: MatchesResponse) = intent.reduce {
        model.screenStateReducer.reduceLoadMore(state, response)
    }
}
