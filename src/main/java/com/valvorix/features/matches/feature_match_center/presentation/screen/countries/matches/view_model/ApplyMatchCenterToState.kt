/*
 * Applies a loaded match center to the screen state along with the current subscription ids. It
 * then requests a teaser ad and applies that ad only when the request succeeds.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchesByCountryState, *>.applyMatchCenterToState(
    model: MatchesByCountryViewModel,
    matchCenterMatch: MatchCenterMatch,
) {
    // The ids are read once here, so the reducer sees a fixed snapshot rather than reading them
    // itself.
    val subscriptions = model.contentSubscriptionManager.getSubscriptionIds()
    reduce { model.stateReducer.applyMatchCenter(state, matchCenterMatch, subscriptions) }
    // This runs after the match reduce, so the ad lands on state that already holds the match
    // center.
    model.teaserAdInteractor.execute().onSuccessSuspend { applyAdsToState(model, it) }
}
