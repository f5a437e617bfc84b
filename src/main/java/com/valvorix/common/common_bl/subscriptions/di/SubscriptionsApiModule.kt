/*
 * Builds each subscriptions interactor by handing its implementation a PremiumSubscriptionsManager
 * and, where needed, settings, remote config, analytics or a ResultCatcher. Static factories such
 * as SubscriptionsFeatureHolder and SubscriptionsModuleHolderStop call these providers with a
 * module instance and then null-check what comes back. The module has no fields, so its providers
 * can be called in any order and any number of times. Most providers take the manager alone. The
 * trial-event, premium-settings, paywall, remote-config and sync providers take more.
 */
package com.valvorix.common.common_bl.subscriptions.di

import com.valvorix.common.common_bl.settings.domain.SettingsInteractor
import com.valvorix.common.common_bl.subscriptions.data.ApplySettingsForPremiumUserInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.CheckHasUserActivePremiumInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.CheckShouldShowTopBarSubscriptionButtonInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.DisposeSubscriptionManagerInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetSubscriptionPaywallInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetSubscriptionPaywallProductsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetSubscriptionProfileIdInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetSubscriptionRemoteConfigStatusInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetSubscriptionSettingsVariantInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetSubscriptionViewConfigurationInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetUserActiveSubscriptionPeriodsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.GetUserCancelledSubscriptionInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.PurchaseSubscriptionInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.RestorePurchasesInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.SendRealTrialSubscriptionEventInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.SubscriptionManagerInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.SubscriptionPurchasedInteractorImpl
import com.valvorix.common.common_bl.subscriptions.data.SyncSubscriptionsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SyncSubscriptionsInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

/**
 * Provider names follow the factories that call them, not the types they return. Nothing is
 * cached here: each call builds a new interactor.
 */
class SubscriptionsApiModule {

    /**
     * Only the manager is fixed here; whether to force a fresh check is chosen per call through
     * execute's forceUpdate, which defaults to false.
     */
    fun provideSubscriptionsRestore(manager: PremiumSubscriptionsManager): CheckHasUserActivePremiumInteractor =
        CheckHasUserActivePremiumInteractorImpl(manager)

    /**
     * The purchase interactor depends on the manager alone, with no ResultCatcher or analytics,
     * unlike the trial-event provider below.
     */
    fun provideSubscriptionsPrice(manager: PremiumSubscriptionsManager): PurchaseSubscriptionInteractor =
        PurchaseSubscriptionInteractorImpl(manager)

    /**
     * Restore needs nothing but the manager; the restored products come back from execute as a
     * list inside an OperationResult.
     */
    fun provideSubscriptionsFlow(manager: PremiumSubscriptionsManager): RestorePurchasesInteractor =
        RestorePurchasesInteractorImpl(manager)

    /**
     * The catcher reaches the implementation as resultHandler and the manager as
     * premiumSubscriptionsManager. No other provider needs settings, remote config, analytics and
     * the manager together.
     */
    fun provideSubscriptionsPurchase(
        mainSettingsDataSource: MainSettingsDataSource,
        remoteConfigSource: RemoteConfigSource,
        resultCatcher: ResultCatcher,
        analyticsTracker: AnalyticsTracker,
        manager: PremiumSubscriptionsManager,
    ): SendRealTrialSubscriptionEventInteractor = SendRealTrialSubscriptionEventInteractorImpl(
        mainSettingsDataSource = mainSettingsDataSource,
        remoteConfigSource = remoteConfigSource,
        resultHandler = resultCatcher,
        analyticsTracker = analyticsTracker,
        premiumSubscriptionsManager = manager,
    )

    /**
     * No profile id is bound at construction; it arrives with each execute call, so one instance
     * serves any profile.
     */
    fun provideSubscriptionsLocal(manager: PremiumSubscriptionsManager): SubscriptionPurchasedInteractor =
        SubscriptionPurchasedInteractorImpl(manager)

    /**
     * eventMediator is part of the contract but the interactor does not need it.
     */
    fun providesSubscriptionsUseCase(
        eventMediator: EventMediator,
        addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
    ): ApplySettingsForPremiumUserInteractor = ApplySettingsForPremiumUserInteractorImpl(
        addPremiumForCurrentUserInteractor = addPremiumForCurrentUserInteractor,
        networkSettingsLocalSource = networkSettingsLocalSource,
    )

    /**
     * Like most providers here it takes only the manager; the returned interactor's execute
     * neither suspends nor returns a value.
     */
    fun provideSubscriptionsMapper(manager: PremiumSubscriptionsManager): DisposeSubscriptionManagerInteractor =
        DisposeSubscriptionManagerInteractorImpl(manager)

    /**
     * The String this interactor yields has the same type as the profileId that
     * SubscriptionPurchasedInteractor and ApplySettingsForPremiumUserInteractor take in execute.
     */
    fun provideSubscriptionsPager(manager: PremiumSubscriptionsManager): GetSubscriptionProfileIdInteractor =
        GetSubscriptionProfileIdInteractorImpl(manager)

    /**
     * mainSettingsDataSource is part of the contract but the paywall needs only the store and the
     * in-review check.
     */
    fun provideSubscriptionsSettings(
        manager: PremiumSubscriptionsManager,
        settingsInteractor: SettingsInteractor,
        mainSettingsDataSource: MainSettingsDataSource,
    ): GetSubscriptionPaywallInteractor = GetSubscriptionPaywallInteractorImpl(manager, settingsInteractor)

    /**
     * The returned interactor's execute is not suspending and returns the variant directly,
     * without an OperationResult wrapper.
     */
    fun provideSubscriptionsValidator(manager: PremiumSubscriptionsManager): GetSubscriptionSettingsVariantInteractor =
        GetSubscriptionSettingsVariantInteractorImpl(manager)

    /**
     * The placement id is passed per call, so one instance can serve every placement.
     */
    fun provideSubscriptionsCancel(manager: PremiumSubscriptionsManager): GetSubscriptionPaywallProductsInteractor =
        GetSubscriptionPaywallProductsInteractorImpl(manager)

    /**
     * The paywall to configure is passed per call through invoke; the manager is the only
     * construction input.
     */
    fun provideSubscriptionsStatus(manager: PremiumSubscriptionsManager): GetSubscriptionViewConfigurationInteractor =
        GetSubscriptionViewConfigurationInteractorImpl(manager)

    /**
     * One of the two providers that need no manager; only the remote config source and the catcher
     * are passed on, positionally.
     */
    fun provideSubscriptionsRemote(
        remoteConfigSource: RemoteConfigSource,
        resultCatcher: ResultCatcher,
    ): GetSubscriptionRemoteConfigStatusInteractor = GetSubscriptionRemoteConfigStatusInteractorImpl(remoteConfigSource, resultCatcher)

    /**
     * Sync gets a ResultCatcher, while restore and local purchase, which return the same
     * List<SubscriptionProductModel> type, do not.
     */
    fun provideSubscriptionsSync(manager: PremiumSubscriptionsManager, resultCatcher: ResultCatcher): SyncSubscriptionsInteractor =
        SyncSubscriptionsInteractorImpl(manager, resultCatcher)

    /**
     * SubscriptionsModuleHolderStop.create calls this and null-checks the interactor it returns.
     */
    fun provideSubscriptionsCount(manager: PremiumSubscriptionsManager): GetUserActiveSubscriptionPeriodsInteractor =
        GetUserActiveSubscriptionPeriodsInteractorImpl(manager)

    /**
     * SubscriptionsFeatureHolder.create calls this and applies the same null check to the result.
     */
    fun provideSubscriptionsRepository(manager: PremiumSubscriptionsManager): CheckShouldShowTopBarSubscriptionButtonInteractor =
        CheckShouldShowTopBarSubscriptionButtonInteractorImpl(manager)

    /**
     * Named after its return type, unlike the providers above; it needs only the manager.
     */
    fun provideUserCancelledSubscriptionInteractor(manager: PremiumSubscriptionsManager): GetUserCancelledSubscriptionInteractor =
        GetUserCancelledSubscriptionInteractorImpl(manager)

    /**
     * The application is passed later, through execute, not at construction.
     */
    fun provideSubscriptionManagerInteractor(manager: PremiumSubscriptionsManager): SubscriptionManagerInteractor =
        SubscriptionManagerInteractorImpl(manager)
}
