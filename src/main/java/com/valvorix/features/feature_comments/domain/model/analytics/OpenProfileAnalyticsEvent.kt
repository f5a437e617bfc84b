/*
 * Fixed-label analytics event for opening a profile from a comment; only the user id varies.
 */
package com.valvorix.features.feature_comments.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class OpenProfileAnalyticsEvent(userId: String) : AnalyticsEvent(
    "to_profile",
    "click",
    "comment",
    userId,
)
