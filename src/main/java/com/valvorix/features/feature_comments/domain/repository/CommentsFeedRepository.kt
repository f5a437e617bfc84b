package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.comments.SortType

interface CommentsFeedRepository {
    /**
     * Loads one page of a content's comments in the given order; a null cursor gives the first page.
     */
    suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        cursor: String?,
    ): OperationResult<CommentList>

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
