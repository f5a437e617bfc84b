/*
 * Keeps the match table fresh from inside a coroutine scope and hands each refresh to the view
 * model's invokeReloadTableSilent. It suspends until the scope is cancelled.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Refreshes right away when a table is already shown, then once a minute while active.
private suspend fun CoroutineScope.startPoling(
    viewModel: MatchTableViewModel,
    intent: SimpleSyntax<MatchTableState, *>,
) {
    // The immediate refresh is skipped while loading or when no table data exists yet.
    if (intent.state.loadUIState != LoadUIStateType.LOADING && intent.state.tableData != null) {
        viewModel.invokeReloadTableSilent()
    }

    while (isActive) {
        // The delay comes before each reload, so the first looped refresh lands 60000 ms after the
        // start. Cancelling the scope during the delay ends the loop.
        delay(60000L)
        viewModel.invokeReloadTableSilent()
    }
}
