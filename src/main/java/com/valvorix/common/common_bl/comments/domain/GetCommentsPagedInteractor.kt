package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserComments

/**
 * One page of a user's comments, read from offset with at most limit items.
 */
interface GetCommentsPagedInteractor {
    suspend fun execute(userId: String, offset: Int, limit: Int): OperationResult<UserComments>
}
