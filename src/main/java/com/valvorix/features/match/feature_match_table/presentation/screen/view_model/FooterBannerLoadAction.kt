/*
 * Puts a loaded footer banner into the screen state. An Orbit reduce block hands the current state
 * to the screen reducer, which builds the new state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.footerBannerLoadAction(intent: SimpleSyntax<MatchTableState, *>, footerBanner: AdsFooterBannerModel) =
    intent.reduce {
        screenReducer.footerBanner(state, footerBanner)
    }
