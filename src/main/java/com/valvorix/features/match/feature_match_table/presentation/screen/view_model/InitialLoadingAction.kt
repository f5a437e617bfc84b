/*
 * Switches the screen state to its initial loading form by passing the current state to the screen
 * reducer inside Orbit reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.initialLoadingAction(intent: SimpleSyntax<MatchTableState, *>) = intent.reduce {
    screenReducer.initialLoading(state)
}
