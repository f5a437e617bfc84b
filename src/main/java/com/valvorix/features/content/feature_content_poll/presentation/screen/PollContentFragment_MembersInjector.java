/*
 * Static helpers that write dependencies straight into PollContentFragment's fields, one field per
 * method. The class is abstract and has no instance members, so it is only used through these
 * statics.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen;

import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUIController;
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController;

import dagger.Lazy;

public abstract class PollContentFragment_MembersInjector {
    /**
     * A Lazy defers building the wrapped object until its get() is first called, so storing one
     * here creates nothing.
     */
    public static void injectAdsDelegatesProvider(PollContentFragment instance, Lazy adsDelegatesProvider) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectAdsControl(PollContentFragment instance, AdsDugoutViewController adsControl) {
        instance.adsDugoutViewController = adsControl;
    }

    public static void injectUiControl(PollContentFragment instance, AppInstallModalUIController uiControl) {
        instance.appInstallModalUIController = uiControl;
    }

    public static void injectViewModelFactory(PollContentFragment instance, Lazy viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectScreensCounter(PollContentFragment instance, Lazy screensCounter) {
        instance.screensCounter = screensCounter;
    }
}
