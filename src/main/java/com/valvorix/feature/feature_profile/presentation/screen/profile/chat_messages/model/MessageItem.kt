/*
 * Feed row for one chat message on the profile, built by the mapper from a user message. The text
 * and the relative date arrive as ready strings, createdAt being empty when the message has no
 * date. The three booleans decide whether the badge shows, whether tapping opens the message and
 * whether delete is offered.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.FeedItem

data class MessageItem(
    override val id: String,
    val text: String,
    val userAvatar: String,
    val username: String,
    val createdAt: String,
    val chat: ChatItem,
    val appBadge: AppBadgeModel?,
    val showAppBadge: Boolean,
    val currentUserCanDeleteMessages: Boolean,
    val isMessageClickable: Boolean,
) : FeedItem(id) {
    override fun toString(): String =
        "ProfileChatMessageUIModel(id=$id, text=$text, userAvatar=$userAvatar, username=$username" +
            ", createdAt=$createdAt, chat=$chat, appBadge=$appBadge, showAppBadge=$showAppBadge" +
            ", currentUserCanDeleteMessages=$currentUserCanDeleteMessages, isMessageClickable=$isMessageClickable)"
}
