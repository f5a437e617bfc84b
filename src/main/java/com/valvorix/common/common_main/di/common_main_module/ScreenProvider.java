/*
 * Provides the InterstitialAdManager. get() resolves AdsDomain and hands it to
 * CommonMainModule2.provideInterstitialPresenter through the static provideScreen. None of the
 * three names matches the InterstitialAdManager return type, so trace this binding by type.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import com.valvorix.core.core_ads.domain.AdsDomain;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider adsDomain;

    public ScreenProvider(CommonMainModule2 module, Provider adsDomain) {
        this.module = module;
        this.adsDomain = adsDomain;
    }

    public static ScreenProvider create(CommonMainModule2 module, Provider adsDomain) {
        return new ScreenProvider(module, adsDomain);
    }

    public static InterstitialAdManager provideScreen(CommonMainModule2 module, AdsDomain adsDomain) {
        // The cast assumes the module returns an InterstitialAdManager. A null result throws
        // NullPointerException.
        return (InterstitialAdManager) Preconditions.checkNotNullFromProvides(module.provideInterstitialPresenter(adsDomain));
    }

    @Override
    public InterstitialAdManager get() {
        // AdsDomain is resolved on each call, and no manager is cached here.
        return provideScreen(this.module, (AdsDomain) this.adsDomain.get());
    }
}
