package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery

class DiscussionsMapper {

    /**
     * The unread messages of every discussion added up; no discussions give 0.
     */
    fun mapUnreadCount(data: DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData?): Int =
        data?.userDiscussionsQueries?.fetchUserDiscussionsByThreadIDs
            ?.sumOf { it?.unreadMessagesCount ?: 0 } ?: 0
}
