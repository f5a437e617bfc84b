/*
 * Loads transfers for the first tournament in a list, then hands the full list and the fetched
 * transfers to reduceTournamentTransfersWidget, which writes them into state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun MainFeedViewModel.loadTournamentTransfersWidget(
    context: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    tournaments: List<TournamentTransfers>
) {
    // An empty list returns with no request and no state change; for [A, B] only A's windows are
    // requested, while both stay in the widget.
    val tournament = tournaments.firstOrNull() ?: return
    transfersInteractor.getTransfersByTournament(
        tournamentId = tournament.tournamentId,
        transferWindows = tournament.transferWindows
    ).onSuccessSuspend { transfers ->
        reduceTournamentTransfersWidget(context, tournaments, transfers)
    }
}
