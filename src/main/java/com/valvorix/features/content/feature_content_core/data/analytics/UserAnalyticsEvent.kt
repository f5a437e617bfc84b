package com.valvorix.features.content.feature_content_core.data.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLICK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CONTENT
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TO_PROFILE
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * A tap on a user (author or commenter) inside a piece of content; the value is the user id.
 */
class UserAnalyticsEvent(userId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_PROFILE, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_CONTENT, userId)
