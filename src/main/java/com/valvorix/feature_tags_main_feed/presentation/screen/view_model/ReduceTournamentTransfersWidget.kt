/*
 * Writes tournament transfers into feed state through stateReducer.withTournamentTransfers,
 * passing both the full tournament list and the transfers for one tournament; when
 * loadTournamentTransfersWidget calls it, transfers were fetched for the first tournament in the
 * list.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.reduceTournamentTransfersWidget(
    context: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    tournaments: List<TournamentTransfers>,
    transfers: List<TransferWindow>
) {
    context.reduce {
        stateReducer.withTournamentTransfers(
            state,
            tournaments = tournaments,
            transfers = transfers
        )
    }
}
