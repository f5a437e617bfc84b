/*
 * Fetches the footer banner ad by running the view model's footer banner interactor and returning
 * its result.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

internal suspend fun loadFooterBannerAd(
    model: TagTournamentTransfersViewModel,
    headerBanner: AdsHeaderBannerModel,
) = model.footerBannerAdInteractor.execute()
