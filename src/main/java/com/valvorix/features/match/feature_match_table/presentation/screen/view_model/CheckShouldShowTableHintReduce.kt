/*
 * Sets whether the table hint is shown by passing the connectivity flag to the screen reducer
 * inside an Orbit state reduction.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CheckShouldShowTableHintReduce(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {
    /**
     * True shows the hint and false hides it.
     */
    suspend operator fun invoke(hasNoInternet: Boolean) =
        intent.reduce { viewModel.screenReducer.updateTableHintVisibility(state, isTableHintVisible = hasNoInternet) }
}
