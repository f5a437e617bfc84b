/*
 * Puts a loaded list of match teasers into screen state through the view model's reducer, as the
 * success step of initial loading.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class InitialLoadingMatchesReducer(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel,
) : suspend (List<MatchTeaserUIModel>) -> Unit {
    /**
     * The list is passed to setMatches as given; an empty list still goes through the reducer.
     */
    override suspend fun invoke(matches: List<MatchTeaserUIModel>) {
        intent.reduce {
            model.screenStateReducer.setMatches(state, matches)
        }
    }
}
