/*
 * Applies a loaded header banner ad to the all-matches screen state in a single Orbit reduce step.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.loadHeaderBannerAdIntent(
    model: AllMatchesViewModel,
    headerBannerAd: AdsHeaderBannerModel,
) {
    // The merge itself is left to the view model's state reducer, which gets both the current
    // state and the ad.
    reduce { model.stateReducer.headerBannerAd(state, headerBannerAd) }
}
