package com.valvorix.features.matches.feature_match_center.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * A date picked in the match center: the date and where it was picked (calendar or date button).
 */
class DateSelectionAnalytics(
    date: String,
    dateSource: String,
) : AnalyticsEvent(name = "date_selection", action = dateSource, value = date)
