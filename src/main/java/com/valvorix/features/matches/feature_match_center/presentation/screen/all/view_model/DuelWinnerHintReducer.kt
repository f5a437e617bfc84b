/*
 * Sets the showDuelWinnerHint flag of the all-matches state from a Boolean given by the caller,
 * inside the caller's Orbit intent.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DuelWinnerHintReducer(private val intent: SimpleSyntax<AllMatchesScreenState, AllScreenAction>) {
    suspend fun applyDuelWinnerHint(showHint: Boolean) {
        intent.reduce {
            // copy keeps every other field as it is; passing false clears the flag.
            state.copy(showDuelWinnerHint = showHint)
        }
    }
}
