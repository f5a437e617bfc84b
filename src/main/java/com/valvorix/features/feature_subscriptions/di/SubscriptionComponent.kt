/*
 * Declares the nine objects the subscription screen needs from the rest of the app: four
 * subscription interactors, navigation, analytics, event mediation, resources and the app type.
 * DaggerSubscriptionsComponent reads each property inside a provider lambda and checks it for null
 * each time it is read.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ModuleInjector

/**
 * What the subscription (paywall) screen takes from the app.
 */
interface SubscriptionComponent : ModuleInjector {
    val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor
    val subscriptionPaywallInteractor: GetSubscriptionPaywallInteractor
    val subscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor
    val userActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor
    val appNavigator: AppNavigator
    /**
     * This tracker is not given to the view model directly; SubscriptionsModule wraps it in
     * PaywallAnalytics first.
     */
    val analyticsTracker: AnalyticsTracker
    val eventMediator: EventMediator
    /**
     * resourceManager and appTypeHolder go only into the SubscriptionTitleMapper inside the state
     * reducer, not to the view model.
     */
    val resourceManager: ResourceManager
    val appTypeHolder: AppTypeHolder
}
