/*
 * Handles a poll vote tap by sending guests to sign in when the poll requires it. Otherwise it
 * tracks and submits the selected options, puts the returned poll into state, or posts a side
 * effect on failure.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.makePollVoteClick(
    model: MainFeedViewModel,
    authNeeded: Boolean,
    pollId: String
) {
    // An empty authUserId counts as having no account.
    val hasAccount = state.authUserId.isNotEmpty()

    // Guests are sent to sign in when the poll requires authorization
    if (!hasAccount && authNeeded) {
        model.navigator.openAuth()
        return
    }

    // The options come from the pollInputData entry whose pollId matches. With no such entry the
    // selection is null and an empty set is sent.
    val selectedOption = state.pollInputData
        .firstOrNull { it.pollId == pollId }
        ?.selectedOptionsIds

    // Tracking runs before the request, so the vote is recorded even if it then fails.
    model.analyticsInteractor.trackPollVote(pollId, selectedOption?.toList() ?: emptyList())

    model.makePollVoteInteractor.vote(
        PollVoteRequest(
            pollId = pollId,
            optionIds = selectedOption ?: emptySet()
        )
    ).onSuccessSuspend { poll ->
        reduce {
            model.mainFeedState.replacePoll(state, poll)
        }
    }.onErrorSuspend {
        postSideEffect(MainFeedEvent.BanRequested)
    }
}
