/*
 * Records a failed reload in screen state, with reduce replacing the current state with whatever
 * the view model's reloadFailed returns.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.reduceReloadFailure(model: TagTournamentMatchesViewModel) {
    reduce {
        // Identical to reduceCategoryFailure, so both failures produce the same state.
        model.screenStateReducer.reloadFailed(state)
    }
}
