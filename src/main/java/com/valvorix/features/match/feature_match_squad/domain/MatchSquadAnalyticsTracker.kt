/*
 * Reports that the squad tab was shown for a given match.
 */
package com.valvorix.features.match.feature_match_squad.domain

interface MatchSquadAnalyticsTracker {
    fun trackScreenShown(matchId: String)
}
