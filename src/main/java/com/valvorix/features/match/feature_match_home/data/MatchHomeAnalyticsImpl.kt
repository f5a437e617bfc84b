/*
 * Sends match-home analytics. Broadcaster and chat-widget clicks go out as three-string events
 * with the action "click". A screen view goes out as a MatchScreenAnalytics whose tagObjectId is
 * the match id.
 */
package com.valvorix.features.match.feature_match_home.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchScreenAnalytics
import com.valvorix.features.match.feature_match_home.domain.MatchHomeAnalytics

internal class MatchHomeAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : MatchHomeAnalytics {
    override fun trackBroadcasterClick(name: String) {
        analytics.logEvent("match_watch_option", "click", name)
    }

    override fun trackChatWidgetClick(hasMessages: Boolean) {
        // The label records only whether the widget had messages, never how many there were.
        analytics.logEvent(
            "chat_widget",
            "click",
            if (hasMessages) "has_messages" else "no_messages",
        )
    }

    override fun trackScreenShown(matchId: String) {
        analytics.trackScreen(MatchScreenAnalytics(param = MainAnalyticsParam(tagObjectId = matchId)))
    }
}
