package com.example.feature_comments_api.domain.interactor.comments

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import kotlinx.coroutines.flow.Flow

/**
 * Comments of one piece of content: the count shown on the screen and the replies of a comment,
 * loaded page by page.
 */
interface CommentsInteractor {
    fun setCommentsCount(count: Int)

    fun cacheComments(comments: List<Comment>)

    fun loadResponses(
        id: String,
        postId: String,
        contentType: ContentType,
    ): Flow<List<CommentItem>>
}
