/*
 * Handles a vote request for one poll. If the poll needs sign-in and no user is signed in, it
 * opens authorization. Otherwise it sends the chosen options to analytics and submits them as a
 * vote. On success it hands the screen context to makePollVote, and on failure it posts a Retry
 * side effect.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun PollContentViewModel.onMakePollVoteClickIntent(
    context: SimpleSyntax<ContentScreenState, PollScreenAction>,
    authNeeded: Boolean,
    pollId: String
) {
    // An empty authUserId counts as signed out, but a signed-out user still votes when authNeeded
    // is false.
    if (context.state.authUserId.isEmpty() && authNeeded) {
        appNavigator.openAuthorization()
    } else {
        // If no input entry matches pollId, this is null, so analytics gets an empty list and the
        // vote an empty set.
        val selectedOptions = context.state.pollInputData.find { it.pollId == pollId }?.selectedOptionsIds
        pollAnalyticsInteractor.trackEventWithParams(
            pollId = pollId,
            selectedOptionIds = selectedOptions?.toList() ?: emptyList()
        )
        pollVoteInteractor.vote(
            PollVoteRequest(
                pollId = pollId,
                optionIds = selectedOptions ?: emptySet()
            )
        )
            .onSuccessSuspend {
                makePollVote(context = context)
            }
            .onErrorSuspend {
                context.postSideEffect(PollScreenAction.Retry)
            }
    }
}
