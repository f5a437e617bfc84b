/*
 * Fetches the next page of transfers inside an Orbit intent. It marks the state as loading, then
 * passes the page or the error to reduceTransfersLoaded or reduceTransfersFailed.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TournamentTransfersState, Nothing>.loadNextTransfers(
    model: TagTournamentTransfersViewModel,
) {
    // Show loading first, then reduce the fetched page or the error into the state.
    reduce { model.commonStateReducer.reduceLoading(state) }
    // Integer division picks the page: 30 held transfers ask for page 3, and so do 35.
    with(model) { fetchTransfers(page = state.transfers.size / 10) }
        .onSuccessSuspend { page -> reduceTransfersLoaded(model, page) }
        .onErrorSuspend { e -> reduceTransfersFailed(model, e) }
}
