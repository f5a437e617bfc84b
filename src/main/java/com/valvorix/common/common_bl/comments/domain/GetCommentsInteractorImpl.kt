/*
 * Loads a content item's popular comments by delegating straight to the repository, with no change
 * to the request or the result.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult as Result
import com.valvorix.common.common_models.domain.comments.PopularComments

class GetCommentsInteractorImpl(
    private val repository: CommentsRepository
) : CommentsInteractor {
    override suspend fun getComments(contentId: String): Result<PopularComments> {
        return repository.loadCommentsPopular(contentId)
    }
}
