/*
 * Builds one first-page news screen state. It hands the current Orbit state, the loaded feed data,
 * the popular comments and the optional header banner to the view model's state reducer.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun SimpleSyntax<NewsScreenState, NewsSideEffect>.firstPageState(
    model: NewsFeedViewModel,
    feedData: FeedData,
    popularComments: PopularComments,
    headerBannerModel: AdsHeaderBannerModel?,
): NewsScreenState {
    // A null banner is passed on unchanged, and the reducer decides how it is shown.
    return model.newsStateReducer.applyFirstPageResult(
        screenState = this.state,
        feedDataModel = feedData,
        popularComments = popularComments,
        adsHeaderBannerModel = headerBannerModel,
    )
}
