package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.comments.UserDiscussion
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery
import com.valvorix.core.core_network.UserDiscussionsQuery

class DiscussionsMapper {

    /**
     * The unread messages of every discussion added up; no discussions give 0.
     */
    fun mapUnreadCount(data: DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData?): Int =
        data?.userDiscussionsQueries?.fetchUserDiscussionsByThreadIDs
            ?.sumOf { it?.unreadMessagesCount ?: 0 } ?: 0

    /**
     * A discussion shows its latest comment; one without a comment yet shows an empty one. A page
     * without page info is the last one.
     */
    fun mapUserDiscussions(data: UserDiscussionsQuery.Data): UserDiscussionsPage {
        val page = data.userDiscussionsQueries?.fetchUserDiscussions
        return UserDiscussionsPage(
            discussions = page?.items.orEmpty().map {
                UserDiscussion(
                    threadId = it.threadID,
                    authorName = it.lastComment?.user?.name.orEmpty(),
                    authorAvatar = it.lastComment?.user?.avatarUrl,
                    createdAt = it.lastComment?.createdAt?.toLong() ?: 0L,
                    text = it.lastComment?.text.orEmpty(),
                    unreadMessagesCount = it.unreadMessagesCount ?: 0,
                )
            },
            cursor = page?.pageInfo?.endCursor,
            hasNextPage = page?.pageInfo?.hasNextPage ?: false,
        )
    }
}
