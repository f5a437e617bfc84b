package com.valvorix.features.tags.feature_tag_cost.domain

/**
 * Analytics of the tournament cost tab.
 */
interface AnalyticsTracker {
    fun trackScreenShown(tournamentId: String, isMainScreen: Boolean)

    fun trackUnlockClick(analyticsKey: String)
}
