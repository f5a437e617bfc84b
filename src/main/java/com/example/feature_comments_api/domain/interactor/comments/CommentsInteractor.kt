package com.example.feature_comments_api.domain.interactor.comments

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentsResult
import com.valvorix.common.common_models.domain.comments.SortType
import kotlinx.coroutines.flow.Flow

/**
 * Comments of one piece of content: the count shown on the screen and the replies of a comment,
 * loaded page by page.
 */
interface CommentsInteractor {
    /**
     * One page of a content's comments, each top-level comment followed by its first replies and
     * the button for the rest; a null cursor gives the first page.
     */
    suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        cursor: String?,
    ): CommentsResult

    fun setCommentsCount(count: Int)

    fun cacheComments(comments: List<Comment>)

    fun loadResponses(
        id: String,
        postId: String,
        contentType: ContentType,
    ): Flow<List<CommentItem>>
}
