package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.selectTransfersTournament(
    intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    id: String,
) {
    intent.reduce { mainFeedState().updateTransfersTournament(state, id) }
    // Read after the reduce so state reflects the new selection.
    val tournamentTransfers =
        intent.state.transfersByTournamentWidgetState.transfersByTournament[id]
    // A tournament with no entry gives an empty tag list.
    val tags = tournamentTransfers?.transfers.orEmpty()
    updateTags(tournamentId = id, tags = tags)
}
