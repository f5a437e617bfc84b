/*
 * Sends an analytics event saying whether unread discussions exist.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2

internal suspend fun NewsFeedViewModel.publishUnreadDiscussionsCount(count: Int) {
    // Only count > 0 is sent, so 0 gives false and 3 gives true.
    eventMediator.send(
        AnalyticsEvent2(
            "unread_discussions",
            count > 0,
        ),
    )
}
