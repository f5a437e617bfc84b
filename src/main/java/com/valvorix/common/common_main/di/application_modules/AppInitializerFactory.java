/*
 * Produces AppInitialData by resolving a LocaleManager, a CoreSettingsExposedComponent and an
 * AppInitialInteractor from three providers and passing them to
 * AppInitialDataModule.provideAppInitialData. The interactor it needs has the type that
 * InteractorFactory builds from the same module class. Nothing is cached, so each get() repeats
 * all three lookups and the module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.domain.interactor.AppInitialInteractor;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.language.LocaleManager;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AppInitializerFactory implements Factory {
    private final AppInitialDataModule module;

    private final Provider languageProvider;

    private final Provider settingsProvider;

    private final Provider interactorProvider;

    public AppInitializerFactory(AppInitialDataModule appInitialDataModule, Provider languageProvider, Provider settingsProvider, Provider interactorProvider) {
        this.module = appInitialDataModule;
        this.languageProvider = languageProvider;
        this.settingsProvider = settingsProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Static entry for values that are already resolved. checkNotNullFromProvides throws
     * NullPointerException if the module returns null, so callers never receive null.
     */
    public static AppInitialData provideAppInitializer(AppInitialDataModule appInitialDataModule, LocaleManager languageManager, CoreSettingsExposedComponent settingsApi, AppInitialInteractor interactor) {
        return (AppInitialData) Preconditions.checkNotNullFromProvides(appInitialDataModule.provideAppInitialData(languageManager, settingsApi, interactor));
    }

    public static AppInitializerFactory create(AppInitialDataModule appInitialDataModule, Provider languageProvider, Provider settingsProvider, Provider interactorProvider) {
        return new AppInitializerFactory(appInitialDataModule, languageProvider, settingsProvider, interactorProvider);
    }

    @Override
    public AppInitialData get() {
        // The providers are called left to right: language, then settings, then interactor. If one
        // throws, the later ones are never called. The fields are raw Provider, so a provider
        // wired to the wrong type fails here with ClassCastException rather than at compile time.
        return provideAppInitializer(this.module, (LocaleManager) this.languageProvider.get(), (CoreSettingsExposedComponent) this.settingsProvider.get(), (AppInitialInteractor) this.interactorProvider.get());
    }
}
