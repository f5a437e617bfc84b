package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage

interface DiscussionsNetworkSource {
    suspend fun getUnreadCommentsCount(): Int

    suspend fun getUserDiscussions(cursor: String?, limit: Int): UserDiscussionsPage

    /** Marks the thread read up to readUntil (seconds). */
    suspend fun setDiscussionRead(threadId: String, readUntil: Long)

    /** Marks the thread read up to the comment commentId. */
    suspend fun setLastReadComment(threadId: String, commentId: Long)

    /** The content a thread is about, the comment it started from and why the user follows it. */
    suspend fun getDiscussionMainInfo(threadId: String): DiscussionMainInfo

    /** One page of the thread's comments; cursor is the end cursor of the page before (null for the first). */
    suspend fun getDiscussionComments(threadId: String, cursor: String?, limit: Int, sortType: SortType): DiscussionCommentsPage
}
