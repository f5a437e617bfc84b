package com.valvorix.features.match.feature_match_broadcast.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BroadcastAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchBroadcastScreenAnalytics
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastAnalyticsTracker

class MatchBroadcastAnalyticsImpl(private val analytics: AnalyticsTracker) :
    MatchBroadcastAnalyticsTracker {
        /**
         * Every watch-option tap is sent as the fixed event "match_watch_option" with object type
         * "click". The option name in objectParams tells the taps apart.
         */
        override fun trackBroadcasterClick(name: String) {
            analytics.logEvent(
                event = "match_watch_option",
                screen = "match_broadcast",
                objectType = "click",
                objectParams = name,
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
