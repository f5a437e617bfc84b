/*
 * Puts a teaser ad into the main feed screen state via one Orbit reduce whose result comes from
 * feedScreenHelper.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadTeaserAdAction(
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    private val viewModel: MainFeedSportsViewModel
) {
    suspend fun invoke(teaserAd: TeaserAd) {
        // state is read inside reduce, so the ad is merged into the latest state.
        intent.reduce {
            viewModel.feedScreenHelper.withTeaserAd(
                state,
                teaserAd
            )
        }
    }
}
