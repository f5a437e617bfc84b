/*
 * Applies a reloaded matches response to screen state, with the view model's screenStateReducer
 * computing the replacement from the current state and the response.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.reduceReloadedMatches(
    model: TagTournamentMatchesViewModel,
    response: MatchesResponse,
) {
    reduce {
        // Same withMatches call as reduceCategoryMatches, so a reload and a category fetch yield
        // state by the same rules.
        model.screenStateReducer.withMatches(state, response)
    }
}
