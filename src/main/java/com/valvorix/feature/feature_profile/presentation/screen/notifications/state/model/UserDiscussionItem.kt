package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Item

/**
 * One discussion thread of the user: who wrote last, when (millis), the comment and how many
 * messages are unread. The id is the thread id that a click opens.
 */
data class UserDiscussionItem(
    override val id: String,
    val name: CharSequence,
    val avatarUrl: String?,
    val date: Long,
    val comment: CharSequence,
    val messagesCount: Int,
) : FeedItem(id), Item
