package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Deletes a user's comment under a piece of content.
 */
interface AdminDeleteInteractor {
    suspend fun execute(contentId: String, commentId: String, contentType: ContentType): OperationResult<Boolean>
}
