/*
 * Turns each vote result into a new screen state with the feed-state helper and forwards it
 * downstream. VoteResultMappedFlow builds one of these for each collection.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_vote_core.domain.VoteResult2
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultMapCollector(
    private val downstream: FlowCollector<MainFeedScreenState>,
    private val model: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) : FlowCollector<VoteResult2> {
    override suspend fun emit(value: VoteResult2) {
        val voteResult = value
        // The raw result is wrapped in OperationResult.Success, so this path only ever applies a
        // success. The metadata is passed alongside it, and the current context.state serves as
        // the base.
        val newState = model.mainFeedState().applyVoteResult(
            context.state,
            OperationResult.Success(voteResult.result),
            voteResult.metadata,
        )
        downstream.emit(newState)
    }
}
