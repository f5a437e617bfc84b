/*
 * Produces the common ads module API for the graph. get() draws utils, ads, settings and context
 * from four raw providers and casts each one. It hands them, with the held ApplicationModule, to
 * provideCommonAds, which forwards to provideAdsModuleApi. Code that already holds resolved
 * instances can call provideCommonAds directly without building a factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.ads.di.AdsModuleApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AdsModuleApi through ApplicationModule.provideAdsModuleApi from utils, core ads, core settings
 * and context. No result is stored, so every get() calls the module anew.
 */
public final class CommonAdsFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    private final Provider adsProvider;

    private final Provider settingsProvider;

    /**
     * Expected to yield an android Context. Nothing checks this until get() casts it.
     */
    private final Provider contextProvider;

    public CommonAdsFactory(ApplicationModule module, Provider utilsProvider,
                            Provider adsProvider, Provider settingsProvider, Provider contextProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.adsProvider = adsProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Parameter order matches the constructor's provider order: utils, ads, settings, context. A
     * null from provideAdsModuleApi raises NullPointerException inside checkNotNullFromProvides.
     */
    public static AdsModuleApi provideCommonAds(ApplicationModule instance, CommonUtilsApi utils, AdsComponent ads, CoreSettingsExposedComponent settings, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsModuleApi(utils, ads, settings, context));
    }

    /**
     * Does the same as the constructor and takes the providers in the same order, so a swap in one
     * must be mirrored in the other.
     */
    public static CommonAdsFactory create(ApplicationModule module, Provider utilsProvider,
                                          Provider adsProvider, Provider settingsProvider, Provider contextProvider) {
        return new CommonAdsFactory(module, utilsProvider, adsProvider, settingsProvider, contextProvider);
    }

    @Override
    public AdsModuleApi get() {
        // adsProvider must yield AdsComponent and settingsProvider CoreSettingsExposedComponent.
        return provideCommonAds(module, (CommonUtilsApi) utilsProvider.get(),
                (AdsComponent) adsProvider.get(), (CoreSettingsExposedComponent) settingsProvider.get(), (Context) contextProvider.get());
    }
}
