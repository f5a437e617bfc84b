/*
 * Declares the getters DaggerCommonMainModule reads through its private accessors whenever a
 * binding is built; the graph calls each getter anew and stores no getter result in a field, so an
 * implementation's own scoping decides whether readers share instances. A getter returning null
 * makes the reading binding throw at that moment: during injectMainActivity for the values
 * injected directly, and at the first get() for the ones injected as Lazy.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.domen.CheckUserHasUnreadMessagesInAllChatsInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsLifecycleUseCase
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionManagerInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.language.LocaleManager
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.presentation.control.AdsController
import com.valvorix.core.core_ads.presentation.control.AdsLoadingController
import com.valvorix.core.core_ads.presentation.control.AdsDisplayController
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.domain.FirebaseService
import com.valvorix.module_injector.ModuleInjector

/**
 * What the main graph (CommonMainModule) takes from the app: the core components, the navigation
 * and the domain interactors of the shared business layer. The app builds it as
 * CommonMainComponentImpl and hands it out under this class in its dependencies map.
 */
interface CommonMainDependencies : ModuleInjector {
    /**
     * Passed to the analytics interactor and to the push notification handler and push settings
     * manager.
     */
    fun getContext(): Context

    /**
     * Read only by the push notification handler.
     */
    fun getAppInitialData(): AppInitialData

    /**
     * The graph uses it only to build the push settings repository through PushServiceFactory.
     */
    fun getNetworkCoreApi(): CoreNetworkApi

    /**
     * The core settings component, not the business-layer SettingsComponent; it feeds the main
     * activity interactor, the push settings manager and the two latest-update-attempt
     * interactors.
     */
    fun getSettingsApi(): CoreSettingsExposedComponent

    fun getCommonUtilsApi(): CommonUtilsApi

    fun getResourceManager(): ResourceManager

    fun getLanguage(): LocaleManager

    fun getDarkMode(): DarkModeDetector

    /**
     * Passed directly to seven bindings, among them the push settings repository and the bottom
     * navigation, offer and first-session interactors.
     */
    fun getResultHandler(): ResultCatcher

    /**
     * Feeds only the network log mapper behind getNetworkMonitorUIController.
     */
    fun getDate(): DateFormatter

    fun getCoroutines(): AppScopeProvider

    fun getEventMediator(): EventMediator

    /**
     * Source of the ads container and delegate injected into MainActivity, and of the AdsDomain
     * and AdsManager the graph builds in CommonMainModule2.
     */
    fun getAdsCoreApi(): AdsComponent

    fun getAnalyticsApi(): AnalyticsComponent

    fun getNavigator(): AppNavigator

    /**
     * Returned unchanged by the graph's getNavigatorHolder, so the app's holder and the one
     * MainActivity receives from the graph are the same object.
     */
    fun getNavigatorHolder(): NavigatorHolder

    /**
     * Injected into MainActivity directly and also wrapped together with getMainFragmentStarter in
     * AppRouterImpl for the AppRouter.
     */
    fun getRouter(): Router

    fun getMainFragmentStarter(): MainFragmentStarter

    fun getAppPushSubscriptionsSettings(): AppPushSubscriptionsSettings

    fun getLanguagesProvider(): LanguageSettingsProvider

    fun getAuthNotification(): AuthorizedStatusInteractor

    fun getNetworkInterceptor(): NetworkInterceptorHandle

    fun getRemoteSettingsApi(): RemoteSettingsExposedComponent

    fun getRemoteSettingsData(): RemoteConfigSource

    /**
     * Read by many bindings, including the deep link parsers, bottom navigation and tab fragment
     * factory, and called again on every get() of the graph's app type holder provider.
     */
    fun getAppTypeHolder(): AppTypeHolder

    fun getAdsDugoutViewController(): AdsDugoutViewController

    fun getAdsController(): AdsController

    fun getAdsLoadingController(): AdsLoadingController

    fun getAdsDisplayController(): AdsDisplayController

    fun getChatsDomain(): CheckUserHasUnreadMessagesInAllChatsInteractor

    fun getCatfishAdInteractor(): GetCatfishAdInteractor

    fun getSendRealTrialSubscriptionEventInteractor(): SendRealTrialSubscriptionEventInteractor

    /**
     * Has two readers, the main activity interactor and the offer check, and each read calls this
     * getter again.
     */
    fun getCheckHasUserActivePremiumInteractor(): CheckHasUserActivePremiumInteractor

    fun getUserCancelledSubscriptionInteractor(): GetUserCancelledSubscriptionInteractor

    fun getSubscriptionProfileIdInteractor(): GetSubscriptionProfileIdInteractor

    fun getSubscriptionManagerInteractor(): SubscriptionManagerInteractor

    fun getDisposeSubscriptionManagerInteractor(): DisposeSubscriptionManagerInteractor

    fun getDeleteCurrentPushTokenInteractor(): DeleteCurrentPushTokenInteractor

    /**
     * Supplies the GetOnboardingActivationCounterInteractor that
     * provideCheckShouldShowOnboardingInteractor receives as its third argument.
     */
    fun getNetInspectInteractor(): GetOnboardingActivationCounterInteractor

    fun getCheckNetworkMonitorEnabledInteractor(): CheckNetworkMonitorEnabledInteractor

    fun getCheckMemoryMonitorEnabledInteractor(): CheckMemoryMonitorEnabledInteractor

    /**
     * Supplies the GetOnboardingShownFlagInteractor passed first to
     * provideCheckShouldShowOnboardingInteractor.
     */
    fun getReviewSettingInteractor(): GetOnboardingShownFlagInteractor

    /**
     * Used only to build the push settings manager, so it is read once per graph, when that
     * manager is first built.
     */
    fun getFirebaseDomain(): FirebaseService

    /**
     * An AdsLifecycleUseCase, handed to MainActivityViewModelFactory under its own id; it is
     * separate from the AdsDomain the graph builds from getAdsCoreApi.
     */
    fun getAdsDomain(): AdsLifecycleUseCase

    fun getAdsConfigFetchUseCase(): AdsConfigFetchUseCase

    fun getUserDomain(): AddPremiumForCurrentUserInteractor

    fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor

    fun getAuthInteractor(): AddEmailToAuthAccountInteractor

    fun getCoreAuthInteractor(): AuthInteractor

    /**
     * Feeds the offer, first-session, subscription feedback and clear-first-session interactors.
     */
    fun getMainSettings(): MainSettingsDataSource
}
