/*
 * Fills five fields of a BaseClubMainFragment from outside, with one static method per field. Each
 * method only assigns: it calls nothing on the argument and makes no null check, so a null
 * argument is stored as null. Every method targets a distinct field, so the calls may run in any
 * order, and a repeated call replaces the earlier value.
 */
package com.valvorix.common.common_main.presentation;

import com.valvorix.common.common_main.presentation.control.BottomNavContextMenuController;

import dagger.Lazy;

public abstract class ClubMainFragmentInjector {
    public static void injectViewModelFactory(BaseClubMainFragment baseClubMainFragment, Lazy viewModelFactory) {
        baseClubMainFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * The BottomNavTabsFactory is stored in the field named injector, so any read of injector
     * yields this factory.
     */
    public static void injectInjector(BaseClubMainFragment baseClubMainFragment, BottomNavTabsFactory bottomNavTabsFactory) {
        baseClubMainFragment.injector = bottomNavTabsFactory;
    }

    public static void injectBottomNavController(BaseClubMainFragment baseClubMainFragment, BottomNavContextMenuController bottomNavContextMenuController) {
        baseClubMainFragment.bottomNavigationContextMenuController = bottomNavContextMenuController;
    }

    public static void injectInterstitialAdManager(BaseClubMainFragment baseClubMainFragment, Lazy interstitialAdManager) {
        baseClubMainFragment.interstitialAdManager = interstitialAdManager;
    }

    public static void injectMainFragmentsCreator(BaseClubMainFragment baseClubMainFragment, Lazy mainFragmentsCreator) {
        baseClubMainFragment.mainFragmentsCreator = mainFragmentsCreator;
    }
}
