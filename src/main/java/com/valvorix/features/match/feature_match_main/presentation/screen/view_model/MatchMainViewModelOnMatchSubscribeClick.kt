package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchMainViewModel.onMatchSubscribeClick(
    currentState: Boolean,
) = intent {
    // Flips the value the caller passed: true unsubscribes, false subscribes.
    reduce { screenStateReducer.withSubscription(state, subscribe = !currentState) }
    // Any subscription toggle also hides the subscription-off snackbar.
    reduce {
        screenStateReducer.withSubscriptionOff(
            subscriptionOffSnackbarVisible = false,
            state = state,
        )
    }
}
