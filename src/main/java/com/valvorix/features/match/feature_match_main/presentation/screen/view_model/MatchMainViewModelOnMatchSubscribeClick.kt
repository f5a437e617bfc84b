/*
 * Flips the user's subscription flag in screen state, then clears the subscription loading flag in
 * a second reduce.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun MatchMainViewModel.onMatchSubscribeClick(
    currentState: Boolean,
) = intent {
    // The stored value is the inverse of currentState, so passing true stores false.
    reduce { screenStateReducer.withUserSubscribedAndRenderedData(state, isUserSubscribed = !currentState) }
    // The toggle has landed, so the subscribe control is released.
    reduce {
        screenStateReducer.withLoadingChangeSubscriptionStatus(
            loading = false,
            state = state,
        )
    }
}
