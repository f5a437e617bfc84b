/*
 * Applies a loaded transfers page to the screen state: the TransfersPage and the current
 * TeamTransfersState go to commonStateReducer.transfersLoaded, and reduce stores the state that
 * call returns.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamTransfersViewModel.loadTransfersSuccess(
    intent: SimpleSyntax<TeamTransfersState, *>,
    page: TransfersPage,
) {
    // This is reached from the success branch of loadNextTransfersIntent, after its loading reduce
    // has run.
    intent.reduce { reduceTransfersLoaded(page = page, state = this) }
}

private fun TagTeamTransfersViewModel.reduceTransfersLoaded(
    page: TransfersPage,
    state: SimpleContext<TeamTransfersState>,
) = commonStateReducer.transfersLoaded(page = page, state = state.state)
