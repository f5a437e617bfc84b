/*
 * Applies a loaded header banner to the poll screen state by running an Orbit reduce that
 * delegates to onHeaderBannerLoaded of the view model's poll content reducer, passing the current
 * state and the banner model unchanged.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdsHeaderBannerLoaded(
    private val intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val model: PollContentViewModel,
) {
    suspend operator fun invoke(adsHeaderBannerModel: AdsHeaderBannerModel) {
        // Only the state changes here; no side effect is posted, so the screen learns of the
        // banner solely through the new state.
        intent.reduce {
            applyAdsLoaded(adsHeaderBannerModel)
        }
    }

    private fun SimpleContext<ContentScreenState>.applyAdsLoaded(
        adsHeaderBannerModel: AdsHeaderBannerModel,
    ): ContentScreenState =
        model.pollContentStateReducer.onHeaderBannerLoaded(
            state = state,
            adsHeaderBannerModel = adsHeaderBannerModel,
        )
}
