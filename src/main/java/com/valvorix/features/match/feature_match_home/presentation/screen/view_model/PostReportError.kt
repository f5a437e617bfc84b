/*
 * Handles a failed post report by sending the match home screen a one-shot ShowReportError side
 * effect, leaving its state as it was.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.postReportError(e: Throwable) {
    // A report failure gets its own ShowReportError effect, while deletion and temporary-ban
    // errors both use ShowUnknownError.
    postSideEffect(
        MatchHomeScreenSideEffect.ShowReportError.INSTANCE,
    )
}
