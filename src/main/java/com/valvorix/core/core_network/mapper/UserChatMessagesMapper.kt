/*
 * Turns one user-messages response into a page of chat messages, its cursor paging state and the
 * names of the super-tag reactions. Both the chat queries and the admin config are read from the
 * same response in a single call.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.ChatEntityType
import com.valvorix.common.common_models.domain.chat.UserChatMessage
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.core.core_network.GetUserMessagesQuery

class UserChatMessagesMapper {

    /**
     * A response without the user's messages gives null. The next page starts after endCursor.
     */
    fun map(data: GetUserMessagesQuery.Data?): UserChatMessagesData? {
        val messages = data?.chatQueries?.getUserMessages ?: return null
        // Without pagination info, hasNextPage falls back to false and the cursor to an empty
        // string.
        val pagination = messages.paginationInfo?.paginationByCursorFragment
        return UserChatMessagesData(
            chatMessages = messages.items.map { item ->
                val user = item.user.userShortDataFragment
                val chatroom = item.chatroom
                // chatId prefers the chatroom's entityID over its own id. A numeric createdAt is
                // read as seconds and multiplied by 1000, for example 1700000000 becomes
                // 1700000000000. A non-numeric value gives a null date.
                UserChatMessage(
                    id = item.id,
                    text = item.text,
                    avatarUrl = user.avatar?.url.orEmpty(),
                    username = user.name,
                    chatName = chatroom?.name.orEmpty(),
                    chatId = chatroom?.entityID ?: chatroom?.id.orEmpty(),
                    chatEntityType = ChatEntityType.entries.firstOrNull { it.name == chatroom?.type?.rawValue },
                    date = (item.createdAt as? Number)?.toLong()?.times(1000L),
                    appName = chatroom?.appName.orEmpty(),
                )
            },
            hasNextPage = pagination?.value ?: false,
            cursor = pagination?.endCursor.orEmpty(),
            superTags = data.adminQueries.configQueries.superTagsFragment.reactions?.map { it.reaction.name }
        )
    }
}
