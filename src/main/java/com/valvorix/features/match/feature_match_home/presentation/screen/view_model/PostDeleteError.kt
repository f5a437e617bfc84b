/*
 * Handles a failed post deletion by sending the match home screen a one-shot ShowUnknownError side
 * effect instead of changing its state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.postDeleteError(e: Throwable) {
    // Orbit side effects are delivered to the screen's collector and leave the current state as it
    // was.
    postSideEffect(
        MatchHomeScreenSideEffect.ShowUnknownError.INSTANCE,
    )
}
