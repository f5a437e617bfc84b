/*
 * Applies a failed transfers load to the screen state: the Throwable and the current
 * TeamTransfersState go to commonStateReducer.transfersLoadFailed, and Orbit's reduce makes its
 * result the new state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamTransfersViewModel.loadTransfersFailure(
    intent: SimpleSyntax<TeamTransfersState, *>,
    e: Throwable,
) {
    intent.reduce { reduceTransfersFailed(e = e, state = this) }
}

/**
 * state.state unwraps the SimpleContext so the shared reducer works on a plain TeamTransfersState.
 */
private fun TagTeamTransfersViewModel.reduceTransfersFailed(
    e: Throwable,
    state: SimpleContext<TeamTransfersState>,
) = commonStateReducer.transfersLoadFailed(e = e, state = state.state)
