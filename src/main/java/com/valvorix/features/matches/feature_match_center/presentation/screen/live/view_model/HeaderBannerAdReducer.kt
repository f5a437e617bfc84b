/*
 * Puts a header banner ad into the live matches screen state through an Orbit reduce. It has the
 * same shape as the footer banner reducer but calls setHeaderBanner.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class HeaderBannerAdReducer(
    private val context: SimpleSyntax<LiveMatchesScreenState, *>,
    private val viewModel: LiveMatchesViewModel,
) {
    suspend operator fun invoke(banner: com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel) {
        // reduce swaps in the state that setHeaderBanner builds from the current state and this
        // banner, giving one state update per call.
        context.reduce { reduceHeaderBannerAd(viewModel, banner) }
    }

    private fun SimpleContext<LiveMatchesScreenState>.reduceHeaderBannerAd(
        model: LiveMatchesViewModel,
        banner: com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel,
    ): LiveMatchesScreenState =
        model.stateReducer.setHeaderBanner(state, banner)
}
