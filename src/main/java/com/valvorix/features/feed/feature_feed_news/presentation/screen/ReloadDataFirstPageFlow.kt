/*
 * Turns a stream of popular comments into a stream of first-page screen states. The feed data and
 * header banner stay fixed, while each comment update yields a fresh state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun SimpleSyntax<NewsScreenState, NewsSideEffect>.firstPageFlow(
    model: NewsFeedViewModel,
    popularComments: Flow<PopularComments>,
    feedData: FeedData,
    headerBannerModel: AdsHeaderBannerModel?,
) = popularComments.map {
    // The state is read again for each comment update, so every emitted state builds on the state
    // current at that moment, not at flow creation.
    firstPageState(
        model = model,
        feedData = feedData,
        popularComments = it,
        headerBannerModel = headerBannerModel,
    )
}
