package com.valvorix.core.analytics.core_analytics_api.domain

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

interface AnalyticsTracker {

    fun setUserProperty(key: String, value: String)

    fun setProperties(props: AnalyticsProperties)

    /**
     * The event name is always passed; screenName, screenClass, eventAction and category may be
     * left out and are then null.
     */
    fun logScreen(
        event: String,
        screenName: String? = null,
        screenClass: String? = null,
        eventAction: String? = null,
        category: String? = null,
    )

    fun trackScreen(screen: AnalyticsScreen)

    /**
     * event and screen are always passed; objectType and objectParams may be left out and are then
     * null.
     */
    fun logEvent(
        event: String,
        screen: String,
        objectType: String? = null,
        objectParams: String? = null,
    )

    fun trackEvent(event: AnalyticsEvent)
}
