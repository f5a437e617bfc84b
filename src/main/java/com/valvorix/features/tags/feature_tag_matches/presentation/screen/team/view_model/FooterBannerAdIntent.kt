/*
 * Requests the footer banner ad from its interactor and returns whatever load yields, without
 * touching the screen state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

internal suspend fun TagTeamMatchesViewModel.footerBannerAdIntent(ads: AdsHeaderBannerModel) =
    footerBannerAdInteractor.load()
