/*
 * Declares the terms_of_use analytics event with action click, passing no target.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ShowRulesAndTermsAnalyticsEvent : AnalyticsEvent(
    name = "terms_of_use",
    action = "click",
)
