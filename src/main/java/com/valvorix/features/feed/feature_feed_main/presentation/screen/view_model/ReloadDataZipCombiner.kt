/*
 * Assembles a FeedContent from zipped reload results. It takes the feed data and updated-page flag
 * from the pair, the item-state list as given, and both ad slots copied from the current screen
 * state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedContent
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class ReloadDataZipCombiner(
    private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) {
    suspend fun invoke(pair: Pair<FeedData, Boolean>, list: List<*>): FeedContent {
        val feedData = pair.first
        val updatedPage = pair.second
        // Ads are read from state rather than loaded, so a reload keeps whatever ads the state
        // already holds.
        val teaserAd = context.state.teaserAd
        val bookmakersWidgetAd = context.state.bookmakersWidgetAd
        return FeedContent(
            feedItemStateList = list,
            updatedPage = updatedPage,
            feedData = feedData,
            teaserAd = teaserAd,
            bookmakersWidgetAd = bookmakersWidgetAd,
        )
    }
}
