/*
 * Declares the edit_profile analytics event with action success and target photo.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ProfileImageSuccessLoadedAnalyticsEvent : AnalyticsEvent(
    name = "edit_profile",
    action = "success",
    target = "photo",
)
