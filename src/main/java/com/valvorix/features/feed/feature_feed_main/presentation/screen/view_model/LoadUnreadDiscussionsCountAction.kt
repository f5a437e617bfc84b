package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2

// Tells the rest of the app whether any discussion is unread
internal class LoadUnreadDiscussionsCountAction(
    private val viewModel: MainFeedSportsViewModel
) {
    suspend fun invoke(unreadCount: Int) {
        viewModel.eventMediator.send(
            event = AnalyticsEvent2(
                type = "unread_discussions",
                value = unreadCount > 0
            )
        )
    }
}
