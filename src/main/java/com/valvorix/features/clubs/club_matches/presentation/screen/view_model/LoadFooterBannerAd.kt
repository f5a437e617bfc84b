package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

/**
 * Load footer banner ad
 */
internal suspend fun ClubMatchesViewModel.loadFooterBannerAd(ads: AdsHeaderBannerModel?) =
    footerBannerAdInteractor()
