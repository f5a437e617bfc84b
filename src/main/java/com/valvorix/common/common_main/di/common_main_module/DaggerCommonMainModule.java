/*
 * Builds the main graph from a CommonMainDependencies object and three module instances, then
 * serves the navigator holder, two monitor getters and four member injections for the club and
 * flagman main fragments, MainActivity and FCMService. Values from the app are read through
 * private accessors, module bindings through private factory methods, and anything injected as
 * Lazy or handed out as a Provider goes through SwitchingProvider objects keyed by int ids. The
 * Builder must receive dependencies before build(); the constructor then runs initialize to wire
 * the provider fields before any injection can run.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_bl.ads.domain.AdsConfigFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsLifecycleUseCase;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.chats.domen.CheckUserHasUnreadMessagesInAllChatsInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_main.di.application_modules.PushModule;
import com.valvorix.common.common_main.di.application_modules.PushServiceFactory;
import com.valvorix.common.common_main.domain.interactor.CheckAndGetSubscriptionFeedbackInfoInteractor;
import com.valvorix.common.common_main.domain.interactor.CheckIsFirstSessionInteractor;
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOfferInteractor;
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor;
import com.valvorix.common.common_main.domain.interactor.ClearFirstSessionInteractor;
import com.valvorix.common.common_main.domain.interactor.GetBottomNavigationRemoteSettingsInteractor;
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor;
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler;
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkParser;
import com.valvorix.common.common_main.presentation.BaseClubMainFragment;
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment;
import com.valvorix.common.common_main.presentation.BottomNavTabsFactory;
import com.valvorix.common.common_main.presentation.ClubMainFragmentInjector;
import com.valvorix.common.common_main.presentation.FlagmanMainFragmentInjector;
import com.valvorix.common.common_main.presentation.TabFragmentFactory;
import com.valvorix.common.common_main.presentation.control.AuthErrorControl;
import com.valvorix.common.common_main.presentation.control.BottomNavContextMenuController;
import com.valvorix.common.common_main.presentation.control.MenuController;
import com.valvorix.common.common_main.presentation.feedback_subscription.controller.FeedbackSubscriptionController;
import com.valvorix.common.common_main.presentation.feedback_subscription.mapper.SubscriptionFeedbackMapper;
import com.valvorix.common.common_main.presentation.memory.MemoryMonitorController;
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController;
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import com.valvorix.common.common_main.presentation.screen.MainActivity;
import com.valvorix.common.common_main.presentation.screen.MainActivityInjector;
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModelFactory;
import com.valvorix.common.common_main.presentation.update.InAppUpdateHandler;
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModelFactory;
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver;
import com.valvorix.common.common_main.push.PushNotificationHandler;
import com.valvorix.common.common_main.push.PushSettingsManager;
import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_main.push.firebase.FCMService;
import com.valvorix.common.common_main.push.firebase.FcmServiceInjector;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.common.common_utils.language.LocaleManager;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_ads.domain.AdsDomain;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.control.AdsContainer;
import com.valvorix.core.core_ads.presentation.control.AdsController;
import com.valvorix.core.core_ads.presentation.control.AdsDelegate;
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController;
import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.AppRouter;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for building CommonMainModule. Every instance comes from a Builder returned by
 * builder().
 */
public final class DaggerCommonMainModule {
    private DaggerCommonMainModule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Rule: dependencies(...) must be called before build(), or build() throws.
     */
    public static final class Builder {
        private CommonMainModuleComponent commonMainModuleComponent;
        private CommonMainModule2 commonMainModule2;
        private PushModule pushModule;
        /**
         * Set only by dependencies(); it is the single input the caller must supply.
         */
        private CommonMainDependencies commonMainDependencies;

        private Builder() {
        }

        public Builder dependencies(CommonMainDependencies commonMainDependencies) {
            // Preconditions.checkNotNull throws NullPointerException here for a null argument, so
            // the failure shows at this call rather than at build().
            this.commonMainDependencies = (CommonMainDependencies) Preconditions.checkNotNull(commonMainDependencies);
            // Returns the same builder so calls can be chained; a second call replaces the stored
            // dependencies.
            return this;
        }

        /**
         * Each call returns a separate CommonMainModuleImpl with its own scoped push settings
         * manager, notification handler and chat visibility resolver. A second build() on the same
         * builder reuses the module objects created by the first, since the null checks then find
         * them set, but it still produces a new graph whose scoped instances are not shared with
         * the first.
         */
        public CommonMainModule build() {
            // The modules have no setters, so build() always uses fresh default modules.
            if (this.commonMainModuleComponent == null) {
                this.commonMainModuleComponent = new CommonMainModuleComponent();
            }
            if (this.commonMainModule2 == null) {
                this.commonMainModule2 = new CommonMainModule2();
            }
            if (this.pushModule == null) {
                this.pushModule = new PushModule();
            }
            // Throws IllegalStateException naming CommonMainDependencies if dependencies(...) was
            // never called; the modules above are created first, so they remain on the builder
            // even when this throws.
            Preconditions.checkBuilderRequirement(this.commonMainDependencies, CommonMainDependencies.class);
            // Argument order matches the private constructor: component module, CommonMainModule2,
            // PushModule, then dependencies.
            return new CommonMainModuleImpl(this.commonMainModuleComponent, this.commonMainModule2, this.pushModule, this.commonMainDependencies);
        }
    }

    /**
     * pushSettingsManagerProvider, chatScreenVisibilityStateResolverProvider and
     * pushNotificationHandlerProvider are wrapped in DoubleCheck.provider, so the push token, the
     * visible-chat state and the handler are one per graph. Every other binding is built again on
     * each request.
     */
    private static final class CommonMainModuleImpl extends CommonMainModule {
        /**
         * The app side of the graph; every private accessor below calls one of its getters.
         */
        private final CommonMainDependencies commonMainDependencies;
        private final CommonMainModuleComponent commonMainModuleComponent;
        private final CommonMainModule2 commonMainModule2;
        /**
         * Read by the SwitchingProvider cases for the chat visibility resolver, the notification
         * handler, the push settings manager and the push mapper, and by pushSettingsRepository.
         */
        private final PushModule pushModule;
        private final CommonMainModuleImpl commonMainModuleImpl;
        /**
         * These fields use the raw dagger.internal.Provider type, so readers cast the result of
         * get(); a wrong cast fails only at run time with ClassCastException.
         */
        private Provider appTypeHolderProvider;
        /**
         * Created by DeepLinkProvider.create in initialize; read by deepLinkParser() and by
         * MainActivity's Lazy.
         */
        private Provider deepLinkParserProvider;
        /**
         * Shared by four readers: mainActivityInteractor, MainActivity's and FCMService's Lazy,
         * and the MainActivityViewModelFactory case, so each of them gets the same manager.
         */
        private Provider pushSettingsManagerProvider;
        /**
         * Its only reader is the ID_PUSH_NOTIFICATION_HANDLER case, which calls get() on it while
         * building the handler.
         */
        private Provider chatScreenVisibilityStateResolverProvider;
        private Provider pushNotificationHandlerProvider;
        /**
         * A plain SwitchingProvider with no DoubleCheck; each MainActivity injection wraps it in a
         * new Lazy, so each activity instance builds its own MainActivityViewModelFactory on first
         * get().
         */
        private Provider mainActivityViewModelFactoryProvider;
        /**
         * Also a plain SwitchingProvider: each fragment injection wraps it in its own Lazy, so two
         * fragments get two BaseMainFragmentViewModelFactory instances, since that case uses new.
         */
        private Provider baseMainFragmentViewModelFactoryProvider;

        /**
         * Private: only Builder.build() creates the graph, after its requirement check.
         */
        private CommonMainModuleImpl(CommonMainModuleComponent commonMainModuleComponent, CommonMainModule2 commonMainModule2, PushModule pushModule, CommonMainDependencies commonMainDependencies) {
            this.commonMainModuleImpl = this;
            this.commonMainDependencies = commonMainDependencies;
            this.commonMainModuleComponent = commonMainModuleComponent;
            this.commonMainModule2 = commonMainModule2;
            this.pushModule = pushModule;
            // Runs after the final fields are set; creating SwitchingProviders and DoubleCheck
            // wrappers builds no binding, so those ids first run when an injection or a getter
            // asks for them.
            initialize(commonMainModule2);
        }

        // Order matters: each factory captures the providers passed to it, so a field must be
        // assigned before any line that passes it.
        private void initialize(CommonMainModule2 commonMainModule2) {
            // Unscoped: each get() calls getAppTypeHolder() again. Passed to two parser factories,
            // to DeepLinkProvider and to MainActivityViewModelFactory.
            this.appTypeHolderProvider = new SwitchingProvider(this, ID_APP_TYPE_HOLDER);
            // Seven of the eighteen parser providers come from static create() factories taking
            // the module and, for two of them, the app type holder provider; the other eleven are
            // SwitchingProviders with ids 46 to 56.
            Provider uaByTagParserProvider = DeepLinkUaByTagParserProvider.create(commonMainModule2, this.appTypeHolderProvider);
            Provider blogDeepLinkParserProvider = BlogDeepLinkParserProvider.create(commonMainModule2);
            Provider intTagParserProvider = new SwitchingProvider(this, ID_INT_TAG_PARSER);
            Provider profileParserProvider = new SwitchingProvider(this, ID_PROFILE_PARSER);
            Provider blogTagParserProvider = new SwitchingProvider(this, ID_BLOG_TAG_PARSER);
            Provider newsTagParserProvider = new SwitchingProvider(this, ID_NEWS_TAG_PARSER);
            Provider newsDeepLinkParserProvider = NewsDeepLinkParserProvider.create(commonMainModule2);
            Provider matchCenterParserProvider = new SwitchingProvider(this, ID_MATCH_CENTER_PARSER);
            Provider sectionDeepLinkParserProvider = SectionDeepLinkParserProvider.create(commonMainModule2);
            Provider authorBlogDeepLinkParserProvider = AuthorBlogDeepLinkParserProvider.create(commonMainModule2);
            Provider subscriptionParserProvider = SubscriptionParserProvider.create(commonMainModule2, this.appTypeHolderProvider);
            Provider matchDeepLinkParserProvider = new SwitchingProvider(this, ID_MATCH_DEEP_LINK_PARSER);
            Provider matchTagParserProvider = new SwitchingProvider(this, ID_MATCH_TAG_PARSER);
            Provider tagParserProvider = new SwitchingProvider(this, ID_TAG_PARSER);
            Provider chatParserProvider = new SwitchingProvider(this, ID_CHAT_PARSER);
            Provider salariesParserProvider = new SwitchingProvider(this, ID_SALARIES_PARSER);
            Provider uaByProfileTagParserProvider = UaByProfileTagParserProvider.create(commonMainModule2);
            Provider pollParserProvider = new SwitchingProvider(this, ID_POLL_PARSER);
            // DeepLinkProvider.create takes the module, the app type holder provider and the
            // eighteen parser providers by position. With raw Provider parameters, swapping two of
            // them still compiles but routes a parser to the wrong slot, so keep this list in
            // DeepLinkProvider's parameter order when adding a parser.
            this.deepLinkParserProvider = DeepLinkProvider.create(commonMainModule2, this.appTypeHolderProvider, uaByTagParserProvider, blogDeepLinkParserProvider, intTagParserProvider, profileParserProvider, blogTagParserProvider, newsTagParserProvider, newsDeepLinkParserProvider, matchCenterParserProvider, sectionDeepLinkParserProvider, authorBlogDeepLinkParserProvider, subscriptionParserProvider, matchDeepLinkParserProvider, matchTagParserProvider, tagParserProvider, chatParserProvider, salariesParserProvider, uaByProfileTagParserProvider, pollParserProvider);
            // The notification handler built under ID_PUSH_NOTIFICATION_HANDLER reads this field
            // at get() time, so it receives this one resolver.
            this.chatScreenVisibilityStateResolverProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_CHAT_SCREEN_VISIBILITY_STATE_RESOLVER));
            // Also passed as it is to MainActivityViewModelFactory and wrapped in a Lazy for
            // FCMService, so both reach the handler built on the first get().
            this.pushNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_PUSH_NOTIFICATION_HANDLER));
            // Its first get() builds a PushSettingsRepository through PushServiceFactory and reads
            // the Firebase service, context, core settings and common utils from the app; later
            // gets return that same manager without reading them again.
            this.pushSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_PUSH_SETTINGS_MANAGER));
            // Positional, in MainActivityViewModelFactory's parameter order.
            this.mainActivityViewModelFactoryProvider = new SwitchingProvider(this, ID_MAIN_ACTIVITY_VIEW_MODEL_FACTORY);
            // Builds a BaseMainFragmentViewModelFactory from providers for AnalyticsInteractor2,
            // the event mediator and the navigator, each resolved only when get() is called on it.
            this.baseMainFragmentViewModelFactoryProvider = new SwitchingProvider(this, ID_BASE_MAIN_FRAGMENT_VIEW_MODEL_FACTORY);
        }

        @Override
        public NavigatorHolder getNavigatorHolder() {
            // Hands back the app's holder itself: no binding is built, and the null check is the
            // only step.
            return navigatorHolder();
        }

        @Override
        public MemoryMonitorController getMemoryMonitorController() {
            // Goes through the module on each call, with a dispatcher provider from a separate
            // provideCoroutineDispatchers call; the graph keeps no controller, so a caller wanting
            // one instance must hold on to the result.
            return MemoryProvider.provideMemory(this.commonMainModule2, dispatcherProvider());
        }

        @Override
        public NetworkMonitorUIController getNetworkMonitorUIController() {
            // On each call, builds a network log mapper from the date formatter, then passes it
            // with the event mediator and a dispatcher provider to the module; a null from the
            // module throws NullPointerException here.
            return (NetworkMonitorUIController) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideNetworkMonitorUIController(eventMediator(), dispatcherProvider(), NetworkLogMapperProvider.provideNetworkLogMapper(this.commonMainModule2, date())));
        }

        @Override
        public void injectClubMainFragment(BaseClubMainFragment clubMainFragment) {
            // Each Lazy here wraps either a new SwitchingProvider or the plain view model factory
            // provider in a fresh DoubleCheck, so its value is built on first get() and kept for
            // this fragment only. For example, two BaseClubMainFragment injections give two Lazies
            // over ID_INTERSTITIAL_AD_MANAGER, and calling get() on each runs
            // interstitialAdManager() twice, each time with its own adsDomain() call.
            ClubMainFragmentInjector.injectMainFragmentsCreator(clubMainFragment, DoubleCheck.lazy(new SwitchingProvider(this, ID_TAB_FRAGMENT_FACTORY)));
            ClubMainFragmentInjector.injectViewModelFactory(clubMainFragment, DoubleCheck.lazy(this.baseMainFragmentViewModelFactoryProvider));
            ClubMainFragmentInjector.injectInterstitialAdManager(clubMainFragment, DoubleCheck.lazy(new SwitchingProvider(this, ID_INTERSTITIAL_AD_MANAGER)));
            // Resolved now, not lazily: bottomNavTabsFactory() builds a
            // GetBottomNavigationRemoteSettingsInteractor from the remote settings component and
            // result handler, so a null from those getters makes this injection throw.
            ClubMainFragmentInjector.injectInjector(clubMainFragment, bottomNavTabsFactory());
            // The context menu controller comes from provideAppTypeControl with the app type
            // holder read at this moment.
            ClubMainFragmentInjector.injectBottomNavController(clubMainFragment, bottomNavContextMenuController());
        }

        @Override
        public void injectFlagmanMainFragment(BaseFlagmanMainFragment flagmanMainFragment) {
            // The flagman fragment gets no bottom navigation pieces, and all three values it
            // receives are lazy.
            FlagmanMainFragmentInjector.injectViewModelFactory(flagmanMainFragment, DoubleCheck.lazy(this.baseMainFragmentViewModelFactoryProvider));
            // ID_FRAGMENT_FACTORY makes a plain androidx FragmentFactory with no module involved.
            FlagmanMainFragmentInjector.injectFragmentFactory(flagmanMainFragment, DoubleCheck.lazy(new SwitchingProvider(this, ID_FRAGMENT_FACTORY)));
            FlagmanMainFragmentInjector.injectInterstitialAdManager(flagmanMainFragment, DoubleCheck.lazy(new SwitchingProvider(this, ID_INTERSTITIAL_AD_MANAGER)));
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // MainActivity gets the Router both directly here and inside the AppRouter below,
            // which AppRouterImpl builds from a separate router() read and the main fragment
            // starter.
            MainActivityInjector.injectRouter(mainActivity, router());
            MainActivityInjector.injectAppRouter(mainActivity, DoubleCheck.lazy(new SwitchingProvider(this, ID_APP_ROUTER)));
            // First get() builds an AnalyticsInteractor and then the AnalyticsInteractor2 from it;
            // the activity's copy is not shared with the view model factories, whose
            // ID_ANALYTICS_INTERACTOR2 providers run their own builds.
            MainActivityInjector.injectAnalyticsInteractor(mainActivity, DoubleCheck.lazy(new SwitchingProvider(this, ID_ANALYTICS_INTERACTOR2)));
            // The values in this method that are not wrapped in Lazy are resolved during the call,
            // so a null getter or module result behind any of them throws before injection
            // finishes; the Lazy ones defer both the build and its failure to their first get().
            MainActivityInjector.injectAdsController(mainActivity, adsController());
            MainActivityInjector.injectAdsDelegate(mainActivity, adsDelegate());
            MainActivityInjector.injectAdsDugoutViewController(mainActivity, adsDugoutViewController());
            MainActivityInjector.injectAppTypeHolder(mainActivity, appTypeHolder());
            // provideUpdateController takes no arguments, so this handler depends on nothing from
            // the app.
            MainActivityInjector.injectInAppUpdateHandler(mainActivity, inAppUpdateHandler());
            MainActivityInjector.injectBottomNavTabsFactory(mainActivity, bottomNavTabsFactory());
            MainActivityInjector.injectAdsContainer(mainActivity, adsContainer());
            MainActivityInjector.injectMenuController(mainActivity, menuController());
            MainActivityInjector.injectFeedbackSubscriptionController(mainActivity, feedbackSubscriptionController());
            MainActivityInjector.injectAuthErrorControl(mainActivity, authErrorControl());
            MainActivityInjector.injectViewModelFactory(mainActivity, DoubleCheck.lazy(this.mainActivityViewModelFactoryProvider));
            MainActivityInjector.injectDarkModeDetector(mainActivity, darkMode());
            // First get() builds the app link handler from the navigator, an app link parser over
            // a deep link parser, and the app type holder.
            MainActivityInjector.injectAppLinkHandler(mainActivity, DoubleCheck.lazy(new SwitchingProvider(this, ID_APP_LINK_HANDLER)));
            MainActivityInjector.injectLocaleManager(mainActivity, language());
            // This Lazy wraps the graph's scoped manager, so it yields the same instance that
            // FCMService and the main activity interactor use.
            MainActivityInjector.injectPushSettingsManager(mainActivity, DoubleCheck.lazy(this.pushSettingsManagerProvider));
            // Each get() of deepLinkParserProvider yields whatever DeepLinkProvider returns; this
            // Lazy keeps its first result for the activity, while appLinkHandler() takes its own
            // through deepLinkParser().
            MainActivityInjector.injectDeepLinkParser(mainActivity, DoubleCheck.lazy(this.deepLinkParserProvider));
            // A third separate Lazy for the interstitial manager: the activity's is distinct from
            // any fragment's.
            MainActivityInjector.injectInterstitialAdManagerProvider(mainActivity, DoubleCheck.lazy(new SwitchingProvider(this, ID_INTERSTITIAL_AD_MANAGER)));
        }

        @Override
        public void injectFcmService(FCMService fcmService) {
            // The push mapper is unscoped: each FCMService injection gets its own Lazy, which
            // calls provideMapper on its first get().
            FcmServiceInjector.injectMessageHandler(fcmService, DoubleCheck.lazy(new SwitchingProvider(this, ID_PUSH_MAPPER)));
            // Token manager and notification helper are the graph's scoped instances, the same
            // ones MainActivity and its view model factory receive.
            FcmServiceInjector.injectTokenManager(fcmService, DoubleCheck.lazy(this.pushSettingsManagerProvider));
            FcmServiceInjector.injectNotificationHelper(fcmService, DoubleCheck.lazy(this.pushNotificationHandlerProvider));
        }

        // Dependency reads: each one asks CommonMainDependencies again, and a null there throws
        // NullPointerException at that read.

        private Context context() {
            return (Context) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getContext());
        }

        private AppInitialData appInitialData() {
            return (AppInitialData) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAppInitialData());
        }

        private CoreNetworkApi networkCoreApi() {
            // Only pushSettingsRepository reads the network component, so it is touched once per
            // graph, when the push settings manager is first built.
            return (CoreNetworkApi) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getNetworkCoreApi());
        }

        private CoreSettingsExposedComponent settingsApi() {
            // The core settings component, read by the two latest-update-attempt interactors,
            // mainActivityInteractor and the push settings manager.
            return (CoreSettingsExposedComponent) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getSettingsApi());
        }

        private CommonUtilsApi commonUtilsApi() {
            // Common utils feed the shake detector, dispatcher provider, screens counter,
            // mainActivityInteractor and push settings manager; the result handler and event
            // mediator are read through their own getters instead.
            return (CommonUtilsApi) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCommonUtilsApi());
        }

        private ResourceManager resourceManager() {
            return (ResourceManager) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getResourceManager());
        }

        private LocaleManager language() {
            return (LocaleManager) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getLanguage());
        }

        private DarkModeDetector darkMode() {
            return (DarkModeDetector) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getDarkMode());
        }

        private ResultCatcher resultHandler() {
            return (ResultCatcher) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getResultHandler());
        }

        private DateFormatter date() {
            return (DateFormatter) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getDate());
        }

        private AppScopeProvider coroutines() {
            // Only mainActivityInteractor reads the AppScopeProvider.
            return (AppScopeProvider) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCoroutines());
        }

        private EventMediator eventMediator() {
            // Readers: the network monitor controller, the chat visibility resolver, and
            // ID_EVENT_MEDIATOR, which both view model factories take.
            return (EventMediator) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getEventMediator());
        }

        private AdsComponent adsCoreApi() {
            return (AdsComponent) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAdsCoreApi());
        }

        private AnalyticsComponent analyticsApi() {
            // Three readers: the two analytics interactors and mainActivityInteractor.
            return (AnalyticsComponent) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAnalyticsApi());
        }

        private AppNavigator navigator() {
            return (AppNavigator) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getNavigator());
        }

        private NavigatorHolder navigatorHolder() {
            return (NavigatorHolder) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getNavigatorHolder());
        }

        private Router router() {
            return (Router) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getRouter());
        }

        private MainFragmentStarter mainFragmentStarter() {
            return (MainFragmentStarter) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getMainFragmentStarter());
        }

        private LanguageSettingsProvider languagesProvider() {
            return (LanguageSettingsProvider) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getLanguagesProvider());
        }

        private AuthorizedStatusInteractor authNotification() {
            // Reached only through ID_AUTH_NOTIFICATION in the main activity view model factory.
            return (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAuthNotification());
        }

        private NetworkInterceptorHandle networkInterceptor() {
            // Reached only through ID_NETWORK_INTERCEPTOR in the main activity view model factory.
            return (NetworkInterceptorHandle) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getNetworkInterceptor());
        }

        private RemoteSettingsExposedComponent remoteSettingsApi() {
            // The remote settings component feeds the bottom navigation interactor and the main
            // activity interactor, while remoteSettingsData() below supplies the
            // RemoteConfigSource for the onboarding and offer checks.
            return (RemoteSettingsExposedComponent) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getRemoteSettingsApi());
        }

        private RemoteConfigSource remoteSettingsData() {
            return (RemoteConfigSource) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getRemoteSettingsData());
        }

        private AppTypeHolder appTypeHolder() {
            return (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAppTypeHolder());
        }

        private AdsDugoutViewController adsDugoutViewController() {
            return (AdsDugoutViewController) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAdsDugoutViewController());
        }

        private AdsController adsController() {
            return (AdsController) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAdsController());
        }

        private CheckUserHasUnreadMessagesInAllChatsInteractor chatsDomain() {
            return (CheckUserHasUnreadMessagesInAllChatsInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getChatsDomain());
        }

        private GetCatfishAdInteractor catfishAdInteractor() {
            return (GetCatfishAdInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCatfishAdInteractor());
        }

        private SendRealTrialSubscriptionEventInteractor sendRealTrialSubscriptionEventInteractor() {
            return (SendRealTrialSubscriptionEventInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getSendRealTrialSubscriptionEventInteractor());
        }

        private CheckHasUserActivePremiumInteractor checkHasUserActivePremiumInteractor() {
            // Two readers: mainActivityInteractor and checkShouldShowOfferInteractor.
            return (CheckHasUserActivePremiumInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCheckHasUserActivePremiumInteractor());
        }

        private GetUserCancelledSubscriptionInteractor userCancelledSubscriptionInteractor() {
            return (GetUserCancelledSubscriptionInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getUserCancelledSubscriptionInteractor());
        }

        private GetSubscriptionProfileIdInteractor subscriptionProfileIdInteractor() {
            return (GetSubscriptionProfileIdInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getSubscriptionProfileIdInteractor());
        }

        private DisposeSubscriptionManagerInteractor disposeSubscriptionManagerInteractor() {
            return (DisposeSubscriptionManagerInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getDisposeSubscriptionManagerInteractor());
        }

        private DeleteCurrentPushTokenInteractor deleteCurrentPushTokenInteractor() {
            return (DeleteCurrentPushTokenInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getDeleteCurrentPushTokenInteractor());
        }

        private GetOnboardingActivationCounterInteractor netInspectInteractor() {
            // Returns the GetOnboardingActivationCounterInteractor under the name
            // netInspectInteractor; checkShouldShowOnboardingInteractor is its only reader.
            return (GetOnboardingActivationCounterInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getNetInspectInteractor());
        }

        private CheckNetworkMonitorEnabledInteractor checkNetworkMonitorEnabledInteractor() {
            return (CheckNetworkMonitorEnabledInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCheckNetworkMonitorEnabledInteractor());
        }

        private CheckMemoryMonitorEnabledInteractor checkMemoryMonitorEnabledInteractor() {
            return (CheckMemoryMonitorEnabledInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCheckMemoryMonitorEnabledInteractor());
        }

        private GetOnboardingShownFlagInteractor reviewSettingInteractor() {
            // Returns GetOnboardingShownFlagInteractor under the name reviewSettingInteractor and
            // is read only by checkShouldShowOnboardingInteractor.
            return (GetOnboardingShownFlagInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getReviewSettingInteractor());
        }

        private FirebaseService firebaseDomain() {
            return (FirebaseService) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getFirebaseDomain());
        }

        private AdsLifecycleUseCase adsDomainUseCase() {
            // getAdsDomain() yields an AdsLifecycleUseCase, read under ID_ADS_DOMAIN_USE_CASE;
            // ID_ADS_DOMAIN instead builds an AdsDomain from the ads component in adsDomain().
            return (AdsLifecycleUseCase) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAdsDomain());
        }

        private AdsConfigFetchUseCase adsConfigFetchUseCase() {
            return (AdsConfigFetchUseCase) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAdsConfigFetchUseCase());
        }

        private AddPremiumForCurrentUserInteractor userDomain() {
            return (AddPremiumForCurrentUserInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getUserDomain());
        }

        private GetCurrentUserInfoInteractor currentUserInfoInteractor() {
            return (GetCurrentUserInfoInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCurrentUserInfoInteractor());
        }

        private AddEmailToAuthAccountInteractor authInteractor() {
            // authInteractor() is the AddEmailToAuthAccountInteractor and coreAuthInteractor() the
            // AuthInteractor; the view model factory takes them under ID_AUTH_INTERACTOR and
            // ID_CORE_AUTH_INTERACTOR.
            return (AddEmailToAuthAccountInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getAuthInteractor());
        }

        private AuthInteractor coreAuthInteractor() {
            return (AuthInteractor) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getCoreAuthInteractor());
        }

        private MainSettingsDataSource mainSettings() {
            // Read by the offer, first-session, subscription feedback and clear-first-session
            // interactors.
            return (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(this.commonMainDependencies.getMainSettings());
        }

        // Module bindings: unscoped, so each call builds its value again.

        private DeviceShakeDetector shakeDetector() {
            // Built from common utils; reached only through ID_SHAKE_DETECTOR in the main activity
            // view model factory.
            return (DeviceShakeDetector) Preconditions.checkNotNullFromProvides(ShakeDetectorProvider.provideShakeDetector(this.commonMainModule2, commonUtilsApi()));
        }

        private DispatcherProvider dispatcherProvider() {
            // Readers: the two monitor getters, the chat visibility resolver and
            // ID_DISPATCHER_PROVIDER.
            return (DispatcherProvider) Preconditions.checkNotNullFromProvides(CoroutineDispatchersProvider.provideCoroutineDispatchers(this.commonMainModule2, commonUtilsApi()));
        }

        private ScreensCounter screensCounter() {
            // Built from common utils; reached only through ID_SCREENS_COUNTER.
            return (ScreensCounter) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideScreensCounter(commonUtilsApi()));
        }

        private AnalyticsInteractor analyticsInteractor() {
            // Reads the analytics component and the context; this interactor is only an input to
            // analyticsInteractor2(), which calls this method again on each of its own calls.
            return (AnalyticsInteractor) Preconditions.checkNotNullFromProvides(AnalyticsInteractorProvider.provideAnalyticsInteractor(this.commonMainModule2, analyticsApi(), context()));
        }

        private AnalyticsInteractor2 analyticsInteractor2() {
            return (AnalyticsInteractor2) Preconditions.checkNotNullFromProvides(AnalyticsEventInteractorProvider.provideAnalyticsEventInteractor(this.commonMainModule2, analyticsApi(), analyticsInteractor()));
        }

        private AdsDomain adsDomain() {
            // provideInterstitialSource gives the AdsDomain and provideAdsSource below the
            // AdsManager; both take the same ads component and both are called again per request.
            return (AdsDomain) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideInterstitialSource(adsCoreApi()));
        }

        private AdsManager adsManager() {
            return (AdsManager) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideAdsSource(adsCoreApi()));
        }

        private InterstitialAdManager interstitialAdManager() {
            // Each interstitial manager sits on an AdsDomain obtained by its own adsDomain() call.
            return (InterstitialAdManager) Preconditions.checkNotNullFromProvides(ScreenProvider.provideScreen(this.commonMainModule2, adsDomain()));
        }

        private TabFragmentFactory tabFragmentFactory() {
            // The tab fragment factory depends only on the app type holder.
            return (TabFragmentFactory) Preconditions.checkNotNullFromProvides(PresentationProvider.providePresentation(this.commonMainModule2, appTypeHolder()));
        }

        private GetBottomNavigationRemoteSettingsInteractor getBottomNavigationRemoteSettingsInteractor() {
            // Run again for each bottom navigation tabs factory and for each
            // ID_GET_BOTTOM_NAVIGATION_REMOTE_SETTINGS_INTERACTOR get.
            return (GetBottomNavigationRemoteSettingsInteractor) Preconditions.checkNotNullFromProvides(RemoteSettingsInteractorProvider.provideRemoteSettingsInteractor(this.commonMainModule2, remoteSettingsApi(), resultHandler()));
        }

        private BottomNavTabsFactory bottomNavTabsFactory() {
            // The remote settings component and result handler give the bottom navigation
            // interactor, which with the resource manager and app type holder gives the tabs
            // factory; the club fragment and MainActivity each run this chain at injection.
            return (BottomNavTabsFactory) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideBottomNavigationPresenter(resourceManager(), appTypeHolder(), getBottomNavigationRemoteSettingsInteractor()));
        }

        private BottomNavContextMenuController bottomNavContextMenuController() {
            return (BottomNavContextMenuController) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideAppTypeControl(appTypeHolder()));
        }

        private InAppUpdateHandler inAppUpdateHandler() {
            return (InAppUpdateHandler) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideUpdateController());
        }

        private MenuController menuController() {
            // Goes through both modules: CommonMainModule2.provideDefaultControl, then the
            // identity binding provideMenuController.
            return (MenuController) Preconditions.checkNotNullFromProvides(this.commonMainModuleComponent.provideMenuController(this.commonMainModule2.provideDefaultControl()));
        }

        private AuthErrorControl authErrorControl() {
            // Same two-step path: the ResourceControl from CommonMainModule2, exposed as
            // AuthErrorControl.
            return (AuthErrorControl) Preconditions.checkNotNullFromProvides(this.commonMainModuleComponent.provideAuthErrorControl(this.commonMainModule2.provideResourceControl(resourceManager())));
        }

        private FeedbackSubscriptionController feedbackSubscriptionController() {
            // provideFeedbackSubscriptionController takes no inputs; the subscription feedback
            // mapper is a separate binding built by subscriptionFeedbackMapper().
            return (FeedbackSubscriptionController) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideFeedbackSubscriptionController());
        }

        private AdsContainer adsContainer() {
            // adsContainer() and adsDelegate() go through CommonMainModuleComponent and call the
            // ads component again each time.
            return (AdsContainer) Preconditions.checkNotNullFromProvides(this.commonMainModuleComponent.provideAdsContainer(adsCoreApi()));
        }

        private AdsDelegate adsDelegate() {
            return (AdsDelegate) Preconditions.checkNotNullFromProvides(this.commonMainModuleComponent.provideAdsDelegate(adsCoreApi()));
        }

        private AppRouter appRouter() {
            // AppRouterImpl pairs the app's Router with the MainFragmentStarter; MainActivity's
            // Lazy builds it on first get().
            return (AppRouter) Preconditions.checkNotNullFromProvides(this.commonMainModuleComponent.provideAppRouter(router(), mainFragmentStarter()));
        }

        private AppLinkHandler appLinkHandler() {
            // provideAppLinkParser wraps the deep link parser with the app type holder, and
            // provideAppLinksHandler combines that parser with the navigator and the holder again,
            // so appTypeHolder() is read twice per call.
            return (AppLinkHandler) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideAppLinksHandler(navigator(), this.commonMainModule2.provideAppLinkParser(deepLinkParser(), appTypeHolder()), appTypeHolder()));
        }

        private PushSettingsRepository pushSettingsRepository() {
            // Called only from the ID_PUSH_SETTINGS_MANAGER case, so with the DoubleCheck around
            // that provider the repository is requested once per graph unless that build throws.
            return (PushSettingsRepository) Preconditions.checkNotNullFromProvides(PushServiceFactory.providePushService(this.pushModule, networkCoreApi(), resultHandler()));
        }

        private MainActivityInteractor mainActivityInteractor() {
            // Calling pushSettingsManagerProvider.get() here forces the scoped push settings
            // manager into being, so the first build of this interactor also builds the manager
            // and its repository and reads the Firebase service.
            return (MainActivityInteractor) Preconditions.checkNotNullFromProvides(PushInteractorProvider.providePushInteractor(this.commonMainModule2, analyticsApi(), (PushSettingsManager) this.pushSettingsManagerProvider.get(), remoteSettingsApi(), commonUtilsApi(), settingsApi(), coroutines(), languagesProvider(), checkHasUserActivePremiumInteractor()));
        }

        private GetLatestUpdateAttemptAppVersionInteractor getLatestUpdateAttemptAppVersionInteractor() {
            // Both latest-update-attempt interactors take the core settings component and the
            // result handler; this one goes through SettingsInteractorProvider, the save one
            // through the module itself.
            return (GetLatestUpdateAttemptAppVersionInteractor) Preconditions.checkNotNullFromProvides(SettingsInteractorProvider.provideSettingsInteractor(this.commonMainModule2, settingsApi(), resultHandler()));
        }

        private SaveLatestUpdateAttemptAppVersionInteractor saveLatestUpdateAttemptAppVersionInteractor() {
            return (SaveLatestUpdateAttemptAppVersionInteractor) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideSaveLatestUpdateAttemptAppVersionInteractor(settingsApi(), resultHandler()));
        }

        private CheckShouldShowOnboardingInteractor checkShouldShowOnboardingInteractor() {
            // Inputs, in order: the onboarding-shown flag interactor, the remote config source and
            // the activation counter interactor.
            return (CheckShouldShowOnboardingInteractor) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideCheckShouldShowOnboardingInteractor(reviewSettingInteractor(), remoteSettingsData(), netInspectInteractor()));
        }

        private CheckShouldShowOfferInteractor checkShouldShowOfferInteractor() {
            // Combines remote config, the result handler, the active-premium check and main
            // settings.
            return (CheckShouldShowOfferInteractor) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideCheckShouldShowOfferInteractor(remoteSettingsData(), resultHandler(), checkHasUserActivePremiumInteractor(), mainSettings()));
        }

        private CheckIsFirstSessionInteractor checkIsFirstSessionInteractor() {
            // Reads main settings and the result handler.
            return (CheckIsFirstSessionInteractor) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideCheckIsFirstSessionInteractor(mainSettings(), resultHandler()));
        }

        private CheckAndGetSubscriptionFeedbackInfoInteractor checkAndGetSubscriptionFeedbackInfoInteractor() {
            // Reads main settings, the result handler and the cancelled-subscription interactor
            // from the app.
            return (CheckAndGetSubscriptionFeedbackInfoInteractor) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideCheckAndGetSubscriptionFeedbackInfoInteractor(mainSettings(), resultHandler(), userCancelledSubscriptionInteractor()));
        }

        private ClearFirstSessionInteractor clearFirstSessionInteractor() {
            // provideMainSettingsInteractor returns the ClearFirstSessionInteractor, built from
            // main settings alone.
            return (ClearFirstSessionInteractor) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideMainSettingsInteractor(mainSettings()));
        }

        private SubscriptionFeedbackMapper subscriptionFeedbackMapper() {
            // Builds the subscription feedback mapper from the resource manager; reached through
            // ID_SUBSCRIPTION_FEEDBACK_MAPPER.
            return (SubscriptionFeedbackMapper) Preconditions.checkNotNullFromProvides(this.commonMainModule2.provideFeedbackSubscriptionMapper(resourceManager()));
        }

        private DeepLinkParser deepLinkParser() {
            // Goes through the provider field rather than a module call, so the parser comes from
            // DeepLinkProvider with its eighteen parser providers.
            return (DeepLinkParser) this.deepLinkParserProvider.get();
        }

        /**
         * Ids only select a case in SwitchingProvider.get; they run from 0 to 56 without gaps and
         * each has a case, so a new binding needs a new unique id and a matching case, or its
         * get() throws AssertionError.
         */
        private static final int ID_APP_TYPE_HOLDER = 0;
        private static final int ID_CHAT_SCREEN_VISIBILITY_STATE_RESOLVER = 1;
        private static final int ID_PUSH_NOTIFICATION_HANDLER = 2;
        private static final int ID_PUSH_SETTINGS_MANAGER = 3;
        private static final int ID_MAIN_ACTIVITY_VIEW_MODEL_FACTORY = 4;
        private static final int ID_BASE_MAIN_FRAGMENT_VIEW_MODEL_FACTORY = 5;
        private static final int ID_TAB_FRAGMENT_FACTORY = 6;
        private static final int ID_INTERSTITIAL_AD_MANAGER = 7;
        private static final int ID_FRAGMENT_FACTORY = 8;
        private static final int ID_APP_ROUTER = 9;
        private static final int ID_APP_LINK_HANDLER = 10;
        private static final int ID_PUSH_MAPPER = 11;
        private static final int ID_MAIN_ACTIVITY_INTERACTOR = 12;
        private static final int ID_NETWORK_INTERCEPTOR = 13;
        private static final int ID_SCREENS_COUNTER = 14;
        private static final int ID_DISPATCHER_PROVIDER = 15;
        private static final int ID_ADS_MANAGER = 16;
        private static final int ID_ANALYTICS_INTERACTOR2 = 17;
        private static final int ID_NAVIGATOR = 18;
        private static final int ID_SHAKE_DETECTOR = 19;
        private static final int ID_GET_LATEST_UPDATE_ATTEMPT_APP_VERSION_INTERACTOR = 20;
        private static final int ID_SAVE_LATEST_UPDATE_ATTEMPT_APP_VERSION_INTERACTOR = 21;
        private static final int ID_DISPOSE_SUBSCRIPTION_MANAGER_INTERACTOR = 22;
        private static final int ID_ADS_DOMAIN = 23;
        private static final int ID_EVENT_MEDIATOR = 24;
        private static final int ID_ADS_DOMAIN_USE_CASE = 25;
        private static final int ID_CATFISH_AD_INTERACTOR = 26;
        private static final int ID_ADS_CONFIG_FETCH_USE_CASE = 27;
        private static final int ID_CORE_AUTH_INTERACTOR = 28;
        private static final int ID_AUTH_NOTIFICATION = 29;
        private static final int ID_CHECK_SHOULD_SHOW_ONBOARDING_INTERACTOR = 30;
        private static final int ID_CHECK_NETWORK_MONITOR_ENABLED_INTERACTOR = 31;
        private static final int ID_SUBSCRIPTION_PROFILE_ID_INTERACTOR = 32;
        private static final int ID_USER_DOMAIN = 33;
        private static final int ID_CHECK_SHOULD_SHOW_OFFER_INTERACTOR = 34;
        private static final int ID_AUTH_INTERACTOR = 35;
        private static final int ID_CHECK_IS_FIRST_SESSION_INTERACTOR = 36;
        private static final int ID_CURRENT_USER_INFO_INTERACTOR = 37;
        private static final int ID_CHATS_DOMAIN = 38;
        private static final int ID_SEND_REAL_TRIAL_SUBSCRIPTION_EVENT_INTERACTOR = 39;
        private static final int ID_CHECK_AND_GET_SUBSCRIPTION_FEEDBACK_INFO_INTERACTOR = 40;
        private static final int ID_CLEAR_FIRST_SESSION_INTERACTOR = 41;
        private static final int ID_GET_BOTTOM_NAVIGATION_REMOTE_SETTINGS_INTERACTOR = 42;
        private static final int ID_SUBSCRIPTION_FEEDBACK_MAPPER = 43;
        private static final int ID_DELETE_CURRENT_PUSH_TOKEN_INTERACTOR = 44;
        private static final int ID_CHECK_MEMORY_MONITOR_ENABLED_INTERACTOR = 45;
        /**
         * Ids 46 to 56 are the eleven parsers created as SwitchingProviders in initialize and
         * passed on to DeepLinkProvider.
         */
        private static final int ID_INT_TAG_PARSER = 46;
        private static final int ID_PROFILE_PARSER = 47;
        private static final int ID_BLOG_TAG_PARSER = 48;
        private static final int ID_NEWS_TAG_PARSER = 49;
        private static final int ID_MATCH_CENTER_PARSER = 50;
        private static final int ID_MATCH_DEEP_LINK_PARSER = 51;
        private static final int ID_MATCH_TAG_PARSER = 52;
        private static final int ID_TAG_PARSER = 53;
        private static final int ID_CHAT_PARSER = 54;
        private static final int ID_SALARIES_PARSER = 55;
        private static final int ID_POLL_PARSER = 56;

        /**
         * One provider class for every binding handed out as a Provider or Lazy: get() builds the
         * binding its id names, through the component's own methods.
         */
        private static final class SwitchingProvider implements Provider {
            /**
             * The graph whose private methods and fields each case calls; it is held by reference,
             * so the scoped provider fields read inside get() are the ones initialize set.
             */
            private final CommonMainModuleImpl component;
            /**
             * Fixed at construction; one SwitchingProvider always builds the same binding.
             */
            private final int id;

            SwitchingProvider(CommonMainModuleImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                // Every get() runs the matching case afresh; any reuse comes from a DoubleCheck
                // wrapped around this provider, not from here.
                switch (this.id) {
                    case ID_APP_TYPE_HOLDER:
                        // Returns the app's holder directly, with no module call.
                        return component.appTypeHolder();
                    case ID_CHAT_SCREEN_VISIBILITY_STATE_RESOLVER:
                        // Built from the event mediator and a dispatcher provider.
                        return Preconditions.checkNotNullFromProvides(component.pushModule.provideChatScreenVisibilityStateResolver(component.eventMediator(), component.dispatcherProvider()));
                    case ID_PUSH_NOTIFICATION_HANDLER:
                        // Takes the shared resolver from its DoubleCheck, plus the context, an
                        // AnalyticsInteractor2 from its own analyticsInteractor2() call,
                        // AppInitialData and the app type holder; building the handler therefore
                        // also builds the resolver if nothing has yet.
                        return Preconditions.checkNotNullFromProvides(component.pushModule.provideNotificationHandler(component.context(), component.analyticsInteractor2(), (ChatScreenVisibilityStateResolver) component.chatScreenVisibilityStateResolverProvider.get(), component.appInitialData(), component.appTypeHolder()));
                    case ID_PUSH_SETTINGS_MANAGER:
                        // Inputs: a PushSettingsRepository from pushSettingsRepository(), common
                        // utils, core settings, the Firebase service and the context.
                        return Preconditions.checkNotNullFromProvides(component.pushModule.providePushSettingsManager(component.pushSettingsRepository(), component.commonUtilsApi(), component.settingsApi(), component.firebaseDomain(), component.context()));
                    case ID_MAIN_ACTIVITY_VIEW_MODEL_FACTORY:
                        // Gets 37 providers: the scoped push settings manager and notification
                        // handler fields, the app type holder provider, and 34 new
                        // SwitchingProviders. Each factory built here therefore has its own
                        // unscoped providers, and every get() on those runs its case again; only
                        // the two push values are shared across factories and with FCMService.
                        return new MainActivityViewModelFactory(new SwitchingProvider(component, ID_MAIN_ACTIVITY_INTERACTOR), new SwitchingProvider(component, ID_NETWORK_INTERCEPTOR), new SwitchingProvider(component, ID_SCREENS_COUNTER), new SwitchingProvider(component, ID_DISPATCHER_PROVIDER), new SwitchingProvider(component, ID_ADS_MANAGER), new SwitchingProvider(component, ID_ANALYTICS_INTERACTOR2), component.pushSettingsManagerProvider, new SwitchingProvider(component, ID_NAVIGATOR), new SwitchingProvider(component, ID_SHAKE_DETECTOR), new SwitchingProvider(component, ID_GET_LATEST_UPDATE_ATTEMPT_APP_VERSION_INTERACTOR), new SwitchingProvider(component, ID_SAVE_LATEST_UPDATE_ATTEMPT_APP_VERSION_INTERACTOR), new SwitchingProvider(component, ID_DISPOSE_SUBSCRIPTION_MANAGER_INTERACTOR), new SwitchingProvider(component, ID_ADS_DOMAIN), new SwitchingProvider(component, ID_EVENT_MEDIATOR), new SwitchingProvider(component, ID_ADS_DOMAIN_USE_CASE), new SwitchingProvider(component, ID_CATFISH_AD_INTERACTOR), new SwitchingProvider(component, ID_ADS_CONFIG_FETCH_USE_CASE), new SwitchingProvider(component, ID_CORE_AUTH_INTERACTOR), new SwitchingProvider(component, ID_AUTH_NOTIFICATION), new SwitchingProvider(component, ID_CHECK_SHOULD_SHOW_ONBOARDING_INTERACTOR), new SwitchingProvider(component, ID_CHECK_NETWORK_MONITOR_ENABLED_INTERACTOR), new SwitchingProvider(component, ID_SUBSCRIPTION_PROFILE_ID_INTERACTOR), new SwitchingProvider(component, ID_USER_DOMAIN), new SwitchingProvider(component, ID_CHECK_SHOULD_SHOW_OFFER_INTERACTOR), new SwitchingProvider(component, ID_AUTH_INTERACTOR), new SwitchingProvider(component, ID_CHECK_IS_FIRST_SESSION_INTERACTOR), new SwitchingProvider(component, ID_CURRENT_USER_INFO_INTERACTOR), component.pushNotificationHandlerProvider, new SwitchingProvider(component, ID_CHATS_DOMAIN), new SwitchingProvider(component, ID_SEND_REAL_TRIAL_SUBSCRIPTION_EVENT_INTERACTOR), new SwitchingProvider(component, ID_CHECK_AND_GET_SUBSCRIPTION_FEEDBACK_INFO_INTERACTOR), new SwitchingProvider(component, ID_CLEAR_FIRST_SESSION_INTERACTOR), new SwitchingProvider(component, ID_GET_BOTTOM_NAVIGATION_REMOTE_SETTINGS_INTERACTOR), new SwitchingProvider(component, ID_SUBSCRIPTION_FEEDBACK_MAPPER), new SwitchingProvider(component, ID_DELETE_CURRENT_PUSH_TOKEN_INTERACTOR), new SwitchingProvider(component, ID_CHECK_MEMORY_MONITOR_ENABLED_INTERACTOR), component.appTypeHolderProvider);
                    case ID_BASE_MAIN_FRAGMENT_VIEW_MODEL_FACTORY:
                        // Three new SwitchingProviders, so each BaseMainFragmentViewModelFactory
                        // has providers of its own.
                        return new BaseMainFragmentViewModelFactory(new SwitchingProvider(component, ID_ANALYTICS_INTERACTOR2), new SwitchingProvider(component, ID_EVENT_MEDIATOR), new SwitchingProvider(component, ID_NAVIGATOR));
                    case ID_TAB_FRAGMENT_FACTORY:
                        return component.tabFragmentFactory();
                    case ID_INTERSTITIAL_AD_MANAGER:
                        return component.interstitialAdManager();
                    case ID_FRAGMENT_FACTORY:
                        return new FragmentFactory();
                    case ID_APP_ROUTER:
                        return component.appRouter();
                    case ID_APP_LINK_HANDLER:
                        return component.appLinkHandler();
                    case ID_PUSH_MAPPER:
                        // The push mapper takes no inputs from the app.
                        return Preconditions.checkNotNullFromProvides(component.pushModule.provideMapper());
                    case ID_MAIN_ACTIVITY_INTERACTOR:
                        return component.mainActivityInteractor();
                    case ID_NETWORK_INTERCEPTOR:
                        return component.networkInterceptor();
                    case ID_SCREENS_COUNTER:
                        return component.screensCounter();
                    case ID_DISPATCHER_PROVIDER:
                        return component.dispatcherProvider();
                    case ID_ADS_MANAGER:
                        return component.adsManager();
                    case ID_ANALYTICS_INTERACTOR2:
                        return component.analyticsInteractor2();
                    case ID_NAVIGATOR:
                        return component.navigator();
                    case ID_SHAKE_DETECTOR:
                        return component.shakeDetector();
                    case ID_GET_LATEST_UPDATE_ATTEMPT_APP_VERSION_INTERACTOR:
                        return component.getLatestUpdateAttemptAppVersionInteractor();
                    case ID_SAVE_LATEST_UPDATE_ATTEMPT_APP_VERSION_INTERACTOR:
                        return component.saveLatestUpdateAttemptAppVersionInteractor();
                    case ID_DISPOSE_SUBSCRIPTION_MANAGER_INTERACTOR:
                        return component.disposeSubscriptionManagerInteractor();
                    case ID_ADS_DOMAIN:
                        return component.adsDomain();
                    case ID_EVENT_MEDIATOR:
                        return component.eventMediator();
                    case ID_ADS_DOMAIN_USE_CASE:
                        return component.adsDomainUseCase();
                    case ID_CATFISH_AD_INTERACTOR:
                        return component.catfishAdInteractor();
                    case ID_ADS_CONFIG_FETCH_USE_CASE:
                        return component.adsConfigFetchUseCase();
                    case ID_CORE_AUTH_INTERACTOR:
                        return component.coreAuthInteractor();
                    case ID_AUTH_NOTIFICATION:
                        return component.authNotification();
                    case ID_CHECK_SHOULD_SHOW_ONBOARDING_INTERACTOR:
                        return component.checkShouldShowOnboardingInteractor();
                    case ID_CHECK_NETWORK_MONITOR_ENABLED_INTERACTOR:
                        return component.checkNetworkMonitorEnabledInteractor();
                    case ID_SUBSCRIPTION_PROFILE_ID_INTERACTOR:
                        return component.subscriptionProfileIdInteractor();
                    case ID_USER_DOMAIN:
                        return component.userDomain();
                    case ID_CHECK_SHOULD_SHOW_OFFER_INTERACTOR:
                        return component.checkShouldShowOfferInteractor();
                    case ID_AUTH_INTERACTOR:
                        return component.authInteractor();
                    case ID_CHECK_IS_FIRST_SESSION_INTERACTOR:
                        return component.checkIsFirstSessionInteractor();
                    case ID_CURRENT_USER_INFO_INTERACTOR:
                        return component.currentUserInfoInteractor();
                    case ID_CHATS_DOMAIN:
                        return component.chatsDomain();
                    case ID_SEND_REAL_TRIAL_SUBSCRIPTION_EVENT_INTERACTOR:
                        return component.sendRealTrialSubscriptionEventInteractor();
                    case ID_CHECK_AND_GET_SUBSCRIPTION_FEEDBACK_INFO_INTERACTOR:
                        return component.checkAndGetSubscriptionFeedbackInfoInteractor();
                    case ID_CLEAR_FIRST_SESSION_INTERACTOR:
                        return component.clearFirstSessionInteractor();
                    case ID_GET_BOTTOM_NAVIGATION_REMOTE_SETTINGS_INTERACTOR:
                        return component.getBottomNavigationRemoteSettingsInteractor();
                    case ID_SUBSCRIPTION_FEEDBACK_MAPPER:
                        return component.subscriptionFeedbackMapper();
                    case ID_DELETE_CURRENT_PUSH_TOKEN_INTERACTOR:
                        return component.deleteCurrentPushTokenInteractor();
                    case ID_CHECK_MEMORY_MONITOR_ENABLED_INTERACTOR:
                        return component.checkMemoryMonitorEnabledInteractor();
                    case ID_INT_TAG_PARSER:
                        // Ids 46 to 56 return the module's result without
                        // checkNotNullFromProvides, so a null would reach DeepLinkProvider
                        // unchecked; of them, only this parser takes an input, the app type
                        // holder.
                        return component.commonMainModule2.provideDeepLinkIntTagParser(component.appTypeHolder());
                    case ID_PROFILE_PARSER:
                        return component.commonMainModule2.provideDeepLinkProfileParser();
                    case ID_BLOG_TAG_PARSER:
                        return component.commonMainModule2.provideDeepLinkIntBlogParser();
                    case ID_NEWS_TAG_PARSER:
                        return component.commonMainModule2.provideDeepLinkIntNewsParser();
                    case ID_MATCH_CENTER_PARSER:
                        return component.commonMainModule2.provideDeepLinkMatchCenterParser();
                    case ID_MATCH_DEEP_LINK_PARSER:
                        return component.commonMainModule2.provideDeepLinkUaByMatchParser();
                    case ID_MATCH_TAG_PARSER:
                        return component.commonMainModule2.provideDeepLinkIntMatchParser();
                    case ID_TAG_PARSER:
                        return component.commonMainModule2.provideDeepLinkMainScreenParser();
                    case ID_CHAT_PARSER:
                        return component.commonMainModule2.provideChatDeepLinkParser();
                    case ID_SALARIES_PARSER:
                        return component.commonMainModule2.provideSalariesDeepLinkParser();
                    case ID_POLL_PARSER:
                        return component.commonMainModule2.provideDeepLinkPollParser();
                    default:
                        // Reached only for an id outside 0 to 56, which no constructor call in
                        // this class passes; adding an id without a case lands here at its first
                        // get().
                        throw new AssertionError(this.id);
                }
            }
        }
    }
}
