/*
 * Puts a header banner ad into the screen state inside an Orbit reduce block by passing it to the
 * view model's screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.reduceHeaderBannerAd(
    model: MatchHomeViewModel,
    banner: AdsHeaderBannerModel?,
) = reduce {
    // A null banner reaches applyHeaderBannerAd unchanged, so that method decides how a missing
    // header ad is shown in the state.
    model.screenStateReducer.applyHeaderBannerAd(state = state, headerBannerAd = banner)
}
