/*
 * Assembles the core ads graph. The Builder collects CoreAdsModuleApi and creates the module
 * itself; build() constructs the component, whose initialize() wires one provider per dependency
 * and keeps a single AdsManager for the component. The ad sources, the ads domain and the
 * controllers come from AdsModule through one SwitchingProvider.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import android.content.Context;
import com.valvorix.core.core_ads.data.CustomFormatAdLoader;
import com.valvorix.core.core_ads.domain.AdBannerSource;
import com.valvorix.core.core_ads.domain.AdChatCommentSource;
import com.valvorix.core.core_ads.domain.AdNativeSource;
import com.valvorix.core.core_ads.domain.AdTeaserSource;
import com.valvorix.core.core_ads.domain.AdsDomain;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.domain.AppOpenAdSource;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdsContainer;
import com.valvorix.core.core_ads.presentation.control.AdsController;
import com.valvorix.core.core_ads.presentation.control.AdsDelegate;
import com.valvorix.core.core_ads.presentation.control.AdsDisplayController;
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController;
import com.valvorix.core.core_ads.presentation.control.AdsLoadingController;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Callers start from builder(); the class itself holds only the Builder and the component
 * implementation and is never instantiated.
 */
public abstract class DaggerAdsComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each Builder creates its own AdsModule on its first build() and reuses it on later builds,
     * since nothing else sets adsModule.
     */
    public static final class Builder {
        private AdsModule adsModule;

        private CoreAdsModuleApi coreAdsModuleApi;

        private Builder() {
        }

        public Builder dependencies(CoreAdsModuleApi coreAdsModuleApi) {
            // A null argument is rejected here with a NullPointerException, at the call site
            // rather than later at build().
            this.coreAdsModuleApi = (CoreAdsModuleApi) Preconditions.checkNotNull(coreAdsModuleApi);
            return this;
        }

        public AdsApiModuleHolder build() {
            if (adsModule == null) {
                this.adsModule = new AdsModule();
            }
            // Throws IllegalStateException if dependencies(...) was never called.
            Preconditions.checkBuilderRequirement(coreAdsModuleApi, CoreAdsModuleApi.class);
            // Each build() makes a separate component whose singletons are its own, so two
            // components do not share an AdsManager or a stored app-open ad.
            return new AdsComponentImpl(adsModule, coreAdsModuleApi);
        }
    }

    /**
     * All of its state sits in provider fields set once in initialize(); the getters only read
     * those fields or call the module.
     */
    private static final class AdsComponentImpl extends AdsApiModuleHolder {
        private Provider appTypeHolderProvider;

        private Provider remoteConfigProvider;

        private Provider appInitialDataProvider;

        private Provider dispatcherProvider;

        private Provider eventMediatorProvider;

        private Provider networkSettingsProvider;

        private Provider reviewModeProvider;

        /**
         * Set in initialize() as a DoubleCheck over AdsManagerFactory, so getAdsManager() and
         * every object built with it see one manager.
         */
        private Provider adsManagerProvider;

        private final AdsModule adsModule;

        private final CoreAdsModuleApi coreAdsModuleApi;

        private Provider customFormatAdLoaderProvider;

        private Provider appOpenAdSourceProvider;

        private Provider adsDomainProvider;

        private Provider adsControllerProvider;

        private Provider adsDugoutViewControllerProvider;

        private AdsComponentImpl(AdsModule adsModule, CoreAdsModuleApi coreAdsModuleApi) {
            this.adsModule = adsModule;
            this.coreAdsModuleApi = coreAdsModuleApi;
            // Runs from the constructor, so every provider field is set before any getter or
            // SwitchingProvider can use it.
            initialize(adsModule, coreAdsModuleApi);
        }

        private void initialize(final AdsModule adsModule, final CoreAdsModuleApi coreAdsModuleApi) {
            // These seven adapters keep no value; each get() reads the CoreAdsModuleApi getter
            // again.
            this.appTypeHolderProvider = new AppTypeHolderProvider(coreAdsModuleApi);
            this.remoteConfigProvider = new RemoteConfigProvider(coreAdsModuleApi);
            this.appInitialDataProvider = new AppInitialDataProvider(coreAdsModuleApi);
            this.dispatcherProvider = new DispatchersProvider(coreAdsModuleApi);
            this.eventMediatorProvider = new EventMediatorProvider(coreAdsModuleApi);
            this.networkSettingsProvider = new NetworkSettingsProvider(coreAdsModuleApi);
            this.reviewModeProvider = new ReviewModeProvider(coreAdsModuleApi);
            // One manager per component: it keeps the ad settings that init() loads.
            this.adsManagerProvider = DoubleCheck.provider(AdsManagerFactory.create(adsModule, appTypeHolderProvider, remoteConfigProvider, appInitialDataProvider, dispatcherProvider, eventMediatorProvider, networkSettingsProvider, reviewModeProvider));
            // The SwitchingProviders hold the component, not other providers, so the order of
            // these lines does not matter: a provider reaches the others only when its own get()
            // first runs.
            this.customFormatAdLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_CUSTOM_FORMAT_AD_LOADER));
            this.appOpenAdSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_APP_OPEN_AD_SOURCE));
            // DoubleCheck keeps the first value each SwitchingProvider returns. For example, the
            // first getAdsDomain() builds the domain, and any later call returns that same
            // instance.
            this.adsDomainProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_ADS_DOMAIN));
            this.adsControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_ADS_CONTROLLER));
            this.adsDugoutViewControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, ID_ADS_DUGOUT_VIEW_CONTROLLER));
        }

        /**
         * Not behind a provider: each call reads the context from the api again and throws a
         * NullPointerException if it is null.
         */
        private Context context() {
            return (Context) Preconditions.checkNotNullFromComponent(coreAdsModuleApi.getContext());
        }

        private DispatcherProvider dispatcherProvider() {
            return (DispatcherProvider) dispatcherProvider.get();
        }

        /**
         * Returns the component's one cached loader, which every custom-format source shares.
         */
        private CustomFormatAdLoader customFormatAdLoader() {
            return (CustomFormatAdLoader) customFormatAdLoaderProvider.get();
        }

        @Override
        public AdsManager getAdsManager() {
            return (AdsManager) adsManagerProvider.get();
        }

        @Override
        public AdsDomain getAdsDomain() {
            return (AdsDomain) adsDomainProvider.get();
        }

        @Override
        public AppOpenAdSource getAppOpenAdSource() {
            return (AppOpenAdSource) appOpenAdSourceProvider.get();
        }

        /**
         * Not cached: each call runs the module method again and gets a new source around the
         * shared loader.
         */
        @Override
        public AdBannerSource getAdBannerSource() {
            return (AdBannerSource) Preconditions.checkNotNullFromProvides(adsModule.provideAdBannerSource(customFormatAdLoader()));
        }

        @Override
        public AdChatCommentSource getAdChatCommentSource() {
            // Goes through getAdsManager(), so the chat-comment source gets the component's single
            // manager and not a new one.
            return (AdChatCommentSource) Preconditions.checkNotNullFromProvides(adsModule.provideAdChatCommentSource(customFormatAdLoader(), getAdsManager()));
        }

        @Override
        public AdTeaserSource getAdTeaserSource() {
            return (AdTeaserSource) Preconditions.checkNotNullFromProvides(adsModule.provideAdTeaserSource(customFormatAdLoader()));
        }

        @Override
        public AdNativeSource getAdNativeSource() {
            return (AdNativeSource) Preconditions.checkNotNullFromProvides(adsModule.provideAdNativeSource(customFormatAdLoader()));
        }

        @Override
        public AdsDelegatesProvider adsDelegatesProvider() {
            // A new delegates provider on each call, each wrapping the same cached manager.
            return (AdsDelegatesProvider) Preconditions.checkNotNullFromProvides(adsModule.provideAdsDelegatesProvider(getAdsManager()));
        }

        @Override
        public AdsController getAdsController() {
            return (AdsController) adsControllerProvider.get();
        }

        @Override
        public AdsLoadingController getAdsLoadingController() {
            // The loading, display, delegate and container accessors all return the one cached
            // AdsController, so state set through any of these views is seen through the others.
            return getAdsController();
        }

        @Override
        public AdsDisplayController getAdsDisplayController() {
            return getAdsController();
        }

        @Override
        public AdsDelegate getAdsDelegate() {
            return getAdsController();
        }

        @Override
        public AdsContainer getAdsContainer() {
            return getAdsController();
        }

        @Override
        public AdsDugoutViewController getAdsDugoutViewController() {
            return (AdsDugoutViewController) adsDugoutViewControllerProvider.get();
        }

        /**
         * Each constant picks one branch in SwitchingProvider.get(); the values must be distinct
         * and each must have a matching case.
         */
        private static final int ID_CUSTOM_FORMAT_AD_LOADER = 0;

        private static final int ID_APP_OPEN_AD_SOURCE = 1;

        private static final int ID_ADS_DOMAIN = 2;

        private static final int ID_ADS_CONTROLLER = 3;

        private static final int ID_ADS_DUGOUT_VIEW_CONTROLLER = 4;

        /**
         * One class serves five bindings, with the id choosing which module method runs. It caches
         * nothing itself; the DoubleCheck wrapped around each instance holds the single value.
         */
        private static final class SwitchingProvider implements Provider {
            private final AdsComponentImpl component;

            private final int id;

            SwitchingProvider(AdsComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (this.id) {
                    case ID_CUSTOM_FORMAT_AD_LOADER:
                        // The loader and the app-open source both take the context from the api
                        // and the dispatcher provider through the component.
                        return Preconditions.checkNotNullFromProvides(component.adsModule.provideCustomFormatAdLoader(component.context(), component.dispatcherProvider()));
                    case ID_APP_OPEN_AD_SOURCE:
                        return Preconditions.checkNotNullFromProvides(component.adsModule.provideAppOpenAdSource(component.context(), component.dispatcherProvider()));
                    case ID_ADS_DOMAIN:
                        // Uses the component's getters, so the domain receives the same cached
                        // manager and app-open source that other callers get.
                        return Preconditions.checkNotNullFromProvides(component.adsModule.provideAdsDomain(component.getAdsManager(), component.getAppOpenAdSource(), component.dispatcherProvider()));
                    case ID_ADS_CONTROLLER:
                        return Preconditions.checkNotNullFromProvides(component.adsModule.provideAdsController());
                    case ID_ADS_DUGOUT_VIEW_CONTROLLER:
                        return Preconditions.checkNotNullFromProvides(component.adsModule.provideAdsDugoutViewController());
                    default:
                        // Reached only by an id that has no case here; the AssertionError carries
                        // that id.
                        throw new AssertionError(this.id);
                }
            }
        }

        /**
         * This and the adapters below share one pattern: hold the api object, read one getter per
         * get(), and reject null.
         */
        private static final class AppTypeHolderProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            AppTypeHolderProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppTypeHolder get() {
                // checkNotNullFromComponent throws a NullPointerException when the api returns
                // null, so a missing dependency fails when first used.
                return (AppTypeHolder) Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            }
        }

        private static final class RemoteConfigProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            RemoteConfigProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public RemoteConfigSource get() {
                return (RemoteConfigSource) Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfigSource());
            }
        }

        private static final class AppInitialDataProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            AppInitialDataProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppInitialData get() {
                return (AppInitialData) Preconditions.checkNotNullFromComponent(dependencies.getAppInitialData());
            }
        }

        private static final class DispatchersProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            DispatchersProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return (DispatcherProvider) Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            EventMediatorProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class NetworkSettingsProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            NetworkSettingsProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NetworkSettingsLocalSource get() {
                return (NetworkSettingsLocalSource) Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettingsDataSource());
            }
        }

        private static final class ReviewModeProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            ReviewModeProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CheckIsAppInReviewModeInteractor get() {
                return (CheckIsAppInReviewModeInteractor) Preconditions.checkNotNullFromComponent(dependencies.getCheckIsAppInReviewModeInteractor());
            }
        }
    }
}
