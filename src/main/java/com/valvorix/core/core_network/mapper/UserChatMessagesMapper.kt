package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.ChatAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.core.core_network.GetUserMessagesQuery

class UserChatMessagesMapper {

    /**
     * A response without the user's messages gives null. The next page starts after endCursor.
     */
    fun map(data: GetUserMessagesQuery.Data?): UserChatMessagesData? {
        val messages = data?.chatQueries?.getUserMessages ?: return null
        val pagination = messages.paginationInfo?.paginationByCursorFragment
        return UserChatMessagesData(
            chatMessages = messages.items.map { item ->
                val user = item.user.userShortDataFragment
                ChatMessageModel(
                    id = item.id,
                    text = item.text,
                    author = ChatAuthor(id = user.id, name = user.name, avatar = user.avatar?.url.orEmpty()),
                    dateMs = ((item.createdAt as? Number)?.toLong() ?: 0L) * 1000L,
                    isRead = true,
                    isDeleted = false,
                    chatRelatedMessage = null
                )
            },
            hasNextPage = pagination?.value ?: false,
            cursor = pagination?.endCursor.orEmpty(),
            superTags = data.adminQueries.configQueries.superTagsFragment.reactions?.map { it.reaction.name }
        )
    }
}
