/*
 * Implements AnalyticsAdapter on top of the Snowplow tracker. Screens are reduced to their class
 * name, events to Snowplow structured events, and deep links to DeepLinkReceived events, while
 * user properties are ignored. The tracker's subject is set once at construction and then kept in
 * step with the user id carried by the event mediator.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.app.Application
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.DeepLinkReceived
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_impl.R
import kotlinx.coroutines.launch

/**
 * Sends screens, events and deep links to the Snowplow collector. If the
 * snowplow_collector_url resource is blank, no tracker is created and every call here does
 * nothing. The tracked user follows the user_id events of the event mediator.
 */
class SnowplowAnalyticsAdapter(
    application: Application,
    eventMediator: EventMediator,
    appScopeProvider: AppScopeProvider,
    userId: String,
    pushToken: String,
    localeCode: String,
) : AnalyticsAdapter {

    /**
     * The string resource decides whether Snowplow is used at all; a blank value leaves the
     * tracker null.
     */
    private val tracker: TrackerController? = application.getString(R.string.snowplow_collector_url)
        .takeIf { it.isNotBlank() }
        ?.let { endpoint -> Snowplow.createTracker(application, NAMESPACE, endpoint) }
        ?.apply {
            // An empty user id becomes null, so an anonymous user is sent with no id rather than
            // an empty one.
            subject.userId = userId.ifEmpty { null }
            subject.language = localeCode
        }

    init {
        // The collector starts only when a tracker exists and runs for as long as the app scope
        // does.
        tracker?.let {
            appScopeProvider.defaultScope.launch {
                // Each user_id event replaces the id. Data that is not a String, or is empty,
                // clears the id to null.
                eventMediator.observe(USER_ID_EVENT).collect { event ->
                    it.subject.userId = (event.data as? String)?.ifEmpty { null }
                }
            }
        }
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        // Only the simple class name is sent, e.g. "SearchScreenAnalytics"; the screen's ids are
        // dropped.
        tracker?.track(ScreenView(analyticsScreen.javaClass.simpleName))
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        tracker?.track(
            Structured(analyticsEvent.name, analyticsEvent.action).apply {
                label = analyticsEvent.target
                property = analyticsEvent.value
            }
        )
    }

    override fun trackDeepLink(link: String, utmParams: String) {
        // The UTM parameters are passed as the event's referrer.
        tracker?.track(DeepLinkReceived(link).apply { referrer = utmParams })
    }

    /**
     * Properties such as premium status are not forwarded to Snowplow.
     */
    override fun setUserProperties(properties: AnalyticsProperties) = Unit

    private companion object {
        const val NAMESPACE = "app"
        const val USER_ID_EVENT = "user_id"
    }
}
