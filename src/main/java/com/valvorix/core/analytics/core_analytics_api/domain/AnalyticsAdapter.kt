package com.valvorix.core.analytics.core_analytics_api.domain

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

/**
 * One analytics backend; the tracker hands every screen, event and property to each adapter.
 */
interface AnalyticsAdapter {

    fun trackScreen(analyticsScreen: AnalyticsScreen)

    fun trackEvent(analyticsEvent: AnalyticsEvent)

    fun trackDeepLink(link: String, utmParams: String)

    fun setUserProperties(properties: AnalyticsProperties)
}
