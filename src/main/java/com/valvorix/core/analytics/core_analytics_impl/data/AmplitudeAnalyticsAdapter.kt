/*
 * Sends screen views and events to Amplitude through a client that is built lazily on first use,
 * or not at all when the API key resource is blank. trackScreen stores the latest mapped screen in
 * screenData, and trackEvent later reads it to label click events, so a click's label depends on
 * the screen that was tracked before it. applyIdentifiers builds the client and, when one exists,
 * registers the Amplitude user and device ids with Adapty. Deep links and user properties are
 * accepted but not sent.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context
import com.adapty.Adapty
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.autocaptureOptions
import com.amplitude.android.events.BaseEvent
import com.amplitude.core.ServerZone
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_impl.R
import com.valvorix.core.analytics.core_analytics_impl.domain.models.AnalyticsEvent2

class AmplitudeAnalyticsAdapter(
    context: Context,
    appType: AppType,
    private val userId: String,
    private val deviceId: String,
    private val screenDataMapper: AnalyticsScreenMapper,
) : AnalyticsAdapter {

    /**
     * Holds the screen from the latest trackScreen call. It is null before the first one, and then
     * click events use their own target as the label.
     */
    private var screenData: AnalyticsEvent2? = null

    private val apiKey = context.getString(R.string.amplitude_api_key)

    /**
     * The lazy runs createAmplitude only once, and it also caches a null result, so a blank key
     * turns every later track call into a no-op.
     */
    private val amplitudeLazy = lazy {
        createAmplitude(appType, context)
    }

    private val amplitude
        get() = amplitudeLazy.value

    fun applyIdentifiers(): AmplitudeAnalyticsAdapter = apply {
        // Reading amplitude here builds the client. With a blank key nothing is sent to Adapty.
        // Adapty failures are only logged, not rethrown.
        amplitude?.let {
            if (userId.isNotEmpty()) {
                Adapty.setIntegrationIdentifier(key = "amplitude_user_id", value = userId) { error ->
                    error?.let { AppLogger.instance.logThrowable(error) }
                }
            }
            Adapty.setIntegrationIdentifier(key = "amplitude_device_id", value = deviceId) { error ->
                error?.let { AppLogger.instance.logThrowable(error) }
            }
        }
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        val screen = screenDataMapper.mapScreen(analyticsScreen)
        screenData = screen
        // Null parts are dropped before joining. For example, class "Match", name null and groups
        // "Live" and "Stats" give "Match/Live/Stats".
        val screenName = listOfNotNull(
            screen.screenClass,
            screen.screenName,
            screen.contentGroup,
            screen.contentGroup2,
        ).joinToString(separator = "/")
        val event = BaseEvent().apply {
            eventType = "[Amplitude] Screen Viewed"
            eventProperties = mutableMapOf(
                "[Amplitude] Screen Name" to screenName,
            )
        }
        amplitude?.track(event)
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // Only a "click" takes the current screen name as its label. It falls back to the target
        // when no screen has been tracked or that screen has no name.
        val label = if (analyticsEvent.action == "click") {
            screenData?.screenName ?: analyticsEvent.target
        } else {
            analyticsEvent.target
        }
        val event = BaseEvent().apply {
            eventType = analyticsEvent.name
            eventProperties = mutableMapOf(
                "action" to analyticsEvent.action,
                "label" to label,
                "property" to analyticsEvent.value
            )
        }
        amplitude?.track(event)
    }

    override fun trackDeepLink(link: String, utmParams: String) = Unit

    override fun setUserProperties(properties: AnalyticsProperties) = Unit

    private fun createAmplitude(
        appType: AppType,
        context: Context,
    ): Amplitude? {
        // A blank key returns null instead of a client, which disables all Amplitude tracking for
        // this adapter.
        if (apiKey.isBlank()) return null
        // LIVERPOOL_FC and VALVORIX_INT report to the US zone, and every other app type reports to
        // the EU zone.
        val zone = when (appType) {
            AppType.LIVERPOOL_FC,
            AppType.VALVORIX_INT -> ServerZone.US

            else -> ServerZone.EU
        }
        // Queued events are sent when 20 have built up or every 50 seconds. Autocapture adds
        // session and app lifecycle events on top of the ones tracked here.
        return Amplitude(
            configuration = Configuration(
                apiKey = apiKey,
                context = context,
                flushQueueSize = 20,
                flushIntervalMillis = 50000,
                serverZone = zone,
                autocapture = autocaptureOptions {
                    +sessions
                    +appLifecycles
                },
            )
        ).apply {
            // The device id is always set. The user id is set only when it is not blank.
            setDeviceId(deviceId)
            if (userId.isNotBlank()) {
                setUserId(userId = userId)
            }
        }
    }
}
