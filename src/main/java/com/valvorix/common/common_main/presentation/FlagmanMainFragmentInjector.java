/*
 * Sets three fields of a BaseFlagmanMainFragment, one static method each. Every method stores the
 * given a value unchanged, so null is kept as null and a second call overwrites the first. The
 * class is abstract and has only static members, so the methods are called without an instance.
 */
package com.valvorix.common.common_main.presentation;

import dagger.Lazy;

public abstract class FlagmanMainFragmentInjector {
    public static void injectViewModelFactory(BaseFlagmanMainFragment baseFlagmanMainFragment, Lazy viewModelFactory) {
        baseFlagmanMainFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectFragmentFactory(BaseFlagmanMainFragment baseFlagmanMainFragment, Lazy fragmentFactory) {
        baseFlagmanMainFragment.fragmentFactory = fragmentFactory;
    }

    public static void injectInterstitialAdManager(BaseFlagmanMainFragment baseFlagmanMainFragment, Lazy interstitialAdManager) {
        baseFlagmanMainFragment.interstitialAdManager = interstitialAdManager;
    }
}
