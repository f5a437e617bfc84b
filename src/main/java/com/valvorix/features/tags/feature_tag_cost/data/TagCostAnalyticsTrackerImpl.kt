/*
 * Logs the cost tabs' screen views and unlock clicks to the shared AnalyticsTracker, tagging every
 * call with the screen string given at construction; CostModule creates one instance per tab, each
 * with a different string.
 */
package com.valvorix.features.tags.feature_tag_cost.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.TeamCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.AnalyticsTracker as TournamentCostAnalyticsTracker

/**
 * One tracker for the three cost tabs; screen names the tab (team, person or tournament cost).
 */
class TagCostAnalyticsTrackerImpl(
    private val analytics: AnalyticsTracker,
    private val screen: String,
) : TeamCostAnalyticsTracker, TagCostAnalyticsTracker, TournamentCostAnalyticsTracker {

    override fun trackScreenShown(teamId: String) {
        analytics.logScreen(event = "screen_view", screenName = screen, category = teamId)
    }

    /**
     * Same screen_view as above with the tournament id as category, plus an eventAction of main on
     * the main screen and null otherwise.
     */
    override fun trackScreenShown(tournamentId: String, isMainScreen: Boolean) {
        analytics.logScreen(event = "screen_view", screenName = screen, category = tournamentId, eventAction = if (isMainScreen) "main" else null)
    }

    override fun trackUnlockDataClick(analyticsKey: String) {
        analytics.logEvent(event = "unlock_data_click", screen = screen, objectType = analyticsKey)
    }

    /**
     * Logs the same unlock_data_click event, so the two interfaces' unlock calls cannot be told
     * apart in analytics.
     */
    override fun trackUnlockClick(analyticsKey: String) = trackUnlockDataClick(analyticsKey)
}
