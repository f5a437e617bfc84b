/*
 * Writes a loaded ad banner into the match table state through the screen reducer, inside an Orbit
 * reduction.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingAds(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {
    /**
     * The banner reaches the reducer unchanged, with no filtering or fallback in this class.
     */
    suspend operator fun invoke(ads: AdBanner) {
        intent.reduce { viewModel.screenReducer.onAdsLoaded(state, ads = ads) }
    }
}
