/*
 * Analytics calls of the team cost tab: screen shown, unlock clicked.
 */
package com.valvorix.features.tags.feature_tag_cost.domain

interface TeamCostAnalyticsTracker {
    fun trackScreenShown(teamId: String)

    fun trackUnlockDataClick(analyticsKey: String)
}
