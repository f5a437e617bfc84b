package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult as Result
import com.valvorix.common.common_models.domain.user.UserComments

class GetCommentsPagedInteractorImpl(
    private val repository: CommentsRepository
) : GetCommentsPagedInteractor {
    /**
     * offset and limit pass through unchanged. Any range checks or defaults happen in the repository.
     */
    override suspend fun execute(
        userId: String,
        offset: Int,
        limit: Int
    ): Result<UserComments> {
        return repository.loadUserComments(
            id = userId,
            page = offset,
            pageSize = limit
        )
    }
}
