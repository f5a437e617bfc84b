/*
 * Bridges a stream of vote results into the feed's state stream by rebuilding the screen state for
 * each notification.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_vote_core.domain.VoteResultNotification
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Turns each vote result notification into an updated screen state and passes it downstream.
 */
class VoteResultFlowCollector(
    private val collector: FlowCollector<PostsScreenState>,
    private val model: PostsFeedViewModel,
    private val syntax: SimpleSyntax<PostsScreenState, *>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Each value must be a VoteResultNotification; any other type fails the cast with
        // ClassCastException.
        val data = value as VoteResultNotification
        // syntax.state is read at each emission, so the vote is applied to the current state, and
        // the result is always wrapped as a successful OperationResult.
        collector.emit(
            model.stateReducer.applyVoteRating(
                syntax.state,
                OperationResult.Success(data.result),
                data.voteId
            )
        )
    }
}
