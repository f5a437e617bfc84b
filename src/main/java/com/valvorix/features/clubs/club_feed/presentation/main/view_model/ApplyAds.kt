/*
 * Runs the view model's reducer on banner ads inside an Orbit reduce, so its result becomes the
 * new club feed screen state; null ads are passed on unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<ClubFeedMainScreenState, SE>.applyAds(
    model: ClubFeedMainViewModel,
    ads: AdsHeaderBannerModel?,
) {
    reduce {
        model.stateReducer.applyAdsData(state, ads)
    }
}
