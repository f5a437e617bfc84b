/*
 * Folds each team info state emitted by a flow into the main feed screen state by passing it to
 * the view model's mainFeedState reducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.TeamInfoState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TeamWidgetsCollector(
    private val context: SimpleSyntax<MainFeedScreenState, *>,
    private val model: MainFeedViewModel
) : FlowCollector<TeamInfoState> {
    /**
     * The reduce lambda reads state at the moment of reduction, so each emission builds on the
     * latest screen state.
     */
    override suspend fun emit(value: TeamInfoState) = context.reduce { model.mainFeedState.reduceTeamWidgets(state, value) }
}
