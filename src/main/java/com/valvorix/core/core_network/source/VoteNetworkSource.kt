/*
 * Declares one vote on a content object, sending a VoteResult and getting back a VoteRating in an
 * OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult

interface VoteNetworkSource {
    suspend fun vote(objectId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<VoteRating>
}
