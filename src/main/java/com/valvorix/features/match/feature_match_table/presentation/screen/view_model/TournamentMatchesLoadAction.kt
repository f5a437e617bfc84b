/*
 * Stores a list of tournament matches in the screen state. This path is separate from the
 * match-teaser update, even though both take the same teaser model type.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.tournamentMatchesLoadAction(intent: SimpleSyntax<MatchTableState, *>, matches: List<MatchTeaserUIModel>) = intent.reduce {
    screenReducer.tournamentMatches(state, matches)
}
