/*
 * Contract for sending votes and for listening to the votes that succeed, filtered either by one
 * object or by content type.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_vote_core.domain.VoteResultEvent
import kotlinx.coroutines.flow.Flow

interface VoteInteractor {

    /**
     * Returns the network outcome; on success its value is the object's new rating.
     */
    suspend fun vote(
        objectId: String,
        contentType: ContentType,
        newVoteResult: VoteResult,
        previousRating: VoteRating?,
    ): OperationResult<VoteRating>

    /**
     * Delivers events only for the object that matches both id and content type.
     */
    fun getVoteResultNotifications(
        objectId: String,
        objectType: ContentType,
        extraField: String? = null,
    ): Flow<VoteResultEvent>

    /**
     * Every vote that goes through for objects of contentType; sessionId is the observing
     * screen's id.
     */
    fun observeResults(contentType: ContentType, sessionId: String): Flow<VoteResultEvent>
}
