package com.valvorix.features.feature_rate_us.di

/**
 * Base of the rate-us component built by [DaggerRateUsComponent]. create builds a new graph on
 * each call; the application scope keeps one.
 */
abstract class RateUsApiModuleHolder : RateUsFeatureApi {
    companion object {
        fun create(dependencies: RateUsModuleApi): RateUsFeatureApi =
            DaggerRateUsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
