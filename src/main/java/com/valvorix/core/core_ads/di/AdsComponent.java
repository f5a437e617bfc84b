/*
 * Declares what callers can obtain from the core ads graph: the ads manager and domain, the
 * app-open and custom-format ad sources, the delegates provider, and the ad controllers.
 * DaggerAdsComponent implements it.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.domain.AdBannerSource;
import com.valvorix.core.core_ads.domain.AdChatCommentSource;
import com.valvorix.core.core_ads.domain.AdNativeSource;
import com.valvorix.core.core_ads.domain.AdTeaserSource;
import com.valvorix.core.core_ads.domain.AdsDomain;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.domain.AppOpenAdSource;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdsContainer;
import com.valvorix.core.core_ads.presentation.control.AdsController;
import com.valvorix.core.core_ads.presentation.control.AdsDelegate;
import com.valvorix.core.core_ads.presentation.control.AdsDisplayController;
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController;
import com.valvorix.core.core_ads.presentation.control.AdsLoadingController;

/**
 * Public surface of the core ads component.
 */
public interface AdsComponent {
    AdsManager getAdsManager();

    AdsDomain getAdsDomain();

    AppOpenAdSource getAppOpenAdSource();

    /**
     * In the implementation shown, these source accessors and adsDelegatesProvider are not cached,
     * so each call builds a new object around the shared loader or manager.
     */
    AdBannerSource getAdBannerSource();

    AdChatCommentSource getAdChatCommentSource();

    AdTeaserSource getAdTeaserSource();

    AdNativeSource getAdNativeSource();

    AdsDelegatesProvider adsDelegatesProvider();

    AdsController getAdsController();

    /**
     * Although these are separate types, the implementation returns the same singleton
     * AdsController for the loading, display, delegate and container accessors.
     */
    AdsLoadingController getAdsLoadingController();

    AdsDisplayController getAdsDisplayController();

    AdsDelegate getAdsDelegate();

    AdsContainer getAdsContainer();

    AdsDugoutViewController getAdsDugoutViewController();
}
