/*
 * Declares the sign analytics event with action sign_out, passing no target.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class LogoutAnalyticsEvent : AnalyticsEvent(
    name = "sign",
    action = "sign_out",
)
