/*
 * Folds a loaded ads string into the post screen state through one Orbit reduce step.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadAdsAction(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel,
) {

    /**
     * Whatever withAds returns replaces the whole state, so it must carry every other field over
     * unchanged.
     */
    suspend operator fun invoke(it: String) {
        intent.reduce { model.postStateReducer.withAds(state, it) }
    }
}
