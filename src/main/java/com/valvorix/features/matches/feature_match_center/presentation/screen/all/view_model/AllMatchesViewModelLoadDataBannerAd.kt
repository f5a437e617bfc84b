package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenter

/**
 * AllMatchesViewModelLoadDataBannerAd Fun for load banner ad
 *
 * @property model view model to get functions
 */
internal class AllMatchesViewModelLoadDataBannerAd(
    private val model: AllMatchesViewModel
) {
    /**
     * Invoke AllMatchesViewModelLoadDataBannerAd fun for load banner ad
     */
    suspend operator fun invoke(matchCenter: MatchCenter) = model.bannerAdInteractor.invoke()
}
