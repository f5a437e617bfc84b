/*
 * Replaces the Orbit container's screen state with what the shared screenStateReducer builds from
 * the current state and the given banner.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MatchHomeScreenState, SE>.reduceAdsDataLoaded(
    model: MatchHomeViewModel,
    banner: AdBanner?,
) = reduce {
    // Inside reduce, state is the state current at that moment, and a null banner reaches
    // adsDataLoaded unchanged.
    model.screenStateReducer.adsDataLoaded(state, banner)
}
