/*
 * Wires the main-screen layer into Dagger. Each provider either builds one implementation from its
 * arguments or returns an object read from another component's API, and binds it to an interface
 * or concrete type. No provider carries a scope annotation, so Dagger runs a provider again for
 * every injection of its type. Deep links are assembled end to end: the single-purpose parsers
 * feed DeepLinkRouter (bound as DeepLinkParser), AppLinkResolver wraps that, and AppLinkRouter
 * wraps the resolver as AppLinkHandler. Settings, remote config, ads, analytics and shared
 * utilities come in through the exposed component interfaces taken as parameters.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor
import com.valvorix.common.common_main.domain.interactor.CheckAndGetSubscriptionFeedbackInfoInteractor
import com.valvorix.common.common_main.domain.interactor.CheckAndGetSubscriptionFeedbackInfoInteractorImpl
import com.valvorix.common.common_main.domain.interactor.CheckIsFirstSessionInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOfferInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOfferInteractorImpl
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractorImpl
import com.valvorix.common.common_main.domain.interactor.ClearFirstSessionInteractor
import com.valvorix.common.common_main.domain.interactor.ClearFirstSessionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.GetBottomNavigationRemoteSettingsInteractor
import com.valvorix.common.common_main.domain.interactor.GetBottomNavigationRemoteSettingsInteractorImpl
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractorImpl
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2
import com.valvorix.common.common_main.domain.interactor.analytics.AppEventsTrackerImpl
import com.valvorix.common.common_main.domain.interactor.analytics.AppInstallAnalyticsTrackerImpl
import com.valvorix.common.common_main.domain.interactor.analytics.CheckIsFirstSessionInteractorImpl
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler
import com.valvorix.common.common_main.navigation.app_links.AppLinkResolver
import com.valvorix.common.common_main.navigation.app_links.AppLinkRouter
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter
import com.valvorix.common.common_main.navigation.deep_link.parser.ChatParser
import com.valvorix.common.common_main.navigation.deep_link.parser.MatchCenterParser
import com.valvorix.common.common_main.navigation.deep_link.parser.PollParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ProfileParser
import com.valvorix.common.common_main.navigation.deep_link.parser.SalariesParser
import com.valvorix.common.common_main.navigation.deep_link.parser.SubscriptionParser
import com.valvorix.common.common_main.navigation.deep_link.parser.TagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.BlogTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.MatchTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.NewsTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.AuthorBlogDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.BlogDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.MatchDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.NewsDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.SectionDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByProfileTagParser
import com.valvorix.common.common_main.presentation.TabFragmentFactory
import com.valvorix.common.common_main.presentation.BottomNavTabsFactory
import com.valvorix.common.common_main.presentation.control.BottomNavContextMenuController
import com.valvorix.common.common_main.presentation.control.BottomNavContextMenuControllerImpl
import com.valvorix.common.common_main.presentation.control.DefaultControl
import com.valvorix.common.common_main.presentation.control.DefaultControlImpl
import com.valvorix.common.common_main.presentation.control.ResourceControl
import com.valvorix.common.common_main.presentation.control.ResourceControlImpl
import com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter
import com.valvorix.common.common_main.presentation.feedback.impl.FeedbackDialogController
import com.valvorix.common.common_main.presentation.feedback_subscription.controller.SubscriptionCancelFeedbackViewController
import com.valvorix.common.common_main.presentation.feedback_subscription.controller.SubscriptionCancelFeedbackViewControllerImpl
import com.valvorix.common.common_main.presentation.feedback_subscription.mapper.SubscriptionFeedbackMapper
import com.valvorix.common.common_main.presentation.memory.MemoryMonitorController
import com.valvorix.common.common_main.presentation.memory.MemoryMonitorControllerImpl
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.update.InAppUpdateHandler
import com.valvorix.common.common_main.presentation.update.InAppUpdateManager
import com.valvorix.common.common_main.push.PushSettingsManager
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsDomain
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import dagger.Module
import dagger.Provides

/**
 * The class holds no fields, so every binding depends only on its parameters. Being internal, it
 * can be installed only by components in the same Gradle module.
 */
@Module
internal class CommonMainModule2 {
    /**
     * Creates nothing. It returns whatever commonUtilsApi.shakeDetector yields, so instance
     * lifetime is decided by CommonUtilsApi, not by this module.
     */
    @Provides
    fun provideShakeDetector(commonUtilsApi: CommonUtilsApi): DeviceShakeDetector {
        return commonUtilsApi.shakeDetector
    }

    /**
     * Takes no dependencies. Because the method is unscoped, each injection point gets its own
     * FeedbackDialogController.
     */
    @Provides
    fun provideFeedback(): FeedbackPresenter {
        return FeedbackDialogController()
    }

    /**
     * This is the DispatcherProvider binding used by provideMemoryMonitorController and
     * provideNetworkMonitorUIController. provideMainActivityInteractor reads the same property
     * directly instead of going through this binding.
     */
    @Provides
    fun provideDispatcherProvider(commonUtilsApi: CommonUtilsApi): DispatcherProvider {
        return commonUtilsApi.dispatcherProvider
    }

    /**
     * ResourceManager comes from the graph. The same binding also feeds the subscription feedback
     * mapper and BottomNavTabsFactory.
     */
    @Provides
    fun provideResourceControl(resourceManager: ResourceManager): ResourceControl {
        return ResourceControlImpl(resourceManager = resourceManager)
    }

    /**
     * Remote settings arrive as the whole RemoteSettingsExposedComponent rather than a single
     * repository, so the implementation chooses which of its accessors to call. Failures are
     * routed through the injected ResultCatcher.
     */
    @Provides
    fun provideGetBottomNavigationRemoteSettingsInteractor(
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
        resultHandler: ResultCatcher
    ): GetBottomNavigationRemoteSettingsInteractor {
        return GetBottomNavigationRemoteSettingsInteractorImpl(
            remoteSettingsCoreApi = remoteSettingsCoreApi,
            resultHandler = resultHandler,
        )
    }

    /**
     * Reads from the data source returned by settingsCoreApi.mainSettingsDataSource().
     * provideSaveLatestUpdateAttemptAppVersionInteractor writes through the same call, so a value
     * saved there is what this interactor later reads back, provided both calls resolve to the
     * same store.
     */
    @Provides
    fun provideGetLatestUpdateAttemptAppVersionInteractor(
            settingsCoreApi: CoreSettingsExposedComponent,
        resultHandler: ResultCatcher
    ): GetLatestUpdateAttemptAppVersionInteractor {
        return GetLatestUpdateAttemptAppVersionInteractorImpl(
            mainSettingsDataSource = settingsCoreApi.mainSettingsDataSource(),
            resultHandler = resultHandler
        )
    }

    /**
     * This AnalyticsInteractor binding is what provideAppInstallAnalytics receives as
     * installAppAnalyticsTracker. It uses the analyticsTracker of AnalyticsComponent together with
     * the injected Context.
     */
    @Provides
    fun provideInstallAppAnalyticsTracker(
            analyticsCoreApi: AnalyticsComponent,
        context: Context
    ): AnalyticsInteractor {
        return AppInstallAnalyticsTrackerImpl(
            analytics = analyticsCoreApi.analyticsTracker,
            context = context
        )
    }

    /**
     * AdsDomain is resolved through provideInterstitialSource below, that is,
     * adsCoreApi.adsDomain. A new InterstitialAdManager is built on each request.
     */
    @Provides
    fun provideInterstitialPresenter(
        interstitialSource: AdsDomain
    ): InterstitialAdManager {
        return InterstitialAdManager(
            interstitialSource = interstitialSource,
        )
    }

    /**
     * Stacks two trackers. The AnalyticsInteractor parameter resolves to the
     * AppInstallAnalyticsTrackerImpl from provideInstallAppAnalyticsTracker, and both it and
     * AppEventsTrackerImpl receive the same analyticsCoreApi.analyticsTracker. Changing the
     * AnalyticsInteractor binding therefore changes what this tracker delegates to.
     */
    @Provides
    fun provideAppInstallAnalytics(
            analyticsCoreApi: AnalyticsComponent,
        installAppAnalyticsTracker: AnalyticsInteractor
    ): AnalyticsInteractor2 {
        return AppEventsTrackerImpl(
            analytics = analyticsCoreApi.analyticsTracker,
            installAppAnalyticsTracker = installAppAnalyticsTracker
        )
    }

    /**
     * Each of the ua_by parsers below takes no arguments except DeepLinkUaByTagParser. They are
     * built only so that provideDeepLinkRouter can receive them.
     */
    @Provides
    fun provideDeepLinkUaByPostParser(): SectionDeepLinkParser {
        return SectionDeepLinkParser()
    }

    @Provides
    fun provideDeepLinkUaByUserBlogParser(): AuthorBlogDeepLinkParser {
        return AuthorBlogDeepLinkParser()
    }

    @Provides
    fun provideDeepLinkUaByBlogsParser(): BlogDeepLinkParser {
        return BlogDeepLinkParser()
    }

    /**
     * Receives the AppTypeHolder itself rather than a value read from it. Contrast
     * provideDeepLinkIntTagParser, which is given only appTypeHolder.appType.
     */
    @Provides
    fun provideDeepLinkUaByTagParser(appTypeHolder: AppTypeHolder): DeepLinkUaByTagParser {
        return DeepLinkUaByTagParser(appTypeHolder)
    }

    @Provides
    fun provideDeepLinkUaByNewsParser(): NewsDeepLinkParser {
        return NewsDeepLinkParser()
    }

    @Provides
    fun provideDeepLinkUaByMatchParser(): MatchDeepLinkParser {
        return MatchDeepLinkParser()
    }

    /**
     * Bound under its own concrete type, which provideDeepLinkRouter requests as
     * deepLinkTagCustomTabParser.
     */
    @Provides
    fun provideDeepLinkTagCustomTabParser(): UaByProfileTagParser {
        return UaByProfileTagParser()
    }

    /**
     * Exposed only as MainActivityInteractor, so callers reach no other interface of
     * MainActivityInteractorImpl through this binding. The settings store and network settings
     * come from CoreSettingsExposedComponent, and the remote repository comes from
     * RemoteSettingsExposedComponent. Dispatchers are read from commonUtilsApi.dispatcherProvider,
     * the same property provideDispatcherProvider returns, so changing one source means changing
     * both.
     */
    @Provides
    fun provideMainActivityInteractor(
            analyticsCoreApi: AnalyticsComponent,
        pushSettingsManager: PushSettingsManager,
            remoteSettingsCoreApi: RemoteSettingsExposedComponent,
            commonUtilsApi: CommonUtilsApi,
            settingsCoreApi: CoreSettingsExposedComponent,
        appScopeProvider: AppScopeProvider,
        languagesProvider: LanguageSettingsProvider,
        hasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    ): MainActivityInteractor = MainActivityInteractorImpl(
        settingsLocalSource = settingsCoreApi.mainSettingsDataSource(),
        pushSettingsManager = pushSettingsManager,
        remoteConfigSource = remoteSettingsCoreApi.remoteSettingsRepository(),
        networkSettingsLocalSource = settingsCoreApi.networkSettingsDataSource(),
        dispatcherProvider = commonUtilsApi.dispatcherProvider,
        analytics = analyticsCoreApi.analyticsTracker,
        languagesProvider = languagesProvider,
        appScopeProvider = appScopeProvider,
        hasUserActivePremiumInteractor = hasUserActivePremiumInteractor
    )

    /**
     * Despite the method name, the bound type is TabFragmentFactory, built from the AppTypeHolder
     * alone.
     */
    @Provides
    fun provideMainPresenter(appTypeHolder: AppTypeHolder): TabFragmentFactory {
        return TabFragmentFactory(appTypeHolder = appTypeHolder)
    }

    /**
     * The DispatcherProvider here resolves through provideDispatcherProvider, that is,
     * commonUtilsApi.dispatcherProvider.
     */
    @Provides
    fun provideMemoryMonitorController(
        dispatcherProvider: DispatcherProvider
    ): MemoryMonitorController = MemoryMonitorControllerImpl(
        dispatcherProvider = dispatcherProvider
    )

    /**
     * The DateFormatter comes from the graph. This mapper is the one that
     * provideNetworkMonitorUIController hands to its controller.
     */
    @Provides
    fun provideNetworkLogScreenMapper(dateFormat: DateFormatter): NetworkLogMapper {
        return NetworkLogMapper(dateFormat = dateFormat)
    }

    /**
     * Combines three graph bindings: the EventMediator, the mapper from
     * provideNetworkLogScreenMapper, and the dispatchers from provideDispatcherProvider. How the
     * controller uses them is defined in NetworkMonitorUIController.
     */
    @Provides
    fun provideNetworkMonitorUIController(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
        networkLogScreenMapper: NetworkLogMapper
    ): NetworkMonitorUIController {
        return NetworkMonitorUIController(
            eventMediator = eventMediator,
            networkLogScreenMapper = networkLogScreenMapper,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * Consumed by provideDeepLinkRouter, where it is passed on as deepLinkSalariesParser.
     */
    @Provides
    fun provideSalariesDeepLinkParser(): SalariesParser {
        return SalariesParser()
    }

    /**
     * Counterpart of provideGetLatestUpdateAttemptAppVersionInteractor, using the same
     * settingsCoreApi.mainSettingsDataSource().
     */
    @Provides
    fun provideSaveLatestUpdateAttemptAppVersionInteractor(
            settingsCoreApi: CoreSettingsExposedComponent,
        resultHandler: ResultCatcher
    ): SaveLatestUpdateAttemptAppVersionInteractor {
        // The ResultCatcher is the same binding used by the read-side interactor. Both therefore
        // report failures through one handler type.
        return SaveLatestUpdateAttemptAppVersionInteractorImpl(
            mainSettingsDataSource = settingsCoreApi.mainSettingsDataSource(),
            resultHandler = resultHandler
        )
    }

    /**
     * Like provideShakeDetector, this returns a property of CommonUtilsApi instead of creating an
     * object.
     */
    @Provides
    fun provideScreensCounter(commonUtilsApi: CommonUtilsApi): ScreensCounter {
        return commonUtilsApi.screensCounter
    }

    /**
     * Takes MainSettingsDataSource straight from the graph, unlike the update-version providers,
     * which call settingsCoreApi.mainSettingsDataSource(). Whether both paths give the same object
     * depends on how that graph binding is defined. The bound type is ClearFirstSessionInteractor
     * despite the method name.
     */
    @Provides
    fun provideMainSettingsInteractor(settingsLocalSource: MainSettingsDataSource): ClearFirstSessionInteractor {
        return ClearFirstSessionInteractorImpl(settingsLocalSource = settingsLocalSource)
    }

    /**
     * Only ResourceManager is needed, so the mapper's text comes from the resources that
     * ResourceManager exposes.
     */
    @Provides
    fun provideFeedbackSubscriptionMapper(
        resourceManager: ResourceManager
    ): SubscriptionFeedbackMapper {
        return SubscriptionFeedbackMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Takes no dependencies. A new controller is returned on each request.
     */
    @Provides
    fun provideFeedbackSubscriptionController(
    ): SubscriptionCancelFeedbackViewController {
        return SubscriptionCancelFeedbackViewControllerImpl(
        )
    }

    /**
     * Exposes adsCoreApi.adsDomain as a graph binding so that provideInterstitialPresenter can
     * request AdsDomain directly.
     */
    @Provides
    fun provideInterstitialSource(
        adsCoreApi: AdsComponent
    ): AdsDomain {
        return adsCoreApi.adsDomain
    }

    /**
     * Same pattern as provideInterstitialSource, but for adsCoreApi.adsManager. Nothing in this
     * module consumes it.
     */
    @Provides
    fun provideAdsSource(
        adsCoreApi: AdsComponent
    ): AdsManager {
        return adsCoreApi.adsManager
    }

    /**
     * The parameter named deepLinkRouter is the DeepLinkParser binding. That binding is the
     * DeepLinkRouter built in provideDeepLinkRouter, so every parser that router receives is
     * reachable from the resulting AppLinkResolver.
     */
    @Provides
    fun provideAppLinkParser(
        deepLinkRouter: DeepLinkParser,
        appTypeHolder: AppTypeHolder
    ): AppLinkResolver {
        return AppLinkResolver(
            deepLinkRouter = deepLinkRouter,
            appTypeHolder = appTypeHolder
        )
    }

    /**
     * The top of the link chain. appLinkParser is the AppLinkResolver from provideAppLinkParser,
     * and AppNavigator comes from the graph. Callers see only the AppLinkHandler interface, not
     * AppLinkRouter.
     */
    @Provides
    fun provideAppLinksHandler(
        appNavigator: AppNavigator,
        appLinkParser: AppLinkResolver,
        appTypeHolder: AppTypeHolder
    ): AppLinkHandler {
        return AppLinkRouter(
            appLinkParser = appLinkParser,
            appNavigator = appNavigator,
            appTypeHolder = appTypeHolder
        )
    }

    /**
     * Takes no dependencies. Each request yields a fresh InAppUpdateManager exposed as
     * InAppUpdateHandler.
     */
    @Provides
    fun provideUpdateController(
    ): InAppUpdateHandler {
        return InAppUpdateManager()
    }

    /**
     * BottomNavTabsFactory is constructed from resourceManager and appTypeHolder only.
     */
    @Provides
    fun provideBottomNavigationPresenter(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
        getBottomNavigationRemoteSettingsInteractor: GetBottomNavigationRemoteSettingsInteractor
    ): BottomNavTabsFactory {
        return BottomNavTabsFactory(
            resourceManager = resourceManager,
            appTypeHolder = appTypeHolder
        )
    }

    /**
     * Bound as BottomNavContextMenuController, although the method name refers to app type
     * control. Its only input is AppTypeHolder.
     */
    @Provides
    fun provideAppTypeControl(
        appTypeHolder: AppTypeHolder
    ): BottomNavContextMenuController {
        return BottomNavContextMenuControllerImpl(appTypeHolder = appTypeHolder)
    }

    /**
     * Takes no dependencies. A new DefaultControlImpl is returned on each request.
     */
    @Provides
    fun provideDefaultControl(
    ): DefaultControl {
        return DefaultControlImpl()
    }

    /**
     * Passed to DeepLinkRouter under the different argument name deepLinkChatParser.
     */
    @Provides
    fun provideChatDeepLinkParser(
    ): ChatParser {
        return ChatParser()
    }

    /**
     * Combines the local settings store with GetUserCancelledSubscriptionInteractor. Failures are
     * routed through ResultCatcher, so the check and its data lookup share one error path.
     */
    @Provides
    fun provideCheckAndGetSubscriptionFeedbackInfoInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
        getUserCancelledSubscriptionInteractor: GetUserCancelledSubscriptionInteractor
    ): CheckAndGetSubscriptionFeedbackInfoInteractor {
        return CheckAndGetSubscriptionFeedbackInfoInteractorImpl(
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
            getUserCancelledSubscriptionInteractor = getUserCancelledSubscriptionInteractor
        )
    }

    /**
     * The implementation class lives in the analytics package but is bound here as
     * CheckIsFirstSessionInteractor. It reads from the same MainSettingsDataSource binding that
     * ClearFirstSessionInteractorImpl receives.
     */
    @Provides
    fun provideCheckIsFirstSessionInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher
    ): CheckIsFirstSessionInteractor {
        return CheckIsFirstSessionInteractorImpl(
            localSource = settingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /**
     * Takes two settings interactors and RemoteConfigSource, so the onboarding decision draws on
     * both local flags and remote config. No ResultCatcher is passed to this one.
     */
    @Provides
    fun provideCheckShouldShowOnboardingInteractor(
        getOnboardingIsShownInteractor: GetOnboardingShownFlagInteractor,
        remoteConfigSource: RemoteConfigSource,
        getLocalOnboardingActivationCounterInteractor: GetOnboardingActivationCounterInteractor
    ): CheckShouldShowOnboardingInteractor {
        return CheckShouldShowOnboardingInteractorImpl(
            getOnboardingIsShownInteractor = getOnboardingIsShownInteractor,
            remoteConfigSource = remoteConfigSource,
            getLocalOnboardingActivationCounterInteractor = getLocalOnboardingActivationCounterInteractor
        )
    }

    /**
     * Uses the same CheckHasUserActivePremiumInteractor binding that provideMainActivityInteractor
     * receives. Both therefore see one definition of active premium.
     */
    @Provides
    fun provideCheckShouldShowOfferInteractor(
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultCatcher,
        checkUserHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
        settingsLocalSource: MainSettingsDataSource
    ): CheckShouldShowOfferInteractor {
        return CheckShouldShowOfferInteractorImpl(
            settingsLocalSource = settingsLocalSource,
            remoteConfigSource = remoteConfigSource,
            checkUserHasUserActivePremiumInteractor = checkUserHasUserActivePremiumInteractor,
            resultHandler = resultHandler
        )
    }

    /**
     * The international parsers below, like the ua_by ones, take no arguments, except
     * DeepLinkIntTagParser.
     */
    @Provides
    fun provideDeepLinkIntBlogParser(): BlogTagParser {
        return BlogTagParser()
    }

    @Provides
    fun provideDeepLinkIntMatchParser(): MatchTagParser {
        return MatchTagParser()
    }

    @Provides
    fun provideDeepLinkIntNewsParser(): NewsTagParser {
        return NewsTagParser()
    }

    /**
     * appTypeHolder.appType is read once, when this provider runs. The parser keeps that value
     * rather than the holder, so it never sees the holder again after construction.
     */
    @Provides
    fun provideDeepLinkIntTagParser(appTypeHolder: AppTypeHolder): DeepLinkIntTagParser {
        return DeepLinkIntTagParser(appType = appTypeHolder.appType)
    }

    /**
     * Bound as TagParser and passed to DeepLinkRouter as deepLinkMainScreenParser.
     */
    @Provides
    fun provideDeepLinkMainScreenParser(): TagParser {
        return TagParser()
    }

    /**
     * Passed to DeepLinkRouter as deepLinkMatchCenterParser.
     */
    @Provides
    fun provideDeepLinkMatchCenterParser(): MatchCenterParser {
        return MatchCenterParser()
    }

    /**
     * Passed to DeepLinkRouter as deepLinkPollParser.
     */
    @Provides
    fun provideDeepLinkPollParser(): PollParser {
        return PollParser()
    }

    /**
     * Passed to DeepLinkRouter as deepLinkProfileParser.
     */
    @Provides
    fun provideDeepLinkProfileParser(): ProfileParser {
        return ProfileParser()
    }

    /**
     * Every parser parameter except SubscriptionParser resolves to a provider earlier in this
     * module. SubscriptionParser resolves to the last provider in this class. Adding a parser to
     * the router means adding both a provider and a parameter here.
     */
    @Provides
    fun provideDeepLinkRouter(
        appTypeHolder: AppTypeHolder,
        deepLinkUaByTagParser: DeepLinkUaByTagParser,
        deepLinkUaByBlogsParser: BlogDeepLinkParser,
        deepLinkIntTagParser: DeepLinkIntTagParser,
        deepLinkProfileParser: ProfileParser,
        deepLinkIntBlogParser: BlogTagParser,
        deepLinkIntNewsParser: NewsTagParser,
        deepLinkUaByNewsParser: NewsDeepLinkParser,
        deepLinkMatchCenterParser: MatchCenterParser,
        deepLinkUaByPostParser: SectionDeepLinkParser,
        deepLinkUaByUserBlogParser: AuthorBlogDeepLinkParser,
        deepLinkSubscriptionsParser: SubscriptionParser,
        deepLinkUaByMatchParser: MatchDeepLinkParser,
        deepLinkIntMatchParser: MatchTagParser,
        deepLinkMainScreenParser: TagParser,
        chatDeepLinkParser: ChatParser,
        salariesDeepLinkParser: SalariesParser,
        deepLinkTagCustomTabParser: UaByProfileTagParser,
        deepLinkPollParser: PollParser
    ): DeepLinkParser {
        // Arguments are passed by name, so their order does not matter. Every parser type is
        // distinct, so pairing a parser with the wrong argument name fails to compile rather than
        // silently swapping parsers.
        return DeepLinkRouter(
            appTypeHolder = appTypeHolder,
            deepLinkIntTagParser = deepLinkIntTagParser,
            deepLinkUaByTagParser = deepLinkUaByTagParser,
            deepLinkUaByBlogsParser = deepLinkUaByBlogsParser,
            deepLinkProfileParser = deepLinkProfileParser,
            deepLinkIntBlogParser = deepLinkIntBlogParser,
            deepLinkIntNewsParser = deepLinkIntNewsParser,
            deepLinkUaByNewsParser = deepLinkUaByNewsParser,
            deepLinkMatchCenterParser = deepLinkMatchCenterParser,
            deepLinkUaByPostParser = deepLinkUaByPostParser,
            deepLinkUaByUserBlogParser = deepLinkUaByUserBlogParser,
            deepLinkSubscriptionsParser = deepLinkSubscriptionsParser,
            deepLinkUaByMatchParser = deepLinkUaByMatchParser,
            deepLinkIntMatchParser = deepLinkIntMatchParser,
            deepLinkMainScreenParser = deepLinkMainScreenParser,
            deepLinkChatParser = chatDeepLinkParser,
            deepLinkTagCustomTabParser = deepLinkTagCustomTabParser,
            deepLinkSalariesParser = salariesDeepLinkParser,
            deepLinkPollParser = deepLinkPollParser
        )
    }

    /**
     * Needs AppTypeHolder, like DeepLinkUaByTagParser. Its only consumer in this module is
     * provideDeepLinkRouter.
     */
    @Provides
    fun provideSubscriptionsDeepLinkParser(appTypeHolder: AppTypeHolder): SubscriptionParser =
        SubscriptionParser(appTypeHolder = appTypeHolder)
}
