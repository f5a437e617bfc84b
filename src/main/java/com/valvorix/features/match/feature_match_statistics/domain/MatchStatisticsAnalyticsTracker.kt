/*
 * Declares the one analytics event the statistics tab reports: the screen was shown for a match.
 */
package com.valvorix.features.match.feature_match_statistics.domain

interface MatchStatisticsAnalyticsTracker {
    fun trackScreenShown(matchId: String)
}
