/*
 * Declares the edit_profile analytics event with action save_changes, passing no target.
 */
package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class SaveProfileChangesAnalyticsEvent : AnalyticsEvent(
    name = "edit_profile",
    action = "save_changes",
)
