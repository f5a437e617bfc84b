package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * A null ad is passed to stateReducer.setTeaserAd as is, so the reducer decides what an absent teaser
 * means.
 */
internal suspend fun SimpleSyntax<MatchesByCountryState, *>.applyAdsToState(
    model: MatchesByCountryViewModel,
    ad: TeaserAd?,
) = reduce { model.stateReducer.setTeaserAd(state, ad) }
