/*
 * Supplies the two subscription-screen objects that are built here rather than taken from the app.
 * These are paywall analytics over the AnalyticsTracker and a state reducer whose title mapper
 * combines resources with the app type. Each call constructs new instances.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTitleMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.feature_subscriptions.data.PaywallAnalyticsImpl
import com.valvorix.features.feature_subscriptions.domain.PaywallAnalytics
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer

class SubscriptionsModule {

    fun providePaywallAnalytics(analyticsTracker: AnalyticsTracker): PaywallAnalytics =
        PaywallAnalyticsImpl(analyticsTracker)

    /**
     * The mapper lives inside the reducer, which reads the title and subtitle from it when
     * products load.
     */
    fun provideSubscriptionStateReducer(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
    ): SubscriptionStateReducer = SubscriptionStateReducer(
        SubscriptionTitleMapper(resourceManager = resourceManager, appTypeHolder = appTypeHolder)
    )
}
