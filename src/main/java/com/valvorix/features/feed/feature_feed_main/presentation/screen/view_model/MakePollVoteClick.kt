/*
 * Sends a poll vote. A guest voting on a poll that needs auth is sent to sign-in instead.
 * Otherwise the options chosen for that poll in state are logged to analytics and sent to
 * votePollUseCase, and the result goes to makePollVoteSuccess or makePollVoteFailure.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun MainFeedSportsViewModel.makePollVoteClick(
    syntax: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    pollId: String,
    authNeeded: Boolean,
) {
    // Users without an account are sent to sign in instead of voting
    if (syntax.state.authUserId.isEmpty() && authNeeded) {
        // Sign-in happens only when both conditions hold, so an empty authUserId with authNeeded
        // false still goes on to vote.
        navigation.signIn()
    } else {
        // firstOrNull gives null when no input entry matches pollId, and both uses below then fall
        // back to an empty selection.
        val pollInputData =
            syntax.state.pollInputData.firstOrNull { it.pollId == pollId }
        val pollRequest =
            PollVoteRequest(
                pollId,
                pollInputData?.selectedOptionsIds ?: emptySet(),
            )
        // The event is logged before the request runs, so it records the attempt even when the
        // vote later fails.
        analyticsInteractor.pollVoted(
            pollId,
            pollInputData?.selectedOptionsIds?.toList().orEmpty(),
        )
        votePollUseCase.vote(pollRequest)
            .onSuccessSuspend { pollModel -> makePollVoteSuccess(syntax, pollModel) }
            .onErrorSuspend { error -> makePollVoteFailure(syntax, error) }
    }
}
