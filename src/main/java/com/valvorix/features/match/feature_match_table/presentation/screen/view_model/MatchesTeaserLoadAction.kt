/*
 * Stores a list of loaded match teasers in the screen state. An Orbit reduce call passes the
 * current state and the list to the screen reducer to build the new state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.matchesTeaserLoadAction(intent: SimpleSyntax<MatchTableState, *>, matches: List<MatchTeaserUIModel>) = intent.reduce {
    screenReducer.matchesTeaser(state, matches)
}
