/*
 * Declares the rate_app analytics event with action click, passing no target.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class RateAppAnalyticsEvent : AnalyticsEvent(
    name = "rate_app",
    action = "click",
)
