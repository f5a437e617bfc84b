/*
 * Merges a header-banner ads model into the main feed screen state with one Orbit reduce, leaving
 * the merge itself to mainFeedState.withAds.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.applyAds(
    intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    adsModel: AdsHeaderBannerModel,
) {
    // The reducer gets the state current at reduction time, so the ads go into the latest state.
    intent.reduce { mainFeedState.withAds(state, adsModel) }
}
