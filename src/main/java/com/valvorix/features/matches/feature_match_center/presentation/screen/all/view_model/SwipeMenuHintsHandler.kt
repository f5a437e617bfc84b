/*
 * Picks one hint after the swipe-menu check: either the swipe item animation, posted as an Orbit
 * side effect, or the model's duel winner hint check.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SwipeMenuHintsHandler(
    private val intent: SimpleSyntax<AllMatchesScreenState, AllScreenAction>,
    private val model: AllMatchesViewModel
) {
    // Shows the swipe animation if needed, otherwise falls through to the duel winner hint check.
    suspend fun onSwipeMenuChecked(shouldShow: Boolean) {
        if (shouldShow) {
            // Posting changes no state, and the duel winner check does not run on this path, so
            // the two never both start from one call.
            intent.postSideEffect(AllScreenAction.ShowSwipeItemAnimationState)
        } else {
            model.checkShouldShowDuelWinnerHint()
        }
    }
}
