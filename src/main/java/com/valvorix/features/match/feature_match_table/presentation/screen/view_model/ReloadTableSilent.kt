/*
 * Rebuilds the table state for the given match details inside the caller's Orbit intent, in one
 * reduce step through the screen reducer, without touching loadUIState here.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.reloadTableSilent(
    intent: SimpleSyntax<MatchTableState, *>,
    match: MatchDetails,
) {
    intent.reduce {
        screenReducer.reloadTable(state, match)
    }
}
