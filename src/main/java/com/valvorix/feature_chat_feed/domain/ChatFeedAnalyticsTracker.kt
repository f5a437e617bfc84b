package com.valvorix.feature_chat_feed.domain

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * Analytics of the chats tab: the screen being shown and a chat being opened from it.
 */
class ChatFeedAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    fun trackScreenShown() {
        analyticsTracker.logScreen(event = SCREEN_VIEW, screenName = SCREEN)
    }

    fun trackChatClick(chatId: String) {
        analyticsTracker.logEvent(event = CHAT_CLICK, screen = SCREEN, objectType = "chat", objectParams = chatId)
    }

    private companion object {
        const val SCREEN = "ChatFeed"
        const val SCREEN_VIEW = "screen_view"
        const val CHAT_CLICK = "chat_click"
    }
}
