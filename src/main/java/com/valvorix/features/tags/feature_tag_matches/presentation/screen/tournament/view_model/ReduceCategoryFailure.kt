/*
 * Turns a failed category load into the next screen state by having the view model's
 * screenStateReducer derive it from the current state inside Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.reduceCategoryFailure(model: TagTournamentMatchesViewModel) {
    reduce {
        // Same reducer call as reduceReloadFailure, so either failure ends in the same state.
        model.screenStateReducer.reloadFailed(state)
    }
}
