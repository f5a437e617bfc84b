/*
 * Sends votes through the network source and broadcasts each successful result on one shared hot
 * flow. Both observe methods are filtered views of that flow, so collectors get only the votes
 * made after they start collecting.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.features.feature_vote_core.domain.VoteResultEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

internal class VoteInteractorImpl(
    private val voteNetworkSource: VoteNetworkSource,
) : VoteInteractor {

    /**
     * There is no replay, so an event sent while nothing is collecting is dropped. Up to 16 events
     * buffer for slow collectors before emit suspends the voter.
     */
    private val voteResults = MutableSharedFlow<VoteResultEvent>(extraBufferCapacity = 16)

    /**
     * A vote that goes through is announced to every subscriber of the object.
     */
    override suspend fun vote(
        objectId: String,
        contentType: ContentType,
        newVoteResult: VoteResult,
        previousRating: VoteRating?,
    ): OperationResult<VoteRating> {
        val result = voteNetworkSource.vote(objectId, contentType, newVoteResult)
        // Failures are returned as they are, without an event.
        if (result is OperationResult.Success) {
            voteResults.emit(VoteResultEvent(objectId, contentType, result.value))
        }
        return result
    }

    override fun getVoteResultNotifications(
        objectId: String,
        objectType: ContentType,
        extraField: String?,
    ): Flow<VoteResultEvent> =
        voteResults.filter { it.objectId == objectId && it.objectType == objectType }

    /**
     * Matches on content type only, so every object of that type reaches the collector.
     */
    override fun observeResults(contentType: ContentType, sessionId: String): Flow<VoteResultEvent> =
        voteResults.filter { it.objectType == contentType }
}
