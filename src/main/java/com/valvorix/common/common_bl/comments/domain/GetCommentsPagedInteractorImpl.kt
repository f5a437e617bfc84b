package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult as Result

class GetCommentsPagedInteractorImpl(
    private val repository: CommentsRepository
) : GetCommentsPagedInteractor {
    /**
     * page and size pass through unchanged. Any range checks or defaults happen in the repository.
     */
    override suspend fun getCommentsPage(
        contentId: String,
        page: Int,
        size: Int
    ): Result<PagedComments> {
        return repository.loadUserComments(
            contentId = contentId,
            page = page,
            size = size
        )
    }
}
