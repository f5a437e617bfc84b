/*
 * Holds what the chat feed screen shows: the raw chats, an optional ad header, status flags, and
 * the renderItems list that the reducer derives from them.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem

data class ChatFeedScreenState(
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val chatFeed:List<ChatModel> = emptyList(),
    val adsHeaderBannerModel: AdHeaderItem? = null,
    val loading: Boolean = false,
    val error: Boolean = false,
    val unreadDiscussions: Boolean = false,
    val showPremiumButton: Boolean = false,
    val isAuthorized: Boolean = false,
)
