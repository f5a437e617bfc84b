/*
 * Supplies the players dependency bundle. get() resolves four raw providers, casts them and
 * forwards them with the held ApplicationModule to providePlayers. providePlayers calls
 * providePlayerDependencies and fails on a null result. The same providePlayers can be called
 * directly with instances already in hand.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies PlayersDependencies through ApplicationModule.providePlayerDependencies from utils, network, core
 * settings and ads. No result is stored, so every get() queries all four providers and calls the
 * module anew.
 */
public final class PlayersFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    /**
     * Must yield CoreNetworkApi. It sits second, before settings, unlike the order in PageFactory
     * and PostsFactory.
     */
    private final Provider networkProvider;

    private final Provider settingsProvider;

    /**
     * Must yield an AdsComponent. The raw type leaves the check to the cast in get().
     */
    private final Provider adsProvider;

    /**
     * The order is utils, network, settings, ads. Swapping network and settings compiles and
     * throws ClassCastException only when get() runs.
     */
    public PlayersFactory(ApplicationModule module, Provider utilsProvider,
                          Provider networkProvider, Provider settingsProvider, Provider adsProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
    }

    public static PlayersFactory create(ApplicationModule module, Provider utilsProvider,
                                        Provider networkProvider, Provider settingsProvider, Provider adsProvider) {
        return new PlayersFactory(module, utilsProvider, networkProvider, settingsProvider, adsProvider);
    }

    /**
     * Null from providePlayerDependencies raises NullPointerException via
     * checkNotNullFromProvides.
     */
    public static PlayersDependencies providePlayers(ApplicationModule instance, CommonUtilsApi utils, CoreNetworkApi network, CoreSettingsExposedComponent settings, AdsComponent ads) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayerDependencies(utils, network, settings, ads));
    }

    @Override
    public PlayersDependencies get() {
        // The providers are queried in the order utils, network, settings, ads. An exception from
        // one skips the rest and the module call.
        return providePlayers(module, (CommonUtilsApi) utilsProvider.get(),
                (CoreNetworkApi) networkProvider.get(), (CoreSettingsExposedComponent) settingsProvider.get(), (AdsComponent) adsProvider.get());
    }
}
