/*
 * Turns the profile chat-messages screen state into the flat list of feed rows the view renders: a
 * header, one row per user message, then optionally a pagination loader or error footer.
 * toRenderItems drives the flow and passes the messages to mapMessages, which builds each row's
 * chat info through mapChatItem and mapEntityType. The per-message flags depend on the app type
 * from appTypeHolder and on the roles held in the state, and the texts come from resourceManager.
 * An empty message list yields no rows at all.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.mapper

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.chat.ChatEntityType
import com.valvorix.common.common_models.domain.chat.UserChatMessage
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.ChatItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.HeaderItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.MessageItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.PaginationErrorItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.PaginationLoaderItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.ProfileChatMessagesType
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesState

class ProfileChatMessagesUIMapper(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder,
) {

    /**
     * The order of rows is fixed: header first, messages in state order, footer last. For example,
     * 3 messages with hasMore true and no error give 5 rows: header, 3 messages, loader.
     */
    fun toRenderItems(state: ProfileChatMessagesState): ViewRenderItems {
        val items = mutableListOf<FeedItem>()
        // With no messages the result is empty even when hasMore is true or an error is set, so no
        // loader or error row shows on its own.
        if (state.userMessages.isEmpty()) return ViewRenderItems(items = items)

        items.add(
            HeaderItem(
                id = "profile_chat_messages_header_item_id",
                title = resourceManager.getString(CommonStringIds.chat_messages_title),
            ),
        )

        val chatMessages = state.userMessages
        val moderatedChats = state.userRoles
        val messages = mapMessages(
            chatMessages = chatMessages,
            moderatedChats = moderatedChats,
        )
        items.addAll(messages)

        // hasMore false adds no footer whatever errorLoadingMore holds; with more pages, a
        // recorded error picks the error row over the loader.
        if (state.errorLoadingMore == null && state.hasMore) {
            items.add(PaginationLoaderItem(id = "profile_chat_message_pagination_loader_item_id"))
        } else if (state.errorLoadingMore != null && state.hasMore) {
            items.add(PaginationErrorItem(id = "profile_chat_message_pagination_error_item_id"))
        }

        return ViewRenderItems(items = items)
    }

    /**
     * Builds one MessageItem per message, in input order; the moderator check reads the same role
     * set for every message, so the delete flag is equal on all rows.
     */
    private fun mapMessages(
        chatMessages: List<UserChatMessage>,
        moderatedChats: Set<UserRole>,
    ): List<MessageItem> {
        val messages = mutableListOf<MessageItem>()
        chatMessages.forEach { chatMessage ->
            val isCurrentApp = appTypeHolder.getAppType().appName == chatMessage.appName
            // A message carries only the name of its app, not the badge data (logo, package).
            val appBadge: AppBadgeModel? = null
            val message = MessageItem(
                id = chatMessage.id,
                text = chatMessage.text,
                userAvatar = chatMessage.avatarUrl,
                username = chatMessage.username,
                createdAt = chatMessage.date?.let {
                    // A message without a date gets an empty createdAt string instead of a
                    // formatted one.
                    DateFormatter.formatRelativeDateCompact(resourceManager::getString, it)
                } ?: "",
                chat = mapChatItem(chatMessage),
                appBadge = appBadge,
                showAppBadge = appBadge != null && !isCurrentApp,
                // Messages of the current app, and web messages in the flagman app, can be opened
                isMessageClickable = isCurrentApp ||
                    (chatMessage.appName == "web" && appTypeHolder.getAppTypeGroup() == AppTypeGroup.FLAGMAN),
                currentUserCanDeleteMessages = moderatedChats.contains(UserRole.MODERATOR_CHAT),
            )
            messages.add(message)
        }
        return messages
    }

    /**
     * Copies the chat id and name straight from the message; only the entity type needs mapping.
     */
    private fun mapChatItem(chatMessage: UserChatMessage): ChatItem {
        return ChatItem(
            id = chatMessage.chatId,
            title = chatMessage.chatName,
            type = chatMessage.chatEntityType.mapEntityType(),
        )
    }

    /**
     * Only MATCH and CUSTOM have counterparts; a null type or any other value gives a null chat
     * type.
     */
    private fun ChatEntityType?.mapEntityType(): ProfileChatMessagesType? {
        return when (this) {
            ChatEntityType.MATCH -> ProfileChatMessagesType.MATCH
            ChatEntityType.CUSTOM -> ProfileChatMessagesType.CUSTOM
            else -> null
        }
    }
}
