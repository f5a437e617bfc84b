/*
 * Puts a loaded header banner into the post screen state through a single Orbit reduce that calls
 * showAdModel.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelShowHeaderAdBlock(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel,
) {
    suspend fun run(adModel: AdsHeaderBannerModel?) {
        // The reducer runs against the state current at reduce time, so the banner is applied on
        // top of whatever other intents left there.
        intent.reduce { model.postStateReducer.showAdModel(state, adModel) }
    }
}
