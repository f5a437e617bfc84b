/*
 * Dismisses the duel-winner hint by reducing the screen state to a copy whose hint flag is false,
 * so every other field carries over unchanged.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.duelWinnerHintDismissIntent() {
    reduce { state.copy(showDuelWinnerHint = false) }
}
