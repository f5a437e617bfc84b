package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Removes a comment from the popular comments.
 */
interface AdminCommentsInteractor {
    suspend fun execute(commentId: String): OperationResult<Boolean>
}
