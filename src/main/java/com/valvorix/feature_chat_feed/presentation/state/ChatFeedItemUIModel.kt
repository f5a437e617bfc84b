/*
 * Describes one chat row in the feed: its title, up to two logos, an optional last-message preview
 * and its background position in the group.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

data class ChatFeedItemUIModel(
    override val id: String,
    val pinned: Boolean,
    val title: String,
    val firstLogo: String,
    val secondLogo: String,
    val lastMessage: ChatLastMessage?,
    val backgroundType: BackgroundType,
) : FeedItem(id)
