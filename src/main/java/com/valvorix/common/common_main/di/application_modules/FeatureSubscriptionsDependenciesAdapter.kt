/*
 * Implements SubscriptionComponent for the subscriptions feature. Its four subscription
 * interactors come from the subscriptions business API, and the remaining values come from
 * analytics and common utilities. appNavigator is taken in the constructor and stored; every other
 * property is a getter without a backing field. The adapter has no state or setup step, so
 * properties can be read in any order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.di.SubscriptionComponent

/**
 * Gives the SubscriptionComponent what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class FeatureSubscriptionsDependenciesAdapter(
    private val subscriptionsApi: SubscriptionsApi,
    private val userApi: UserApi,
    private val commonUtilsApi: CommonUtilsApi,
    override val appNavigator: AppNavigator,
    private val analyticsCoreApi: AnalyticsComponent,
) : SubscriptionComponent {
    /**
     * The four subscription interactors here are property reads on the subscriptions API rather
     * than function calls. Their lifetime therefore follows whatever that API's properties return.
     */
    override val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor
        get() = subscriptionsApi.subscriptionPurchasedInteractor
    override val subscriptionPaywallInteractor: GetSubscriptionPaywallInteractor
        get() = subscriptionsApi.subscriptionPaywallInteractor
    override val subscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor
        get() = subscriptionsApi.subscriptionViewConfigurationInteractor
    /**
     * The user's active subscription periods also come from the subscriptions API, not from the
     * user API that is passed in.
     */
    override val userActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor
        get() = subscriptionsApi.userActiveSubscriptionPeriodsInteractor
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * Event mediator, resource manager and app type holder are all property reads on common utils.
     */
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
}
