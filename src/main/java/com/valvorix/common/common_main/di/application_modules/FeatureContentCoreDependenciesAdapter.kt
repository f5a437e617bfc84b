/*
 * Implements FeatureContentCoreModuleApi by forwarding its dispatcher provider to common utils and
 * its analytics tracker to the analytics component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreModuleApi

/**
 * Gives content core the dispatchers of the common utils and the analytics tracker.
 */
class FeatureContentCoreDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val analyticsCoreApi: AnalyticsComponent,
) : FeatureContentCoreModuleApi {
    /**
     * Read anew from common utils each time the property is accessed.
     */
    override val dispatcherProvider: DispatcherProvider
        get() = commonUtilsApi.dispatcherProvider

    /**
     * A property read on the analytics component, with no backing field here.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
}
