/*
 * Optionally puts the screen into its loading state, then starts the short-info load for the view
 * model's match id.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadingAction(
    private val intent: SimpleSyntax<MatchMainScreenState, *>,
    private val model: MatchMainViewModel,
) {

    // Returns whatever the short info load yields.
    suspend operator fun invoke(loading: Boolean): Any? {
        intent.reduce {
            applyLoading(state, loading)
        }
        return model.matchShortInfoInteractor.execute(matchIdOrHru = model.matchId)
    }

    private fun applyLoading(
        state: MatchMainScreenState,
        loading: Boolean,
    ): MatchMainScreenState {
        // With loading false the state is returned unchanged, so reduce leaves the screen as it
        // was, but the load below still runs.
        return if (loading) model.screenStateReducer.withLoading(state) else state
    }
}
