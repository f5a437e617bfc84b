/*
 * Writes a list of transfer windows into the latest-transfers part of the feed state through
 * stateReducer.withLatestTransfers; loadLatestTransfersWidget calls it on success, and it makes no
 * request.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.reduceLatestTransfersWidget(
    context: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    transfers: List<TransferWindow>
) {
    context.reduce { stateReducer.withLatestTransfers(state, transfers = transfers)
    }
}
