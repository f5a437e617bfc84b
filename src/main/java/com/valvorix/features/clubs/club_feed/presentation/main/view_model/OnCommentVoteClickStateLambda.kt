/*
 * Emits a refreshed comments state into a flow, built by the view model's stateReducer from the
 * intent's current state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnCommentVoteClickStateLambda(
    private val viewModel: ClubFeedMainViewModel,
    private val intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
) {

    suspend operator fun invoke(collector: FlowCollector<ClubFeedMainScreenState>) {
        // intent.state is read when this runs, so the result builds on any reduce steps applied
        // before the collector was invoked.
        val newState = viewModel.stateReducer.updateCommentsState(intent.state)
        collector.emit(newState)
    }
}
