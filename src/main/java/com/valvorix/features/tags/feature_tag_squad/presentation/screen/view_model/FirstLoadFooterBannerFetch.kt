/*
 * Runs the view model's footer banner interactor; the incoming header banner only triggers the
 * call and is never read.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

internal class FirstLoadFooterBannerFetch(
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(@Suppress("unused") banner: AdsHeaderBannerModel) =
        model.footerBannerAdInteractor.execute()
}
