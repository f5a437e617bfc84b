package com.valvorix.features.tags.feature_tag_cost.domain

/**
 * Analytics of the person cost tab.
 */
interface TagCostAnalyticsTracker {
    fun trackScreenShown(personId: String)

    fun trackUnlockClick(analyticsKey: String)
}
