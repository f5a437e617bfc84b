package com.valvorix.core.core_ads.di

/**
 * Base of the component built by [DaggerAdsComponent].
 */
abstract class AdsApiModuleHolder : AdsComponent {
    companion object {
        fun create(dependencies: CoreAdsModuleApi): AdsComponent =
            DaggerAdsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
