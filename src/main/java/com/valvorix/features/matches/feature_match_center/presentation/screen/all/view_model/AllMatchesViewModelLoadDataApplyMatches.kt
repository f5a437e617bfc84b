package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * AllMatchesViewModelLoadDataApplyMatches fun for [reduce]
 *
 * @property intent intent fun for reduce
 * @property model view model to get functions
 */
internal class AllMatchesViewModelLoadDataApplyMatches(
    private val intent: SimpleSyntax<AllMatchesScreenState, *>,
    private val model: AllMatchesViewModel,
) {
    /**
     * Invoke AllMatchesViewModelLoadDataApplyMatches fun
     *
     * @param list list of matches
     */
    suspend operator fun invoke(list: List<MatchCenter>) {
        intent.reduce {
            // state is the container's state at the moment this reduction runs, so the matches are
            // merged onto the latest state and not a stale copy.
            model.stateReducer.withMatches(state, list)
        }
    }
}
