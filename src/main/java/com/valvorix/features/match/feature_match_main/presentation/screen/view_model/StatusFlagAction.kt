/*
 * Sets the favorite flag in the screen state from the given value, then starts the status load for
 * the view model's match id and returns its result.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StatusFlagAction(
    private val intent: SimpleSyntax<MatchMainScreenState, *>,
    private val model: MatchMainViewModel,
) {

    // Returns whatever the status load yields.
    suspend operator fun invoke(isFavorite: Boolean): Any? {
        // The flag is reduced before the load starts, so the screen shows it even if the load
        // later suspends or fails.
        intent.reduce {
            applyStatusFlag(state, isFavorite)
        }
        return model.matchStatusInteractor.execute(model.matchId)
    }

    private fun applyStatusFlag(
        state: MatchMainScreenState,
        isFavorite: Boolean
    ): MatchMainScreenState {
        return model.screenStateReducer.withFavoriteMatch(state, isFavorite)
    }
}
