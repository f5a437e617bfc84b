/*
 * Loads pages of comments, and further replies to one comment, from the comments network source.
 * Both loads first read the current user id inside resultHandler.catchingResult. A Failure there
 * is returned as it is and no network call is made; otherwise the id goes out as groupId. Replies
 * come back from the network as wrapped entries and are reduced to their CommentItem, with the
 * network's returned replies state kept alongside for the next request.
 */
package com.valvorix.features.feature_comments.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_comments.domain.repository.CommentsFeedRepository

/**
 * Keeps no paging state; the caller supplies the cursor or the replies state for each page.
 */
internal class CommentsFeedRepositoryImpl(
    private val commentsNetworkSource: CommentsNetworkSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : CommentsFeedRepository {

    /**
     * Comments, like replies, are grouped under the current user's id.
     */
    override suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        cursor: String?,
    ): OperationResult<CommentList> =
        when (val groupId = resultHandler.catchingResult { userDataLocalSource.getUserId() }) {
            is OperationResult.Failure -> groupId
            is OperationResult.Success -> commentsNetworkSource.loadComments(
                id = contentId,
                type = contentType,
                sortType = sortType,
                cursor = cursor,
                pageSize = PAGE_SIZE,
                pageSizeLimit = REPLIES_PAGE_SIZE,
                groupId = groupId.value,
                sport = "",
            )
        }

    /**
     * Replies are grouped under the current user's id.
     */
    override suspend fun loadResponses(
        parentId: String,
        contentId: String,
        contentType: ContentType,
        repliesState: CommentRepliesState,
    ): OperationResult<Pair<List<CommentItem>, CommentRepliesState>> =
        when (val groupId = resultHandler.catchingResult { userDataLocalSource.getUserId() }) {
            is OperationResult.Failure -> groupId
            is OperationResult.Success -> when (
                val result = commentsNetworkSource.loadMoreCommentResponses(
                    commentID = parentId,
                    id = contentId,
                    type = contentType,
                    networkOperationState = repliesState,
                    groupId = groupId.value,
                    sport = "",
                )
            ) {
                is OperationResult.Failure -> result
                is OperationResult.Success ->
                    OperationResult.Success(result.value.first.map { it.comment } to result.value.second)
            }
        }

    private companion object {
        /**
         * The number of top-level comments asked for per loadComments call, for example 20 for the
         * first page and 20 more for each cursor after it.
         */
        const val PAGE_SIZE = 20
        /**
         * Sent as pageSizeLimit with loadComments only; loadResponses passes no size and leaves
         * paging to repliesState.
         */
        const val REPLIES_PAGE_SIZE = 3
    }
}
