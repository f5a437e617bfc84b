package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * AllMatchesViewModelLoadDataApplyNextMatches fun for [reduce]
 *
 * @property intent intent fun for reduce
 * @property model view model to get functions
 */
internal class AllMatchesViewModelLoadDataApplyNextMatches(
    private val intent: SimpleSyntax<AllMatchesScreenState, *>,
    private val model: AllMatchesViewModel,
) {
    /**
     * Invoke AllMatchesViewModelLoadDataApplyNextMatches fun
     *
     * @param list list of matches
     */
    suspend operator fun invoke(list: List<MatchCenter>) {
        intent.reduce {
            // Same pattern as the matches step but through withNextMatches; the state it returns
            // replaces the container's state once this block finishes.
            model.stateReducer.withNextMatches(state, list)
        }
    }
}
