/*
 * Votes on a poll by forwarding each PollVoteRequest to PollRepository.votePoll and returning its
 * OperationResult unchanged, with no checks or state of its own.
 */
package com.valvorix.poll.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.poll.PollVoteRequest

internal class VotePollUseCaseImpl(
    private val pollRepository: PollRepository,
) : VotePollUseCase {

    override suspend fun vote(pollVoteRequest: PollVoteRequest): OperationResult<PollModel> =
        pollRepository.votePoll(pollVoteRequest)
}
