/*
 * Builds a tech analytics event with target push, passing the constructor's name argument on as
 * the action.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class PushMessagesStateEvent(
    name: String,
) : AnalyticsEvent(
    name = "tech",
    action = name,
    target = "push",
)
