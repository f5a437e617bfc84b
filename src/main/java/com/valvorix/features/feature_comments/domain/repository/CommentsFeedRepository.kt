package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentRepliesState

interface CommentsFeedRepository {
    /**
     * Loads the next page of replies to one comment, starting at the cursor of [repliesState].
     */
    suspend fun loadResponses(
        parentId: String,
        contentId: String,
        contentType: ContentType,
        repliesState: CommentRepliesState,
    ): OperationResult<Pair<List<CommentItem>, CommentRepliesState>>
}
