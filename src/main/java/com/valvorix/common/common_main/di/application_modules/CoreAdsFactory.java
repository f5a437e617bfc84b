package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.settings.di.SettingsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.CoreAdsModuleApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies CoreAdsModuleApi through ApplicationModule.provideCoreAdsModuleApi from context, initial app data
 * and five APIs. No result is stored, so each get() resolves all seven and calls the module anew.
 */
public final class CoreAdsFactory implements Factory {
    private final ApplicationModule module;

    private final Provider appInitProvider;

    private final Provider utilsProvider;

    private final Provider subscriptionsProvider;

    private final Provider coreSettingsProvider;

    private final Provider remoteSettingsProvider;

    private final Provider contextProvider;

    private final Provider appSettingsProvider;

    /**
     * Constructor order, not field order, is what counts: context, appInit, coreSettings,
     * remoteSettings, utils, subscriptions, appSettings. create and the call site must match it.
     * coreSettingsProvider yields CoreSettingsExposedComponent and appSettingsProvider yields SettingsApi.
     * Swapping these two still compiles and throws at the casts in get().
     */
    public CoreAdsFactory(ApplicationModule module, Provider contextProvider, Provider appInitProvider, Provider coreSettingsProvider, Provider remoteSettingsProvider, Provider utilsProvider, Provider subscriptionsProvider, Provider appSettingsProvider) {
        this.module = module;
        this.appInitProvider = appInitProvider;
        this.utilsProvider = utilsProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
        this.contextProvider = contextProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Argument order mirrors coreAds. Context comes first here, unlike CommonAdsFactory and
     * AnalyticsFactory.
     */
    public static CoreAdsModuleApi provideCoreAds(ApplicationModule instance, Context context, AppInitialData appInitialData, CoreSettingsExposedComponent coreSettings, RemoteSettingsExposedComponent remoteSettings, CommonUtilsApi utils, SubscriptionsApi subscriptions, SettingsApi appSettings) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoreAdsModuleApi(context, appInitialData, coreSettings, remoteSettings, utils, subscriptions, appSettings));
    }

    public static CoreAdsFactory create(ApplicationModule module, Provider contextProvider, Provider appInitProvider, Provider coreSettingsProvider, Provider remoteSettingsProvider, Provider utilsProvider, Provider subscriptionsProvider, Provider appSettingsProvider) {
        return new CoreAdsFactory(module, contextProvider, appInitProvider, coreSettingsProvider, remoteSettingsProvider, utilsProvider, subscriptionsProvider, appSettingsProvider);
    }

    @Override
    public CoreAdsModuleApi get() {
        // Providers are queried left to right, so contextProvider is always queried first.
        return provideCoreAds(module, (Context) contextProvider.get(), (AppInitialData) appInitProvider.get(), (CoreSettingsExposedComponent) coreSettingsProvider.get(), (RemoteSettingsExposedComponent) remoteSettingsProvider.get(), (CommonUtilsApi) utilsProvider.get(), (SubscriptionsApi) subscriptionsProvider.get(), (SettingsApi) appSettingsProvider.get());
    }
}
