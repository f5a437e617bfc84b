/*
 * Folds a fetched matches response into screen state, with the view model's screenStateReducer
 * building the replacement from the current state and the response.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.reduceCategoryMatches(
    model: TagTournamentMatchesViewModel,
    response: MatchesResponse,
) {
    reduce {
        // Also used by reduceReloadedMatches, so category results and reload results reach state
        // through the same withMatches path.
        model.screenStateReducer.withMatches(state, response)
    }
}
