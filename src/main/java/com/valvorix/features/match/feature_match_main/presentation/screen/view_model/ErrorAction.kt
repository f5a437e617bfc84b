/*
 * Switches the screen state to its loading-error form by passing only the current state to the
 * view model's reducer.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ErrorAction(
    private val intent: SimpleSyntax<MatchMainScreenState, *>,
    private val model: MatchMainViewModel,
) {

    suspend operator fun invoke(error: Throwable) {
        // Runs as an Orbit reduce, so the reducer's result becomes the new screen state.
        intent.reduce {
            applyError(state)
        }
    }

    private fun applyError(
        state: MatchMainScreenState,
    ): MatchMainScreenState {
        return model.screenStateReducer.withLoadingError(state)
    }
}
