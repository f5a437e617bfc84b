package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage

interface DiscussionsNetworkSource {
    suspend fun getUnreadCommentsCount(): Int

    suspend fun getUserDiscussions(cursor: String?, limit: Int): UserDiscussionsPage

    /** Marks the thread read up to readUntil (seconds). */
    suspend fun setDiscussionRead(threadId: String, readUntil: Long)
}
