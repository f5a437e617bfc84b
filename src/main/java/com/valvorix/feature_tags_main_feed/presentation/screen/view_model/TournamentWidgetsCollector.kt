/*
 * Folds each tournament info state emitted by a flow into the main feed screen state via the view
 * model's mainFeedState reducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.TournamentInfoState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentWidgetsCollector(
    private val context: SimpleSyntax<MainFeedScreenState, *>,
    private val model: MainFeedViewModel
) : FlowCollector<TournamentInfoState> {
    /**
     * The reducer receives the state current at reduction time, so successive emissions stack on
     * one another.
     */
    override suspend fun emit(value: TournamentInfoState) = context.reduce { model.mainFeedState.reduceTournamentWidgets(state, value) }
}
