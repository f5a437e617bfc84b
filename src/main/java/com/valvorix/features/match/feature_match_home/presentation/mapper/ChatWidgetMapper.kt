/*
 * Builds the match home chat widget from a chat model, or null when there is none. Its texts come
 * from string resources and its avatars from the chat's top active users.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchChatWidgetUIModel

internal class ChatWidgetMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * A positive unreadMessageCount picks the members plural for that count and passes the count
     * formatted, so 5 gives the plural form for 5. Zero or less falls back to the fixed
     * amount_members string.
     */
    private fun getMembersText(chat: ChatModel): String = if (chat.unreadMessageCount > 0) {
        resourceManager.getQuantityString(
            PluralIds.members,
            chat.unreadMessageCount,
            chat.unreadMessageCount.formatInt()
        )
    } else {
        resourceManager.getString(CommonStringIds.amount_members)
    }

    /**
     * The subtitle depends only on whether the chat has a last message.
     */
    private fun getJoinText(chat: ChatModel): String = if (chat.lastMessage != null) {
        resourceManager.getString(CommonStringIds.join_banner_text_second)
    } else {
        resourceManager.getString(CommonStringIds.join_banner_text_first)
    }

    /**
     * Avatars come from at most the first three topActiveUsers, or fewer if that list is shorter.
     */
    fun toChatWidget(chat: ChatModel?): MatchChatWidgetUIModel? {
        if (chat == null) return null
        return MatchChatWidgetUIModel(
            id = "match_chat_widget_id",
            title = resourceManager.getString(CommonStringIds.chat),
            subtitle = getJoinText(chat),
            actionButtonText = getMembersText(chat),
            avatars = chat.topActiveUsers.take(3).map { it.avatar }
        )
    }
}
