package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.domain.AdsManager;

/**
 * Public surface of the core ads component.
 */
public interface AdsComponent {
    AdsManager getAdsManager();
}
