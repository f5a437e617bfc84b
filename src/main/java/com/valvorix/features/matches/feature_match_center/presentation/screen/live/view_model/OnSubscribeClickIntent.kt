/*
 * Toggles the subscription for a match: it unsubscribes when the id is already in state and
 * subscribes otherwise.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>.onSubscribeClickIntent(
    model: LiveMatchesViewModel,
    matchId: String,
) {
    // The choice reads the current state only. Nothing is reduced here, so any change to
    // subscribedMatchesIds has to come from the model calls.
    if (state.subscribedMatchesIds.contains(matchId)) {
        model.unsubscribeFromMatch(matchId = matchId)
    } else {
        model.subscribeToMatch(matchId = matchId)
    }
}
