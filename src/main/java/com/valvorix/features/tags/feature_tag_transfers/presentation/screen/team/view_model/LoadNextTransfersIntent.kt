/*
 * Loads the next transfers page for the team screen within one Orbit intent. It reduces to a
 * loading state and then suspends on loadTeamTransfersAccess. It then routes the TransfersPage to
 * loadTransfersSuccess or the Throwable to loadTransfersFailure.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Shows the loading state first, then applies the loaded transfers page or the error.
internal suspend fun TagTeamTransfersViewModel.loadNextTransfersIntent(intent: SimpleSyntax<TeamTransfersState, *>) {
    // The loading reduce has to come before the fetch; moved after it, the screen would show no
    // loading state while the request runs.
    intent.reduce { reduceTransfersLoading(state = this) }

    loadTeamTransfersAccess(intent)
        .onSuccessSuspend { loadTransfersSuccess(intent = intent, page = it) }
        .onErrorSuspend { loadTransfersFailure(intent = intent, e = it) }
}

private fun TagTeamTransfersViewModel.reduceTransfersLoading(state: SimpleContext<TeamTransfersState>) =
    commonStateReducer.transfersLoading(state = state.state)
