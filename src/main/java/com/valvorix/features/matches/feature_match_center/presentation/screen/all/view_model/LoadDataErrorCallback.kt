/*
 * Turns a failed load into the all-matches screen's error state through the view model's reducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.loadDataErrorCallback(
    model: AllMatchesViewModel,
    error: Throwable,
) {
    // The throwable is not passed on; only the current state reaches the reducer.
    reduce { model.stateReducer.loadDataError(state) }
}
