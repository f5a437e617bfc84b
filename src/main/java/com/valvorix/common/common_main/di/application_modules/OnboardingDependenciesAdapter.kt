/*
 * Gathers the dependencies the onboarding feature needs for its flow. These are remote config, the
 * push-settings and onboarding-shown settings, sign-in and authorization status, and the current
 * user id. They also include subscription interactors covering paywall content, products,
 * purchase, restore and premium checks, plus shared analytics, events, resources and result
 * handling. Only the navigator is stored at construction; every other member is a getter that
 * reads from one of seven injected components each time it is accessed. The adapter keeps no
 * state, so the lifetime and identity of each interactor is whatever the providing component
 * gives.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.features.onboarding.di.OnboardingDependencies

class OnboardingDependenciesAdapter(
    private val analyticsComponent: AnalyticsComponent,
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val remoteSettingsExposedComponent: RemoteSettingsExposedComponent,
    private val userApi: UserApi,
    private val settingsComponent: SettingsComponent,
    private val subscriptionsApi: SubscriptionsApi,
    private val authDependencies: AuthDependencies,
) : OnboardingDependencies {
    /**
     * Calls remoteSettingsRepository() on every access and exposes the result as
     * RemoteConfigSource.
     */
    override val remoteConfigSource: RemoteConfigSource
        get() = remoteSettingsExposedComponent.remoteSettingsRepository()
    /**
     * Nine of the overrides come from subscriptionsApi, each mapped to the property of the same
     * name.
     */
    override val applySettingsForPremiumUserInteractor: ApplySettingsForPremiumUserInteractor
        get() = subscriptionsApi.applySettingsForPremiumUserInteractor
    override val restorePurchasesInteractor: RestorePurchasesInteractor
        get() = subscriptionsApi.restorePurchasesInteractor
    override val subscriptionPaywallInteractor: GetSubscriptionPaywallInteractor
        get() = subscriptionsApi.subscriptionPaywallInteractor
    /**
     * The push settings interactor is taken from settingsComponent.settingsWriter; that object
     * must implement GetPushSettingsInteractor for this to compile.
     */
    override val pushSettingsInteractor: GetPushSettingsInteractor
        get() = settingsComponent.settingsWriter
    /**
     * Result handling, events, resources and app type all come from commonUtilsApi.
     */
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    /**
     * The analytics tracker is the one member taken from analyticsComponent.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsComponent.analyticsTracker
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    /**
     * Marking onboarding as shown goes through settingsComponent.settingsObserver, whose type must
     * implement SaveOnboardingIsShownInteractor.
     */
    override val saveOnboardingIsShownInteractor: SaveOnboardingIsShownInteractor
        get() = settingsComponent.settingsObserver
    /**
     * Google sign-in is served by the auth dependencies' sessionInteractor, typed here as
     * GoogleSignInInteractor.
     */
    override val googleSignInInteractor: GoogleSignInInteractor
        get() = authDependencies.sessionInteractor
    override val subscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor
        get() = subscriptionsApi.subscriptionViewConfigurationInteractor
    /**
     * Authorization status comes from authNotificationManager in the auth dependencies and is
     * exposed through the AuthorizedStatusInteractor interface.
     */
    override val authorizedStatusInteractor: AuthorizedStatusInteractor
        get() = authDependencies.authNotificationManager
    override val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor
        get() = subscriptionsApi.checkHasUserActivePremiumInteractor
    override val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor
        get() = subscriptionsApi.purchaseSubscriptionInteractor
    /**
     * Unlike the two auth members above, this one maps to a property of the same name,
     * authInteractor.
     */
    override val authInteractor: AuthInteractor
        get() = authDependencies.authInteractor
    override val subscriptionPaywallProductsInteractor: GetSubscriptionPaywallProductsInteractor
        get() = subscriptionsApi.subscriptionPaywallProductsInteractor
    /**
     * The current user id is the only value drawn from userApi.
     */
    override val currentUserIdInteractor: GetCurrentUserIdInteractor
        get() = userApi.currentUserIdInteractor
    override val subscriptionRemoteConfigStatusInteractor: GetSubscriptionRemoteConfigStatusInteractor
        get() = subscriptionsApi.subscriptionRemoteConfigStatusInteractor
    override val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor
        get() = subscriptionsApi.subscriptionPurchasedInteractor
}
