/*
 * Builds an AdsManager by pulling each dependency from its provider and handing them to
 * AdsModule.provideAdsManager. get() casts each provider's value to the type the module method
 * expects, then calls the static provideAdsManager, which rejects a null result. The factory
 * caches nothing, so every get() runs the module method again. DaggerAdsComponent wraps it in
 * DoubleCheck so that its component keeps one manager.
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdsManagerFactory implements Factory<AdsManager> {
    private final AdsModule module;

    /**
     * The providers are untyped, so a provider passed in the wrong position is only detected when
     * get() casts its value; a swapped remoteConfigProvider and appInitialDataProvider, for
     * example, throws ClassCastException there.
     */
    private final Provider appTypeHolderProvider;

    private final Provider remoteConfigProvider;

    private final Provider appInitialDataProvider;

    private final Provider dispatcherProvider;

    private final Provider eventMediatorProvider;

    private final Provider networkSettingsProvider;

    private final Provider reviewModeProvider;

    public AdsManagerFactory(AdsModule module, Provider appTypeHolderProvider,
            Provider remoteConfigProvider, Provider appInitialDataProvider,
            Provider dispatcherProvider, Provider eventMediatorProvider,
            Provider networkSettingsProvider, Provider reviewModeProvider) {
        this.module = module;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appInitialDataProvider = appInitialDataProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.networkSettingsProvider = networkSettingsProvider;
        this.reviewModeProvider = reviewModeProvider;
    }

    /**
     * Takes the same arguments, in the same order, as the constructor it calls.
     */
    public static AdsManagerFactory create(AdsModule module, Provider appTypeHolderProvider,
            Provider remoteConfigProvider, Provider appInitialDataProvider,
            Provider dispatcherProvider, Provider eventMediatorProvider,
            Provider networkSettingsProvider, Provider reviewModeProvider) {
        return new AdsManagerFactory(module, appTypeHolderProvider, remoteConfigProvider,
                appInitialDataProvider, dispatcherProvider, eventMediatorProvider,
                networkSettingsProvider, reviewModeProvider);
    }

    public static AdsManager provideAdsManager(AdsModule instance, AppTypeHolder appTypeHolder,
            RemoteConfigSource remoteConfigSource, AppInitialData appInitialData,
            DispatcherProvider dispatcherProvider, EventMediator eventMediator,
            NetworkSettingsLocalSource networkSettingsLocalSource,
            CheckIsAppInReviewModeInteractor checkIsAppInReviewModeInteractor) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers of this method never receive a null manager.
        return (AdsManager) Preconditions.checkNotNullFromProvides(instance.provideAdsManager(appTypeHolder,
                remoteConfigSource, appInitialData, dispatcherProvider, eventMediator,
                networkSettingsLocalSource, checkIsAppInReviewModeInteractor));
    }

    @Override
    public AdsManager get() {
        // Each get() asks all seven providers again; in this component they read CoreAdsModuleApi
        // afresh and keep nothing.
        return provideAdsManager(
                module,
                (AppTypeHolder) appTypeHolderProvider.get(),
                (RemoteConfigSource) remoteConfigProvider.get(),
                (AppInitialData) appInitialDataProvider.get(),
                (DispatcherProvider) dispatcherProvider.get(),
                (EventMediator) eventMediatorProvider.get(),
                (NetworkSettingsLocalSource) networkSettingsProvider.get(),
                (CheckIsAppInReviewModeInteractor) reviewModeProvider.get());
    }
}
