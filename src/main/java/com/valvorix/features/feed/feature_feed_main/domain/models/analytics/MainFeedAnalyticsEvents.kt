/*
 * Each class fixes the constant arguments of AnalyticsEvent at construction, so creating an
 * instance is all it takes to build the event.
 */
package com.valvorix.features.feed.feature_feed_main.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLICK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_FEED
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_MAIN
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TO_POST
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEW
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/*
 * The main feed's own events: a post opened from the feed and the feed shown.
 */

class PostClickAnalyticsEvent(postId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_POST, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_FEED, postId)

/**
 * Takes no id, unlike PostClickAnalyticsEvent, and passes only the three constants.
 */
class MainFeedShownAnalyticsEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_MAIN, ANALYTICS_CONSTANTS_VIEW, ANALYTICS_CONSTANTS_FEED)
