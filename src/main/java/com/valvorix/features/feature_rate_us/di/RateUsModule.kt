/*
 * Builds the rate-us objects. The repository combines main settings with a ResultCatcher, and the
 * banner status and banner closed interactors are each built on a repository passed in. The review
 * launcher needs no dependencies, and the rate-us and analytics interactors are anonymous objects
 * with nothing to set up.
 */
package com.valvorix.features.feature_rate_us.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_rate_us.data.InAppReviewLauncherImpl
import com.valvorix.features.feature_rate_us.data.RateUsBannerStatusInteractorImpl
import com.valvorix.features.feature_rate_us.data.RateUsRepositoryImpl
import com.valvorix.features.feature_rate_us.data.SetRateUsBannerClosedInteractorImpl
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher

class RateUsModule {

    /**
     * RateUsRepository declares every method as returning an OperationResult, so the ResultCatcher
     * is passed in along with the settings source.
     */
    fun provideRateUsRepository(
        mainSettingsDataSource: MainSettingsDataSource,
        resultCatcher: ResultCatcher,
    ): RateUsRepository = RateUsRepositoryImpl(mainSettingsDataSource, resultCatcher)

    /**
     * Takes no dependencies because requestReview receives the Activity at call time, and each
     * call makes a new launcher.
     */
    fun provideReviewLauncher(): ReviewLauncher = InAppReviewLauncherImpl()

    /**
     * The status interactor reads through the repository and the closed interactor below writes
     * through it, so both depend on the same RateUsRepository type.
     */
    fun provideRateUsBannerStatusInteractor(repository: RateUsRepository): RateUsBannerStatusInteractor =
        RateUsBannerStatusInteractorImpl(repository)

    fun provideRateUsBannerClosedInteractor(repository: RateUsRepository): RateUsBannerClosedInteractor =
        SetRateUsBannerClosedInteractorImpl(repository)

    // Both interfaces declare no members yet.
    fun provideRateUsInteractor(): RateUsInteractor = object : RateUsInteractor {}

    fun provideRateUsAnalyticsInteractor(): RateUsAnalyticsInteractor = object : RateUsAnalyticsInteractor {}
}
