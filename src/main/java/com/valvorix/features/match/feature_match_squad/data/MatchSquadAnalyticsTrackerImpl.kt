/*
 * Sends one screen_view event named match_squad to the shared analytics tracker for each call,
 * with the match id as its category.
 */
package com.valvorix.features.match.feature_match_squad.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadAnalyticsTracker

class MatchSquadAnalyticsTrackerImpl(private val analytics: AnalyticsTracker) : MatchSquadAnalyticsTracker {
    override fun trackScreenShown(matchId: String) {
        analytics.logScreen(event = "screen_view", screenName = "match_squad", category = matchId)
    }
}
