/*
 * Starts the first-page reload for a feed. It requests the best comments for the feed's sport and
 * maps every comment emission into a new first-page screen state through firstPageFlow.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun SimpleSyntax<NewsScreenState, NewsSideEffect>.reloadDataPopularComments(
    model: NewsFeedViewModel,
    feedData: FeedData,
    headerBannerModel: AdsHeaderBannerModel?,
): Flow<NewsScreenState> {
    // A feed without a sport falls back to an empty id, so the comments request still runs.
    val sportId = feedData.sport?.id ?: ""
    return firstPageFlow(
        model = model,
        popularComments = model.getBestCommentsOf(sportId = sportId),
        feedData = feedData,
        headerBannerModel = headerBannerModel,
    )
}
