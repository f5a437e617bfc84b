package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Adds a reaction (vote) to a post, news item or comment.
 */
interface AdminInteractor {
    suspend fun execute(contentId: String, reactionType: VoteResult, contentType: ContentType, value: Int = 1): OperationResult<VoteChange>
}
