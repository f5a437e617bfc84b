package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel

// Ignores the ads value and continues with fetching the fixtures.
internal class FetchFixturesStep(
    private val model: ClubMatchesViewModel,
) {
    /**
     * The result is whatever runFetchFixtures returns.
     */
    suspend operator fun invoke(ads: AdsFooterBannerModel) = model.runFetchFixtures()
}
