/*
 * Stores a newly loaded list of match teasers in the screen state by passing it to the reducer's
 * setMatches inside an Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamMatchesViewModel.matchesLoadedIntent(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    list: List<MatchTeaserUIModel>
) {
    reduceMatchesLoaded(context = context, list = list)
}

private suspend fun TagTeamMatchesViewModel.reduceMatchesLoaded(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    list: List<MatchTeaserUIModel>
) {
    context.reduce {
        // The list is handed over as it is, empty lists included, and whether it replaces or
        // merges with existing matches is decided by setMatches.
        screenStateReducer.setMatches(
            current = state,
            list = list
        )
    }
}
