/*
 * Stores the tournament chosen in the transfers-by-tournaments widget in the screen state through
 * one reduce.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.selectTransfersTournament(
    intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    id: String,
) {
    // There is no check against the current id, so picking the same tournament again still runs a
    // reduce.
    intent.reduce { mainFeedState.withTournamentId(state, id) }
}
