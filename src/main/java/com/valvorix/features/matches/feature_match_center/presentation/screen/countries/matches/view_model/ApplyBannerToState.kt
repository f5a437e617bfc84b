package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Hands the banner and the state current at reduce time to stateReducer.setBanner, which returns
 * the replacement state.
 */
internal suspend fun SimpleSyntax<MatchesByCountryState, *>.applyBannerToState(
    model: MatchesByCountryViewModel,
    banner: AdBanner
) = reduce { model.stateReducer.setBanner(state, banner) }
