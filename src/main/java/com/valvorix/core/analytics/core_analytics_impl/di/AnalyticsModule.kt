/*
 * Wires the analytics stack by hand. Each backend adapter gets its own factory method, and
 * createAnalytics puts the Snowplow, Firebase and Amplitude adapters into one AnalyticsImpl
 * together with the app scope. Adapters that map screens take an AnalyticsScreenMapper argument.
 * The Amplitude factory also registers identifiers while it builds the adapter.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import android.app.Application
import android.content.Context
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.data.AmplitudeAnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsImpl
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter
import com.valvorix.firebase.domain.FirebaseService

class AnalyticsModule {

    fun createAnalytics(
        appScopeProvider: AppScopeProvider,
        snowplowAnalyticsAdapter: SnowplowAnalyticsAdapter,
        firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter,
        amplitudeAnalyticsAdapter: AmplitudeAnalyticsAdapter,
    ): AnalyticsTracker {
        // The adapters go into the list in a fixed order: Snowplow, Firebase, then Amplitude.
        return AnalyticsImpl(
            appScopeProvider,
            listOf(
                snowplowAnalyticsAdapter,
                firebaseAnalyticsAdapter,
                amplitudeAnalyticsAdapter,
            )
        )
    }

    /**
     * A new mapper is returned on every call. A caller that wants one shared mapper must keep and
     * pass this result.
     */
    fun createAnalyticsScreenDataMapper(): AnalyticsScreenMapper = AnalyticsScreenMapper()

    fun createFirebaseAdapter(
        analyticsScreenDataMapper: AnalyticsScreenMapper,
        firebaseProvider: FirebaseService,
    ): FirebaseAnalyticsAdapter = FirebaseAnalyticsAdapter(
        screenDataMapper = analyticsScreenDataMapper,
        firebaseProvider = firebaseProvider,
    )

    fun createSnowplowAdapter(
        application: Context,
        appInitialData: AppInitialData,
        eventMediator: EventMediator,
        appScopeProvider: AppScopeProvider,
    ): SnowplowAnalyticsAdapter = SnowplowAnalyticsAdapter(
        application = application as Application,
        eventMediator = eventMediator,
        appScopeProvider = appScopeProvider,
        userId = appInitialData.userId,
        pushToken = appInitialData.pushToken,
        localeCode = appInitialData.localeCode,
    )

    fun createAmplitudeAdapter(
        context: Context,
        appTypeHolder: AppTypeHolder,
        appInitialData: AppInitialData,
        analyticsScreenDataMapper: AnalyticsScreenMapper,
    ): AmplitudeAnalyticsAdapter = AmplitudeAnalyticsAdapter(
        context = context,
        appType = appTypeHolder.appType,
        userId = appInitialData.userId,
        deviceId = appInitialData.deviceId,
        screenDataMapper = analyticsScreenDataMapper,
    ).applyIdentifiers()
}
