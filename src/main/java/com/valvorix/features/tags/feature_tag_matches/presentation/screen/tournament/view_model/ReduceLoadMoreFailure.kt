/*
 * Records a failed load-more request by letting the view model's reducer derive a new state from
 * the current one inside Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.reduceLoadMoreFailure(model: TagTournamentMatchesViewModel) {
    reduce {
        // Orbit installs whatever loadMoreFailed returns as the new state.
        model.screenStateReducer.loadMoreFailed(state)
    }
}
