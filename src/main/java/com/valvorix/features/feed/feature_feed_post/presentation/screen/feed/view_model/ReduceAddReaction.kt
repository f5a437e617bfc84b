/*
 * Applies a vote change to the screen state by delegating to the state reducer inside one
 * reduction.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.reduceAddReaction(
    model: PostsFeedViewModel,
    vote: VoteChange,
) {
    // Inside reduce, state is the value at reduction time, so the vote is applied to the latest
    // state, not to a snapshot taken earlier.
    reduce {
        model.stateReducer.applyVote(
            state = state,
            data = vote,
        )
    }
}
