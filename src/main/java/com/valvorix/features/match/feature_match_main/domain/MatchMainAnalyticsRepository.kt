/*
 * Records share events for the match main screen's analytics.
 */
package com.valvorix.features.match.feature_match_main.domain

interface MatchMainAnalyticsRepository {
    fun trackShareEvent()
}
