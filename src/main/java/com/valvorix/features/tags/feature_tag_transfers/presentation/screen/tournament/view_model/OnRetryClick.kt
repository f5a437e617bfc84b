/*
 * Sends a retry click to the loader of the list that failed, chosen by the retry item's id.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Any other item id matches neither branch, so the click does nothing.
 */
internal suspend fun SimpleSyntax<TournamentTransfersState, *>.onRetryClick(
    model: TagTournamentTransfersViewModel,
    itemId: String,
) {
    // The retry item id tells which list failed to load.
    when (itemId) {
        "transfers_bottom_retry_item_id" -> model.loadNextTransfers()
        "transfers_news_retry_item_id" -> model.onLoadNextNews()
    }
}
