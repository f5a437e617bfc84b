/*
 * Reads and changes chat data over GraphQL through one shared Apollo client, and uses three
 * injected mappers to turn the generated response types into domain models. Most one-shot calls
 * follow one pattern: they execute a query or mutation, walk the nullable response path down to
 * the node they need, map it, and throw EmptyServerDataException naming the operation when any
 * step on that path is null. The last-message subscription instead returns a Flow. No state is
 * kept between calls apart from the injected dependencies.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetUserMessagesQuery
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.MarkChatReadMutation
import com.valvorix.core.core_network.DeleteChatMessageMutation
import com.valvorix.core.core_network.GetLastChatMessageQuery
import com.valvorix.core.core_network.mapper.ChatMapper2
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.UserChatMessagesMapper
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageInput
import com.valvorix.core.core_network.source.ChatsNetworkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class ChatsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val chatMapper: ChatMapper2,
    private val chatMessagesMapper: ChatMessagesMapper,
    private val userChatMessagesMapper: UserChatMessagesMapper,
) : ChatsNetworkSource {

    // An anchor message id switches from paged loading to loading around that message
    override suspend fun getChatMessages(intent: GetChatMessagesIntent) =
        if (!intent.lastVisibleMessageId.isNullOrEmpty()) {
            // This branch runs only when the id is non-null and non-empty. An empty string counts
            // as absent and falls through to paged loading.
            getChatMessagesByAnchorId(intent)
        } else {
            getChatMessagePaged(intent)
        }

    private suspend fun getChatMessagePaged(intent: GetChatMessagesIntent) =
        apolloClient
            .query(chatMessagesMapper.mapToPagedQuery(intent))
            .execute()
            .data
            ?.chatQueries
            ?.middleMessages
            ?.let(chatMessagesMapper::mapMessages)
            ?: throw EmptyServerDataException("GetChatMessagesQuery")

    /**
     * This differs from the paged variant only in how the mapper builds the query. Both read
     * middleMessages and report failure under the same GetChatMessagesQuery label, so an exception
     * does not show which path ran.
     */
    private suspend fun getChatMessagesByAnchorId(intent: GetChatMessagesIntent) =
        apolloClient
            .query(chatMessagesMapper.mapToAnchorQuery(intent))
            .execute()
            .data
            ?.chatQueries
            ?.middleMessages
            ?.let(chatMessagesMapper::mapMessages)
            ?: throw EmptyServerDataException("GetChatMessagesQuery")

    override suspend fun deleteChatMessage(messageId: String) {
        val response = apolloClient
            .mutation(DeleteChatMessageMutation(messageId))
            .execute()
        // The deleteMessage value is not returned. It is read only to confirm the server answered,
        // and the call throws when data or any node on the path is null.
        response.data?.chatMutations?.deleteMessage
            ?: throw EmptyServerDataException("DeleteChatMessageMutation")
    }

    /**
     * Responses without a message are dropped by mapNotNull, so they do not end the stream. The
     * empty catch neither rethrows nor emits, so after any upstream or mapping error the flow
     * simply completes and collectors see a normal end.
     */
    override suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel> =
        apolloClient
            .subscription(GetLastChatMessageQuery(chatId))
            .toFlow()
            .mapNotNull { response ->
                response.data?.lastChatMessage?.chatMessage
            }
            .map { dto ->
                chatMessagesMapper.mapChatMessage(dto.chatMessageFragment)
            }
            .catch { }

    /**
     * The response is not inspected, so missing data here raises no EmptyServerDataException and
     * the call returns normally.
     */
    override suspend fun markChatRead(chatId: String, messageId: String) {
        apolloClient
            .mutation(MarkChatReadMutation(chatId, messageId))
            .execute()
    }

    override suspend fun getChats(userId: String) =
        apolloClient
            .query(GetChatsQuery(userId))
            .execute()
            .data
            ?.chatQueries
            ?.chats
            ?.let(chatMapper::mapChats)
            ?: throw EmptyServerDataException("GetChatsQuery")

    /**
     * presentIfNotNull turns a null reply id into Optional.Absent. The variable is then left out
     * of the request instead of being sent as an explicit null.
     */
    override suspend fun sendChatMessage(input: SendChatMessageInput) = apolloClient
        .mutation(
            SendChatMessageMutation(
                chatId = input.chatId,
                text = input.text,
                replyForMessageId = Optional.presentIfNotNull(input.replyForMessageId),
            )
        )
        .execute()
        .data
        ?.chatMessagesMutateWrapper
        ?.sendChatMessage
        ?.chatMessageFragment
        ?.let(chatMessagesMapper::mapChatMessage)
        ?: throw EmptyServerDataException("SendChatMessageMutation")

    /**
     * Unlike the other calls, the nullable data itself is handed to the mapper, so the exception
     * fires only when the mapper returns null. A null cursor is sent as absent, in the same way as
     * the reply id above.
     */
    override suspend fun getUserChatMessages(
        userId: String,
        cursor: String?,
        messagesCount: Int
    ): UserChatMessagesData = apolloClient
        .query(
            GetUserMessagesQuery(
                userId = userId,
                cursor = Optional.presentIfNotNull(cursor),
                messagesCount = messagesCount,
            )
        )
        .execute()
        .data
        .let(userChatMessagesMapper::map)
        ?: throw EmptyServerDataException("GetUserMessagesQuery")

    /**
     * chatId takes precedence. A non-empty chatId queries by chat id and ignores entityId
     * entirely, and entityId is used only when chatId is an empty string.
     */
    override suspend fun getChatRoom(chatId: String, entityId: String) =
        if (chatId.isNotEmpty()) {
            val response = apolloClient.query(GetChatRoomQuery(chatId)).execute()
            response.data
                ?.chatQueries
                ?.getChatroom
                ?.chatRoomFragment
                ?.let(chatMapper::mapChat)
                ?: throw EmptyServerDataException("GetChatRoomQuery")
        } else {
            // When both ids are empty, the call fails with IllegalArgumentException before any
            // network request is made.
            if (entityId.isEmpty()) {
                throw IllegalArgumentException("chatId or entityId is not provided")
            }

            val response = apolloClient.query(GetChatRoomByEntityIdQuery(entityId)).execute()
            response.data
                ?.chatQueries
                ?.getChatroomByEntityID
                ?.chatRoomFragment
                ?.let(chatMapper::mapChat)
                ?: throw EmptyServerDataException("GetChatRoomByEntityIdQuery")
        }
}
