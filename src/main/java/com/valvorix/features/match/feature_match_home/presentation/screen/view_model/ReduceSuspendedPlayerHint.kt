/*
 * Stores the suspended-player flag in the screen state through the reducer's suspendedPlayerHint.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MatchHomeScreenState, SE>.reduceSuspendedPlayerHint(
    model: MatchHomeViewModel,
    hasSuspendedPlayer: Boolean,
) = reduce {
    // The flag and the current state go to the reducer together, and Orbit keeps its returned
    // state as the new one.
    model.screenStateReducer.suspendedPlayerHint(state, hasSuspendedPlayer)
}
