/*
 * Applies a successful poll vote to the screen state. The PollModel returned by the vote use case
 * is merged into MainFeedScreenState through feedScreenHelper.makePollVote inside an Orbit reduce.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.makePollVoteSuccess(
    syntax: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    pollModel: PollModel,
) {
    // The reduce hands the current state to the helper, so the update builds on whatever state
    // exists when the vote returns.
    syntax.reduce { makePollVoteIntent(pollModel, state) }
}

/**
 * Takes the state first and the poll model second, in the order feedScreenHelper.makePollVote
 * expects.
 */
private fun MainFeedSportsViewModel.makePollVoteIntent(
    pollModel: PollModel,
    userState: MainFeedScreenState,
): MainFeedScreenState {
    return feedScreenHelper.makePollVote(userState, pollModel)
}
