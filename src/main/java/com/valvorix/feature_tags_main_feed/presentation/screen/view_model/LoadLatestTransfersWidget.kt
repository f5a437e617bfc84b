/*
 * Fetches transfers for one tournament and its transfer windows, then writes them into the
 * latest-transfers widget through reduceLatestTransfersWidget; the reduce runs only inside
 * onSuccessSuspend.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Must run inside an Orbit intent so context can reduce state; transferWindows go to the
 * interactor unchanged.
 */
internal suspend fun MainFeedViewModel.loadLatestTransfersWidget(
    context: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    tournamentId: String,
    transferWindows: List<TransferWindow>
) {
    transfersInteractor.getTransfersByTournament(
        tournamentId = tournamentId,
        transferWindows = transferWindows
    ).onSuccessSuspend { transfers ->
        reduceLatestTransfersWidget(context, transfers)
    }
}
