/*
 * Suspending step that takes a footer banner ad model and hands off to the view model's fixture
 * loading.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel

internal class FixturesLoader(
    private val model: TagTournamentMatchesViewModel
) {
    suspend operator fun invoke(ads: AdsFooterBannerModel) = model.loadFixtures()
}
