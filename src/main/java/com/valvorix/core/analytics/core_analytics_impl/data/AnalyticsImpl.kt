/*
 * Implements AnalyticsTracker by funnelling all six methods into three adapter calls: user
 * properties, screens and events. The log methods only rebuild their arguments as model objects
 * and then take the same path as trackScreen and trackEvent.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommonAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserProperty
import kotlinx.coroutines.launch

/**
 * Hands every screen, event and user property to each adapter, in list order, on the app's
 * background scope, so callers never wait for an analytics backend.
 */
internal class AnalyticsImpl(
    private val appScopeProvider: AppScopeProvider,
    private val adapters: List<AnalyticsAdapter>,
) : AnalyticsTracker {

    /**
     * The key and value are wrapped as UserProperty, so adapters see them like any other
     * AnalyticsProperties.
     */
    override fun setUserProperty(key: String, value: String) = setProperties(UserProperty(key, value))

    override fun setProperties(props: AnalyticsProperties) = forEachAdapter { it.setUserProperties(props) }

    /**
     * For logScreen("feed", category = "news") the adapters get CommonAnalyticsScreen(screenClass
     * = "feed", contentGroup = "news"). screenClass falls back to the event name only when no
     * class is passed.
     */
    override fun logScreen(
        event: String,
        screenName: String?,
        screenClass: String?,
        eventAction: String?,
        category: String?,
    ) = trackScreen(
        CommonAnalyticsScreen(
            screenClass = screenClass ?: event,
            screenName = screenName,
            contentGroup = category,
            contentGroup2 = eventAction,
        )
    )

    override fun trackScreen(screen: AnalyticsScreen) = forEachAdapter { it.trackScreen(screen) }

    /**
     * The arguments map in order onto name, action, target and value, so the screen string ends up
     * as the event's action.
     */
    override fun logEvent(
        event: String,
        screen: String,
        objectType: String?,
        objectParams: String?,
    ) = trackEvent(AnalyticsEvent(event, screen, objectType, objectParams))

    override fun trackEvent(event: AnalyticsEvent) = forEachAdapter { it.trackEvent(event) }

    /**
     * Each call launches its own coroutine, which runs the adapters one after another. An
     * exception from one adapter skips the adapters after it for that call. The relative order of
     * separate calls depends on the scope's dispatcher.
     */
    private fun forEachAdapter(block: (AnalyticsAdapter) -> Unit) {
        appScopeProvider.defaultScope.launch {
            adapters.forEach(block)
        }
    }
}
