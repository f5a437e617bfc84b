/*
 * Updates the screen state from a matches page in two Orbit reduce calls: filters first, then
 * loading.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchesStateReducer(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel
) {
    suspend operator fun invoke(matches: MatchesPage) {
        intent.reduce {
            // Filtering uses the tag's numeric id, and the tag title as the team name to search
            // for.
            model.filterStateReducer.reduceMatches(
                state = state,
                matches = matches,
                tagId = model.tagNumericId,
                searchTeamName = model.tagTitle
            )
        }
        // This second reduce sees the state that the first one produced.
        intent.reduce {
            model.screenStateReducer.reduceLoading(state)
        }
    }
}
