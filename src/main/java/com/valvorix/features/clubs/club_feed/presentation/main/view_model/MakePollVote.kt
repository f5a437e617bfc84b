/*
 * Submits a vote for one poll from inside an Orbit intent. It checks auth, reads the picked
 * options from screen state and logs the attempt. It then calls the vote interactor: success
 * reduces the state with the result and posts a success side effect, and failure posts an error
 * message.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>.makePollVote(
    viewModel: ClubFeedMainViewModel,
    pollId: String,
    authNeeded: Boolean,
) {
    // Anonymous users are sent to authorization when the poll requires it
    if (state.authUserId.isEmpty() && authNeeded) {
        viewModel.navigator.openAuth()
        return
    }
    // A poll missing from pollInputData yields null here, so the request carries an empty option
    // list instead of failing.
    val selectedOptionsIds = state.pollInputData.find { it.pollId == pollId }?.selectedOptionsIds

    viewModel.analyticsTracker.trackPollVote(pollId = pollId, optionsIds = selectedOptionsIds?.toList() ?: emptyList())

    viewModel.makePollVoteInteractor.vote(
        request = PollVoteRequest(
            pollId = pollId,
            optionsIds = selectedOptionsIds.orEmpty(),
        ),
    )
        .onSuccessSuspend { result ->
            reduce { viewModel.stateReducer.reducePollVote(state, result) }
            postSideEffect(ClubFeedMainEvent.ShowPollVoteSuccess)
            // Success is tracked with the option ids captured before the request, not re-read from
            // the reduced state.
            viewModel.analyticsTracker.trackPollVoteSuccess(pollId = pollId, optionsIds = selectedOptionsIds?.toList() ?: emptyList())
        }
        .onErrorSuspend { throwable ->
            postSideEffect(
                ClubFeedMainEvent.ShowError(
                    message = throwable.message.orEmpty(),
                ),
            )
        }
}
