package com.valvorix.features.match.feature_match_broadcast.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BroadcastAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchBroadcastScreenAnalytics
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastAnalyticsTracker

class MatchBroadcastAnalyticsImpl(private val analytics: AnalyticsTracker) :
    MatchBroadcastAnalyticsTracker {
        /**
         * Every watch-option tap is sent under the fixed class "match_watch_option" with action
         * "click". The option name is the label that tells the taps apart.
         */
        override fun trackBroadcasterClick(name: String) {
            analytics.logEvent(
                class_ = "match_watch_option",
                action = "click",
                label = name,
            )
        }

        /**
         * The screen view carries only the id, wrapped in BroadcastAnalyticsParam.
         */
        override fun trackScreenShown(matchId: String) {
            analytics.trackScreen(
                MatchBroadcastScreenAnalytics(params = BroadcastAnalyticsParam(id = matchId)),
            )
        }
    }
