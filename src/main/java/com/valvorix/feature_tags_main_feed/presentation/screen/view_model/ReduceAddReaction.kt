/*
 * Applies a VoteChange to the feed state by passing the current state to stateReducer.withReaction
 * inside the caller's Orbit context; it makes no request itself.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.reduceAddReaction(
    context: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    vote: VoteChange
) {
    context.reduce { stateReducer.withReaction(state, vote = vote) }
}
