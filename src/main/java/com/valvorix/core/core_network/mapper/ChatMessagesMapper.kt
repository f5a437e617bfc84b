/*
 * Builds GetChatMessagesByAnchorIdQuery values from a chat intent and turns the query's result
 * into ChatMessageModel values. Both query builders ask for pages of PAGE_SIZE messages. The
 * anchor variant passes the last visible message id only when it is not null;
 * Optional.presentIfNotNull leaves the argument absent otherwise. A quoted parent message keeps
 * only its author's name, with an empty id and avatar.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatRelatedMessage
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.type.MiddleMessagesInput

/**
 * Keeps no state between calls, so one instance can serve any number of rooms.
 */
class ChatMessagesMapper {

    /**
     * The latest page of the room's messages.
     */
    fun mapToPagedQuery(intent: GetChatMessagesIntent): GetChatMessagesByAnchorIdQuery =
        GetChatMessagesByAnchorIdQuery(
            MiddleMessagesInput(chatroomID = intent.chatId, pageSize = Optional.present(PAGE_SIZE))
        )

    /**
     * The page around the last message the user saw.
     */
    fun mapToAnchorQuery(intent: GetChatMessagesIntent): GetChatMessagesByAnchorIdQuery =
        GetChatMessagesByAnchorIdQuery(
            MiddleMessagesInput(
                chatroomID = intent.chatId,
                anchorMessageID = Optional.presentIfNotNull(intent.lastVisibleMessageId),
                pageSize = Optional.present(PAGE_SIZE)
            )
        )

    /**
     * Gives one model per item in the server's order; an empty page gives an empty list.
     */
    fun mapMessages(messages: GetChatMessagesByAnchorIdQuery.MiddleMessages): List<ChatMessageModel> =
        messages.items.map { mapChatMessage(it.chatMessageFragment) }

    /**
     * createdAt arrives in seconds and is kept in milliseconds; a missing or non-numeric time
     * gives 0.
     */
    fun mapChatMessage(message: ChatMessageFragment): ChatMessageModel =
        ChatMessageModel(
            id = message.id,
            text = message.text,
            author = ChatAuthor(
                id = message.user?.id.orEmpty(),
                name = message.user?.name.orEmpty(),
                avatar = message.user?.avatar?.url.orEmpty()
            ),
            dateMs = ((message.createdAt as? Number)?.toLong() ?: 0L) * 1000L,
            isRead = message.isRead ?: false,
            isDeleted = message.isDeleted,
            chatRelatedMessage = message.parentMessage?.let { parent ->
                ChatRelatedMessage(
                    id = parent.id,
                    text = parent.text.orEmpty(),
                    author = parent.user?.let { ChatAuthor(id = "", name = it.name, avatar = "") }
                )
            }
        )

    /**
     * PAGE_SIZE sets the page size of both queries, so changing it changes both.
     */
    private companion object {
        const val PAGE_SIZE = 50
    }
}
