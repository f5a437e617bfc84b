/*
 * Sends chat events with fixed names through AnalyticsTracker, all tagged with screen "chat" and
 * object type "chat", with the room id passed as the object parameter.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/** The chat room's analytics events, each with the room id as its object. */
class ChatAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    fun trackChatScreen(chatId: String) = log("chat_screen_view", chatId)

    fun trackUnreadChatOpened(chatId: String) = log("chat_unread_opened", chatId)

    fun trackEmptyChat(chatId: String) = log("chat_empty_show", chatId)

    fun trackSendFailed(chatId: String) = log("chat_send_failed", chatId)

    /**
     * Every event goes through this single path, so screen and object type are the same for all of
     * them.
     */
    private fun log(event: String, chatId: String) {
        analyticsTracker.logEvent(event = event, screen = SCREEN, objectType = OBJECT_TYPE, objectParams = chatId)
    }

    private companion object {
        const val SCREEN = "chat"
        const val OBJECT_TYPE = "chat"
    }
}
