/*
 * Applies freshly loaded match details to the screen state and then starts the optional widget
 * loading.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingMatchInfo(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {

    suspend operator fun invoke(matchInfo: MatchDetails) {
        // The reduction finishes before widget loading is triggered, so that step runs after the
        // details are in state.
        intent.reduce { viewModel.screenReducer.onMatchDetailsLoaded(state, matchDetails = matchInfo) }
        viewModel.invokeLoadWidgetsDataOptional()
    }
}
