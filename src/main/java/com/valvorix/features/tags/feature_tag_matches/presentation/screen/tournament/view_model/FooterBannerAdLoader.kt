/*
 * Suspending step that takes a header banner model and returns the result of the footer banner ad
 * interactor.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

internal class FooterBannerAdLoader(
    private val model: TagTournamentMatchesViewModel
) {
    suspend operator fun invoke(ads: AdsHeaderBannerModel) = model.footerBannerAdInteractor.execute()
}
