/*
 * Assembles the core ads graph. The Builder collects CoreAdsModuleApi and creates the module
 * itself; build() constructs the component, whose initialize() wires one provider per dependency
 * and keeps a single AdsManager for the component.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerAdsComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AdsModule adsModule;

        private CoreAdsModuleApi coreAdsModuleApi;

        private Builder() {
        }

        public Builder dependencies(CoreAdsModuleApi coreAdsModuleApi) {
            this.coreAdsModuleApi = (CoreAdsModuleApi) Preconditions.checkNotNull(coreAdsModuleApi);
            return this;
        }

        public AdsApiModuleHolder build() {
            if (adsModule == null) {
                this.adsModule = new AdsModule();
            }
            Preconditions.checkBuilderRequirement(coreAdsModuleApi, CoreAdsModuleApi.class);
            return new AdsComponentImpl(adsModule, coreAdsModuleApi);
        }
    }

    private static final class AdsComponentImpl extends AdsApiModuleHolder {
        private Provider appTypeHolderProvider;

        private Provider remoteConfigProvider;

        private Provider appInitialDataProvider;

        private Provider dispatcherProvider;

        private Provider eventMediatorProvider;

        private Provider networkSettingsProvider;

        private Provider reviewModeProvider;

        private Provider adsManagerProvider;

        private AdsComponentImpl(AdsModule adsModule, CoreAdsModuleApi coreAdsModuleApi) {
            initialize(adsModule, coreAdsModuleApi);
        }

        private void initialize(final AdsModule adsModule, final CoreAdsModuleApi coreAdsModuleApi) {
            this.appTypeHolderProvider = new AppTypeHolderProvider(coreAdsModuleApi);
            this.remoteConfigProvider = new RemoteConfigProvider(coreAdsModuleApi);
            this.appInitialDataProvider = new AppInitialDataProvider(coreAdsModuleApi);
            this.dispatcherProvider = new DispatchersProvider(coreAdsModuleApi);
            this.eventMediatorProvider = new EventMediatorProvider(coreAdsModuleApi);
            this.networkSettingsProvider = new NetworkSettingsProvider(coreAdsModuleApi);
            this.reviewModeProvider = new ReviewModeProvider(coreAdsModuleApi);
            // One manager per component: it keeps the ad settings that init() loads.
            this.adsManagerProvider = DoubleCheck.provider(AdsManagerFactory.create(adsModule, appTypeHolderProvider, remoteConfigProvider, appInitialDataProvider, dispatcherProvider, eventMediatorProvider, networkSettingsProvider, reviewModeProvider));
        }

        @Override
        public AdsManager getAdsManager() {
            return (AdsManager) adsManagerProvider.get();
        }

        private static final class AppTypeHolderProvider implements Provider {
            private final CoreAdsModuleApi dependencies;

            AppTypeHolderProvider(CoreAdsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppTypeHolder get() {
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
