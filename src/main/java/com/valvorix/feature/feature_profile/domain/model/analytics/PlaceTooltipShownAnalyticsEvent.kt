/*
 * Declares the tooltip analytics event with action view and target rating.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class PlaceTooltipShownAnalyticsEvent : AnalyticsEvent(
    name = "tooltip",
    action = "view",
    target = "rating",
)
