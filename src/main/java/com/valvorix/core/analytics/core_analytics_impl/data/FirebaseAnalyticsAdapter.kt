/*
 * Forwards screen views, events and two kinds of user property to Firebase Analytics. The
 * analytics instance is fetched from FirebaseService only on first use. Screens are first turned
 * into screen data by AnalyticsScreenMapper, and deep links are ignored.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserHasPremiumProperty
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserProperty
import com.valvorix.firebase.domain.FirebaseService

class FirebaseAnalyticsAdapter(
    private val screenDataMapper: AnalyticsScreenMapper,
    private val firebaseProvider: FirebaseService,
) : AnalyticsAdapter {

    private val firebaseAnalytics by lazy {
        firebaseProvider.getFirebaseAnalytics()
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        val screenData = screenDataMapper.mapScreen(analyticsScreen)
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                // Screen class is always written. Each optional field is added only when it is
                // non-null, so missing values are left out of the bundle rather than sent as
                // nulls.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenData.screenClass)
                screenData.screenName?.let { putString(FirebaseAnalytics.Param.SCREEN_NAME, it) }
                screenData.contentId?.let { putString("content_id", it) }
                screenData.contentGroup?.let { putString("content_group", it) }
                screenData.contentGroup2?.let { putString("content_group2", it) }
            }
        )
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // The event name joins name and action with an underscore, so name "player" with action
        // "click" becomes "player_click". The same parts are repeated as the category and action
        // params, with the target as label.
        firebaseAnalytics.logEvent(
            "${analyticsEvent.name}_${analyticsEvent.action}",
            Bundle().apply {
                putString("category", analyticsEvent.name)
                putString("action", analyticsEvent.action)
                putString("label", analyticsEvent.target)
                putString("value", analyticsEvent.value)
            }
        )
    }

    override fun trackDeepLink(link: String,  utmParams: String) {

    }

    override fun setUserProperties(properties: AnalyticsProperties) {
        // UserHasPremiumProperty and UserProperty are mapped to Firebase user properties, and any
        // other property type is ignored.
        when (properties) {
            is UserProperty -> firebaseAnalytics.setUserProperty(properties.key, properties.value)
            is UserHasPremiumProperty -> {
                // The boolean is reported as one of two fixed strings, not as true or false.
                firebaseAnalytics.setUserProperty(
                    "premium_status",
                    if (properties.hasPremium) "active_premium" else "no_premium"
                )
            }
        }
    }
}
