package com.valvorix.features.content.feature_content_core.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.module_injector.ModuleInjector

/**
 * What content core takes from the common utils and analytics components.
 */
interface FeatureContentCoreModuleApi : ModuleInjector {
    val dispatcherProvider: DispatcherProvider
    val analyticsTracker: AnalyticsTracker
}
