/*
 * Reloads the news feed for a sport and pushes each resulting screen state into the container.
 * Tag-selection states come first, then each interactor page is combined with popular comments and
 * the header banner. This work runs on the io dispatcher, and ReloadDataStateCollector applies
 * every state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.reloadDataIntent(
    forceReload: Boolean,
    viewModel: NewsFeedViewModel,
    sportModel: SportModel
) {
    // A load in progress blocks a reload unless forced: loading=true with forceReload=false
    // returns, while loading=true with forceReload=true reloads again.
    if (state.loading && forceReload.not()) return
    // getOrNull turns a failed banner request into null, so the reload goes on without a banner.
    val headerBanner = viewModel.getHeaderBannerAdInteractor.execute().getOrNull()
    viewModel.getNewsFeedInteractor.reloadData(
        sportModel,
        viewModel.postsTag,
        viewModel.tagCategory,
        viewModel.tagObjectName,
        viewModel.tagObjectLogo,
        viewModel.tagObjectId,
    ).flatMapLatest {
        // flatMapLatest drops a page still being handled when the interactor emits a newer one.
        reloadDataPopularComments(viewModel, it, headerBanner)
    }.onStart {
        emitAll(tagSelectionFlow(viewModel, sportModel))
    }.catch {
        // Failures from the steps above become the error state instead of reaching the collector.
        handleReloadError(viewModel, this@reloadDataIntent, it)
    }.flowOn(viewModel.dispatcherProvider.io())
        .collect(ReloadDataStateCollector(this, viewModel))
}
