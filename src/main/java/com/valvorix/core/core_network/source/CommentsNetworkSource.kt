/*
 * Declares the read calls for comments: the super-tag configuration, a content object's super tags
 * and parent tags, one page of its comments, more replies under one comment, a user's comments and
 * popular comments. Paging differs by call: loadComments takes a nullable cursor, loadUserComments
 * an offset and limit, and loadMoreCommentResponses a CommentRepliesState.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.comments.CommentsBlock
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserComments
import com.valvorix.core.core_network.fragment.SuperTagsFragment

interface CommentsNetworkSource {
    suspend fun loadCommentsSuperTagsConfig(): List<String>

    suspend fun loadCommentsSuperTags(id: String, type: ContentType): List<SuperTagsFragment>

    suspend fun loadUserComments(userId: String, offset: Int, limit: Int): UserComments

    suspend fun loadCommentsParentTags(id: String, type: ContentType): List<String>

    suspend fun loadComments(id: String, type: ContentType, sortType: SortType, cursor: String?, pageSize: Int, pageSizeLimit: Int, groupId: String, sport: String): OperationResult<CommentList>

    suspend fun loadPopularComments(sport: String?): PopularComments

    /**
     * Returns the replies paired with a CommentRepliesState, the same type it takes as
     * networkOperationState.
     */
    suspend fun loadMoreCommentResponses(commentID: String, id: String, type: ContentType, networkOperationState: CommentRepliesState, groupId: String, sport: String): OperationResult<Pair<List<CommentsBlock.Comment>, CommentRepliesState>>
}
