package com.valvorix.poll.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PollContentResponse
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * Loads the poll for the signed-in user, so the response carries that user's own votes.
 */
internal class PollResultUseCaseImpl(
    private val pollRepository: PollRepository,
    private val userSettingsDataSource: UserSettingsDataSource,
) : PollResultUseCase {

    override suspend fun getPollAsContentById(pollId: String, contextId: String?): OperationResult<PollContentResponse> =
        pollRepository.loadPollResults(pollId, contextId, userSettingsDataSource.getUserId())
}
