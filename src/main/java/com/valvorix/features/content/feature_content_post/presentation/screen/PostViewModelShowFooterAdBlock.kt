/*
 * Puts a loaded footer banner into the post screen state through a single Orbit reduce that calls
 * showAdBlock.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelShowFooterAdBlock(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel,
) {
    suspend fun run(adModel: AdsFooterBannerModel?) {
        // No side effect is posted, so the screen learns of the banner only through the new state.
        intent.reduce { model.postStateReducer.showAdBlock(state, adModel) }
    }
}
