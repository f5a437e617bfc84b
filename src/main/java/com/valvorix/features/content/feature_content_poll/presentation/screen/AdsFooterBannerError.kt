/*
 * Turns a footer banner failure into a new poll screen state: invoke runs an Orbit reduce whose
 * lambda hands the current state and the banner model to onFooterBannerError of the view model's
 * poll content reducer, and no side effect is posted.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdsFooterBannerError(
    private val intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val model: PollContentViewModel,
) {
    suspend operator fun invoke(adsFooterBannerModel: AdsFooterBannerModel) {
        intent.reduce {
            applyAdsError(adsFooterBannerModel)
        }
    }

    /**
     * Written as an extension on the reduce context so that state is the state at the moment the
     * reduce runs, not a value captured earlier when invoke was called.
     */
    private fun SimpleContext<ContentScreenState>.applyAdsError(
        adsFooterBannerModel: AdsFooterBannerModel,
    ): ContentScreenState =
        model.pollContentStateReducer.onFooterBannerError(
            state = state,
            adsFooterBannerModel = adsFooterBannerModel,
        )
}
