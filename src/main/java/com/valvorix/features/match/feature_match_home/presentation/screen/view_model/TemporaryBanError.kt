/*
 * Handles a temporary-ban failure by sending the match home screen the same one-shot
 * ShowUnknownError side effect that postDeleteError uses.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.temporaryBanError(e: Throwable) {
    // No reduce runs, so the screen state stays as it was when the error arrived.
    postSideEffect(
        MatchHomeScreenSideEffect.ShowUnknownError.INSTANCE,
    )
}
