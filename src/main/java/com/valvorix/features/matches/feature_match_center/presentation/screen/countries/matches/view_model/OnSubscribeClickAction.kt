/*
 * Toggles the subscription for one match when its subscribe control is clicked, choosing the
 * direction from the current state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnSubscribeClickAction(
    private val matchId: String,
    private val model: MatchesByCountryViewModel,
) {
    suspend operator fun invoke(context: SimpleSyntax<MatchesByCountryState, *>) {
        // An id already in favoriteMatchIds is unsubscribed, and any other id is subscribed.
        if (context.state.favoriteMatchIds.contains(matchId)) model.unsubscribeFromMatchAsync(matchId) else model.subscribeToMatchAsync(matchId)
    }
}
