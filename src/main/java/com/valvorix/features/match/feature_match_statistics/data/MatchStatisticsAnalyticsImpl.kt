/*
 * Adapts the feature's analytics interface to the app-wide tracker by sending one screen event
 * that carries the match id.
 */
package com.valvorix.features.match.feature_match_statistics.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchStatisticsScreenAnalytics
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsAnalyticsTracker

internal class MatchStatisticsAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : MatchStatisticsAnalyticsTracker {
    /**
     * Sends one event per call and does no deduplication, so repeated calls are tracked
     * repeatedly.
     */
    override fun trackScreenShown(matchId: String) {
        analytics.trackScreen(MatchStatisticsScreenAnalytics(matchId))
    }
}
