/*
 * Declares the five objects the rate-us component hands out: a review launcher and four
 * interactors. RateUsApiModuleHolder.create returns a component of this type, built from a
 * RateUsModuleApi.
 */
package com.valvorix.features.feature_rate_us.di

import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher

interface RateUsFeatureApi {
    fun reviewLauncher(): ReviewLauncher

    fun rateUsBannerStatusInteractor(): RateUsBannerStatusInteractor

    fun rateUsBannerClosedInteractor(): RateUsBannerClosedInteractor

    fun rateUsInteractor(): RateUsInteractor

    fun rateUsAnalyticsInteractor(): RateUsAnalyticsInteractor
}
