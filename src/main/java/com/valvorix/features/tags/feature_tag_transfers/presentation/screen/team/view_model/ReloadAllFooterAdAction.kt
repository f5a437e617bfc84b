package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

/**
 * The result of getFooterBannerAdInteractor.execute() is returned unchanged, and nothing is written to state here.
 */
internal class ReloadAllFooterAdAction(
    private val model: TagTeamTransfersViewModel
) {
    // The header banner is not needed here; it only triggers the footer ad load.
    suspend operator fun invoke(banner: AdsHeaderBannerModel) =
        model.getFooterBannerAdInteractor.execute()
}
