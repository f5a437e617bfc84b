/*
 * Implements MatchMainAnalyticsRepository by forwarding to an AnalyticsTracker. The share action
 * is reported as one logEvent call with three fixed strings, so nothing about the match varies.
 */
package com.valvorix.features.match.feature_match_main.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.match.feature_match_main.domain.MatchMainAnalyticsRepository

/** Analytics for match main screen */
class MatchMainAnalyticsImpl(private val analytics: AnalyticsTracker) :
    MatchMainAnalyticsRepository {

    override fun trackShareEvent() {
        analytics.logEvent("share_event", "click", "match")
    }
}
