/*
 * Adapts the application-level objects passed into its constructor to the CommonMainDependencies
 * contract, so the main-screen Dagger component can use them as bindings. Each getter either
 * returns a constructor argument as is or asks one of those arguments for a single object, such as
 * a manager from commonUtilsApi or an interactor from subscriptionsApi. The class holds no mutable
 * state and caches nothing. Delegated getters call through on every invocation, so whether callers
 * share one instance depends on the object being asked. All constructor arguments must exist
 * before this adapter does, since no getter creates anything itself.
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

/**
 * Every field is a read-only reference captured at construction. The navigation objects and the
 * feature APIs are taken ready-made, so the caller decides which instances the main component
 * sees.
 */
internal class CommonMainComponentImpl(
    private val applicationContext: Context,
    private val appInitialData: AppInitialData,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val commonToolApi: ShareDependencies,
    private val remoteSettingsCoreApi: RemoteSettingsExposedComponent,
    private val adsCoreApi: AdsComponent,
    private val analyticsCoreApi: AnalyticsComponent,
    private val navigatorHolder: NavigatorHolder,
    private val appNavigator: AppNavigator,
    private val mainFragmentStarter: MainFragmentStarter,
    private val languagesProvider: LanguageSettingsProvider,
    private val appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
    private val adsApi: AdsApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val authCoreApi: AuthDependencies,
    private val userApi: UserApi,
    private val settingsApi: SettingsComponent,
    private val chatsApi: ChatsApi,
    private val firebaseApi: FirebaseComponent,
    private val router: Router,
) : CommonMainDependencies {

    /**
     * Returned as given. Anything that keeps this reference for the life of the component also
     * keeps the passed Context alive.
     */
    override fun getContext(): Context =
        applicationContext

    override fun getAppInitialData(): AppInitialData =
        appInitialData

    override fun getNetworkCoreApi(): CoreNetworkApi =
        networkCoreApi

    override fun getSettingsApi(): CoreSettingsExposedComponent =
        settingsCoreApi

    override fun getCommonUtilsApi(): CommonUtilsApi =
        commonUtilsApi

    /**
     * From here through getEventMediator, each utility comes from commonUtilsApi on every call.
     * This class adds no caching, so repeated calls return whatever commonUtilsApi returns each
     * time.
     */
    override fun getResourceManager(): ResourceManager =
        commonUtilsApi.getResourceManager()

    override fun getLanguage(): LocaleManager =
        commonUtilsApi.getLanguageManager()

    override fun getDarkMode(): DarkModeDetector =
        commonUtilsApi.getDarkModeDetector()

    override fun getResultHandler(): ResultCatcher =
        commonUtilsApi.getResultHandler()

    override fun getDate(): DateFormatter =
        commonUtilsApi.getDateFormatter()

    override fun getCoroutines(): AppScopeProvider =
        commonUtilsApi.getCoroutineDispatchers()

    override fun getEventMediator(): EventMediator =
        commonUtilsApi.getEventMediator()

    /**
     * adsCoreApi is the core ads component and is separate from the adsApi feature API used by
     * getCatfishAdInteractor, getAdsDomain and getAdsConfigFetchUseCase. The four ads controllers
     * below come from the core component.
     */
    override fun getAdsCoreApi(): AdsComponent =
        adsCoreApi

    override fun getAnalyticsApi(): AnalyticsComponent =
        analyticsCoreApi

    override fun getNavigator(): AppNavigator =
        appNavigator


    override fun getNavigatorHolder(): NavigatorHolder =
        navigatorHolder

    /**
     * In Cicerone, commands sent through a Router reach the navigator set on a NavigatorHolder
     * only when both come from the same Cicerone instance. The router and navigatorHolder passed
     * in must therefore be such a pair.
     */
    override fun getRouter(): Router =
        router

    override fun getMainFragmentStarter(): MainFragmentStarter =
        mainFragmentStarter

    override fun getAppPushSubscriptionsSettings(): AppPushSubscriptionsSettings =
        appPushSubscriptionsSettings

    override fun getLanguagesProvider(): LanguageSettingsProvider =
        languagesProvider

    /**
     * Auth state notifications come from the auth core dependencies, not from userApi.
     * getAuthInteractor and getCoreAuthInteractor below use the same source.
     */
    override fun getAuthNotification(): AuthorizedStatusInteractor =
        authCoreApi.getAuthNotificationManager()

    override fun getNetworkInterceptor(): NetworkInterceptorHandle =
        networkCoreApi.getNetworkInterceptor()

    override fun getRemoteSettingsApi(): RemoteSettingsExposedComponent =
        remoteSettingsCoreApi

    /**
     * Asks the remote settings component for its repository on each call, while
     * getRemoteSettingsApi hands out the component itself.
     */
    override fun getRemoteSettingsData(): RemoteConfigSource =
        remoteSettingsCoreApi.remoteSettingsRepository()

    override fun getAppTypeHolder(): AppTypeHolder =
        commonUtilsApi.getAppTypeHolder()

    override fun getAdsDugoutViewController(): AdsDugoutViewController =
        adsCoreApi.getAdsDugoutViewController()

    override fun getAdsController(): AdsController =
        adsCoreApi.getAdsController()

    override fun getAdsLoadingController(): AdsLoadingController =
        adsCoreApi.getAdsLoadingController()

    override fun getAdsDisplayController(): AdsDisplayController =
        adsCoreApi.getAdsDisplayController()

    /**
     * This is the only value taken from chatsApi, so no other chat feature is reachable through
     * this adapter.
     */
    override fun getChatsDomain(): CheckUserHasUnreadMessagesInAllChatsInteractor =
        chatsApi.getCheckUserHasUnreadMessagesInAllChatsInteractor()

    override fun getCatfishAdInteractor(): GetCatfishAdInteractor =
        adsApi.getCatfishAdInteractor()

    /**
     * The six getters from here through getDisposeSubscriptionManagerInteractor each delegate to
     * subscriptionsApi, with one call per request.
     */
    override fun getSendRealTrialSubscriptionEventInteractor(): SendRealTrialSubscriptionEventInteractor =
        subscriptionsApi.getSendRealTrialSubscriptionEventInteractor()

    override fun getCheckHasUserActivePremiumInteractor(): CheckHasUserActivePremiumInteractor =
        subscriptionsApi.getCheckHasUserActivePremiumInteractor()

    override fun getUserCancelledSubscriptionInteractor(): GetUserCancelledSubscriptionInteractor =
        subscriptionsApi.getUserCancelledSubscriptionInteractor()

    override fun getSubscriptionProfileIdInteractor(): GetSubscriptionProfileIdInteractor =
        subscriptionsApi.getSubscriptionProfileIdInteractor()

    override fun getSubscriptionManagerInteractor(): SubscriptionManagerInteractor =
        subscriptionsApi.getSubscriptionManagerInteractor()

    override fun getDisposeSubscriptionManagerInteractor(): DisposeSubscriptionManagerInteractor =
        subscriptionsApi.getDisposeSubscriptionManagerInteractor()

    /**
     * The settings getters read members of settingsApi whose names differ from the interactor
     * types they return. For example, settingsMerger is returned as
     * DeleteCurrentPushTokenInteractor. The compiler accepts each one only while that member's
     * type matches the declared return type.
     */
    override fun getDeleteCurrentPushTokenInteractor(): DeleteCurrentPushTokenInteractor =
        settingsApi.settingsMerger

    /**
     * The method is named getNetInspectInteractor but its type is
     * GetOnboardingActivationCounterInteractor. Dagger keys bindings from component dependencies
     * by return type, so renaming the method does not change which consumers receive it.
     */
    override fun getNetInspectInteractor(): GetOnboardingActivationCounterInteractor =
        settingsApi.getSettingsRemote()

    override fun getCheckNetworkMonitorEnabledInteractor(): CheckNetworkMonitorEnabledInteractor =
        settingsApi.getSettingsMapper()

    override fun getCheckMemoryMonitorEnabledInteractor(): CheckMemoryMonitorEnabledInteractor =
        settingsApi.getSettingsInfo()

    override fun getReviewSettingInteractor(): GetOnboardingShownFlagInteractor =
        settingsApi.getSettingsLoader()

    override fun getFirebaseDomain(): FirebaseService =
        firebaseApi.getFirebaseService()

    override fun getAdsDomain(): AdsLifecycleUseCase =
        adsApi.getAdsLifecycleUseCase()

    override fun getAdsConfigFetchUseCase(): AdsConfigFetchUseCase =
        adsApi.getAdsConfigFetchUseCase()

    /**
     * Reads a property on userApi, while the next getter calls a function on it. Both run each
     * time their getter is called.
     */
    override fun getUserDomain(): AddPremiumForCurrentUserInteractor =
        userApi.addPremiumForCurrentUserInteractor

    override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor =
        userApi.currentUserInfoInteractor()

    /**
     * Despite its name, this getter's type is AddEmailToAuthAccountInteractor, taken from
     * getAuthRepositoryInteractor. The general AuthInteractor is exposed by getCoreAuthInteractor
     * below.
     */
    override fun getAuthInteractor(): AddEmailToAuthAccountInteractor =
        authCoreApi.getAuthRepositoryInteractor()

    override fun getCoreAuthInteractor(): AuthInteractor =
        authCoreApi.getAuthInteractor()

    /**
     * Main settings come from the core settings component, whose whole instance getSettingsApi
     * also returns. settingsApi, the feature component, serves only the settings interactors
     * above.
     */
    override fun getMainSettings(): MainSettingsDataSource =
        settingsCoreApi.mainSettingsDataSource()

}
