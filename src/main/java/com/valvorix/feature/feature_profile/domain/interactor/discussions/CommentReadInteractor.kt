package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult

/** Tells the server how far the user has read a discussion thread. */
interface CommentReadInteractor {
    /** Marks the thread read up to this comment. */
    suspend fun commentRead(threadId: String, commentId: Long): OperationResult<Unit>

    /** Marks the whole thread read up to now. */
    suspend fun commentParentRead(threadId: String): OperationResult<Unit>
}
