package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentTarget
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.DiscussionThreadNotificationType
import com.valvorix.common.common_models.domain.comments.UserDiscussion
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.core.core_network.DiscussionMainInfoQuery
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

    /**
     * The content type is read from the target's type name (News, Post, CustomPoll, ...); null
     * when the thread has no target or its type is none of the content types. An unknown
     * notification type is UNDEFINED.
     */
    fun mapMainInfo(discussion: DiscussionMainInfoQuery.Discussion, mainComment: CommentItem): DiscussionMainInfo? {
        val target = discussion.target ?: return null
        val contentType = ContentType.entries.firstOrNull { target.__typename.uppercase().endsWith(it.name) } ?: return null
        return DiscussionMainInfo(
            target = CommentTarget(id = target.id, slug = target.hru ?: target.id, contentType = contentType),
            mainComment = mainComment,
            notificationType = DiscussionThreadNotificationType.entries
                .firstOrNull { it.name == discussion.notificationType } ?: DiscussionThreadNotificationType.UNDEFINED,
        )
    }
}
