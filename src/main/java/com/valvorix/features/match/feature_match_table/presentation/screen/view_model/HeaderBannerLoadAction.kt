/*
 * Puts a loaded header banner into the screen state. It passes the current state to the screen
 * reducer inside an Orbit reduce block, just as the footer banner path does.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.headerBannerLoadAction(intent: SimpleSyntax<MatchTableState, *>, headerBanner: AdsHeaderBannerModel) = intent.reduce {
    screenReducer.headerBanner(state, headerBanner)
}
