package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * AllMatchesViewModelLoadDataApplyRefreshing fun for [reduce]
 *
 * @property intent intent fun for reduce
 * @property model view model to get functions
 */
internal class AllMatchesViewModelLoadDataApplyRefreshing(
    private val intent: SimpleSyntax<AllMatchesScreenState, *>,
    private val model: AllMatchesViewModel,
) {
    /**
     * Invoke AllMatchesViewModelLoadDataApplyRefreshing fun
     *
     * @param refreshing refreshing flag
     */
    suspend operator fun invoke(refreshing: Boolean) {
        intent.reduce {
            // The flag is stored as given and nothing here resets it, so the state reports
            // refreshing until this runs again with false.
            model.stateReducer.withRefreshing(state, refreshing)
        }
    }
}
