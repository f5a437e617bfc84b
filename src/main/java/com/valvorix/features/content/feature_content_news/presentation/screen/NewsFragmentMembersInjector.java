/*
 * Fills NewsFragment's injected fields by direct assignment, one static method per field, with no
 * checks, so a null argument is stored as is. Three fields receive dagger Lazy wrappers, which
 * defer building the ads delegates provider, the screens counter and the view-model factory until
 * their first get(). The two controllers are stored as ready instances.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen;

import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUIController;
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController;

import dagger.Lazy;

public abstract class NewsFragmentMembersInjector {
    public static void injectAdsDelegatesProvider(NewsFragment newsFragment, Lazy adsDelegatesProvider) {
        newsFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectAdsControl(NewsFragment newsFragment, AdsDugoutViewController adsControl) {
        newsFragment.adsControl = adsControl;
    }

    public static void injectNewsControl(NewsFragment newsFragment, AppInstallModalUIController newsControl) {
        newsFragment.newsControl = newsControl;
    }

    public static void injectScreensCounter(NewsFragment newsFragment, Lazy screensCounter) {
        newsFragment.screensCounter = screensCounter;
    }

    public static void injectViewModelFactory(NewsFragment newsFragment, Lazy viewModelFactory) {
        newsFragment.viewModelFactory = viewModelFactory;
    }
}
