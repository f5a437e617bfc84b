/*
 * Puts a footer banner ad into the live matches screen state through an Orbit reduce. The view
 * model's stateReducer computes the new state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class FooterBannerAdReducer(
    private val context: SimpleSyntax<LiveMatchesScreenState, *>,
    private val viewModel: LiveMatchesViewModel,
) {
    suspend operator fun invoke(banner: com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel) {
        // reduce replaces the screen state with the value returned by the lambda. That value is
        // built from the current state and the given banner, giving one state update per call.
        context.reduce { reduceFooterBannerAd(viewModel, banner) }
    }

    private fun SimpleContext<LiveMatchesScreenState>.reduceFooterBannerAd(
        model: LiveMatchesViewModel,
        banner: com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel,
    ): LiveMatchesScreenState =
        model.stateReducer.setFooterBanner(state, banner)
}
