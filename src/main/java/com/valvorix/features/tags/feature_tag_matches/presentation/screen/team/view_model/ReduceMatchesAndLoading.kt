/*
 * Applies two Orbit reduce steps in order. First, the filter reducer folds the loaded matches into
 * the state. Then the screen reducer recomputes the loading state from that result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TagTeamMatchesState, SE>.reduceMatchesAndLoading(
    viewModel: TagTeamMatchesViewModel,
    matches: MatchFiltersData,
) {
    reduce {
        viewModel.filterStateReducer.reduceMatchesLoaded(
            state = state,
            matches = matches,
        )
    }
    // This runs as a second reduce, so it sees the state that already holds the new matches.
    // Swapping the two steps would compute loading from the old data.
    reduce {
        viewModel.screenStateReducer.reduceLoadingState(state)
    }
}
