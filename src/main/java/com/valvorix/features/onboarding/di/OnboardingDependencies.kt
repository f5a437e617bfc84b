/*
 * Lists everything the onboarding component pulls from the host app. DaggerOnboardingComponent
 * reads these through their Java getters, such as getAppNavigator(), so renaming a property breaks
 * those calls. Some values feed module bindings that are built once and cached. The rest are
 * handed to the view model factory as lambdas that read the property again whenever it is
 * resolved.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the onboarding feature takes from the app.
 */
interface OnboardingDependencies : ModuleInjector {
    /**
     * The fourteen properties that no module binding uses, this one included, are passed straight
     * to the view model factory as lambdas.
     */
    val appNavigator: AppNavigator
    /**
     * Read by all three onboarding interactors: remote status, paywall and text config.
     */
    val remoteConfigSource: RemoteConfigSource
    val applySettingsForPremiumUserInteractor: ApplySettingsForPremiumUserInteractor
    val restorePurchasesInteractor: RestorePurchasesInteractor
    /**
     * This one, subscriptionViewConfigurationInteractor and subscriptionPaywallProductsInteractor
     * feed only the paywall interactor.
     */
    val subscriptionPaywallInteractor: GetSubscriptionPaywallInteractor
    val pushSettingsInteractor: GetPushSettingsInteractor
    /**
     * Used by the remote status and text config interactors, whose results pass through its
     * catchingResult.
     */
    val resultHandler: ResultCatcher
    val eventMediator: EventMediator
    /**
     * Shared by both analytics bindings, OnboardingAnalytics and NewOnboardingAnalytics.
     */
    val analyticsTracker: AnalyticsTracker
    /**
     * Goes to the switcher, custom and common paywall mappers.
     */
    val resourceManager: ResourceManager
    /**
     * Used by the custom and common mappers only.
     */
    val appTypeHolder: AppTypeHolder
    val saveOnboardingIsShownInteractor: SaveOnboardingIsShownInteractor
    val googleSignInInteractor: GoogleSignInInteractor
    val subscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor
    val authorizedStatusInteractor: AuthorizedStatusInteractor
    val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor
    val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor
    val authInteractor: AuthInteractor
    val subscriptionPaywallProductsInteractor: GetSubscriptionPaywallProductsInteractor
    val currentUserIdInteractor: GetCurrentUserIdInteractor
    val subscriptionRemoteConfigStatusInteractor: GetSubscriptionRemoteConfigStatusInteractor
    val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor
}
