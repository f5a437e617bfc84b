/*
 * Data access for a user's discussions: the list of threads, each thread's main info and its
 * comments, and read marks for a whole thread or a single comment. List loads are paged by a
 * nullable cursor, and comments also take a SortType. Every call suspends and answers with
 * OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage

interface DiscussionsRepository {
    suspend fun loadUserDiscussions(cursor: String?): OperationResult<UserDiscussionsPage>

    suspend fun markDiscussionRead(threadId: String): OperationResult<Unit>

    suspend fun markCommentRead(threadId: String, commentId: Long): OperationResult<Unit>

    suspend fun loadDiscussionMainInfo(threadId: String): OperationResult<DiscussionMainInfo>

    suspend fun loadDiscussionComments(
        threadId: String,
        cursor: String?,
        sortType: SortType,
    ): OperationResult<DiscussionCommentsPage>
}
