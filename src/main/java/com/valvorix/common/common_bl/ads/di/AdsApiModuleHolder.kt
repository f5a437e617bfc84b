package com.valvorix.common.common_bl.ads.di

/**
 * Base of the ads component built by [DaggerAdsComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class AdsApiModuleHolder : AdsBlApi {
    companion object {
        fun create(dependencies: AdsModuleApi): AdsBlApi =
            DaggerAdsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
