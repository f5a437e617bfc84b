/*
 * Reduces Orbit screen state so that the suspended-player hint becomes visible or hidden according
 * to shouldShow.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchSquadViewModel.checkShouldShowSuspendedPlayerHint(
    intent: SimpleSyntax<MatchSquadState, *>,
    shouldShow: Boolean,
) {
    // The state returned by the reducer replaces the current state within this intent.
    intent.reduce { screenStateReducer.setSuspendedHintVisible(state, shouldShow) }
}
