/*
 * Runs poll calls over MatchDataSource, each wrapped in resultCatcher.catchingResult, whose result
 * the methods return as their OperationResult.
 */
package com.valvorix.poll.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.PollContentResponse
import com.valvorix.core.core_network.source.MatchDataSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.poll.domain.PollRepository

internal class PollRepositoryImpl(
    private val matchDataSource: MatchDataSource,
    private val mainSettingsDataSource: MainSettingsDataSource,
    private val resultCatcher: ResultCatcher,
) : PollRepository {

    /**
     * contextId goes to the source as superTagForComments and may be null. The locale is read on
     * every load, so a changed locale applies from the next call.
     */
    override suspend fun loadPollResults(
        pollId: String,
        contextId: String?,
        userId: String,
    ): OperationResult<PollContentResponse> = resultCatcher.catchingResult {
        matchDataSource.getPollById(
            pollId = pollId,
            superTagForComments = contextId,
            userId = userId,
            locale = mainSettingsDataSource.getLocaleCode(),
        )
    }

    override suspend fun votePoll(pollVoteRequest: PollVoteRequest): OperationResult<PollModel> =
        resultCatcher.catchingResult {
            // The vote sends only the poll and option ids, with no user or locale. toList hands
            // the source a List whatever collection optionIds is.
            matchDataSource.votePoll(
                pollId = pollVoteRequest.pollId,
                optionIds = pollVoteRequest.optionIds.toList(),
            )
        }
}
