/*
 * Puts a footer ad banner into the screen state inside an Orbit reduce block by passing it to the
 * view model's screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.reduceFooterBanner(
    model: MatchHomeViewModel,
    banner: AdsFooterBannerModel?,
) = reduce {
    // A null banner is passed on as it is, so applyFooterBanner decides what the state holds when
    // there is no banner.
    model.screenStateReducer.applyFooterBanner(state = state, footerBanner = banner)
}
