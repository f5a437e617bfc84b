package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentTags

/**
 * The comment filter tags of one piece of content (bound from GetCommentsFiltersInfoInteractorImpl).
 */
interface CommentsRepository2 {
    suspend fun getCommentsFiltersInfo(contentId: String, contentType: ContentType): OperationResult<CommentTags>
}
