package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.reloadDataIntent(
    forceReload: Boolean,
    viewModel: NewsFeedViewModel,
    sportModel: SportModel
) {
    // A reload already in progress is skipped unless forceReload is set.
    if (state.loading && forceReload.not()) return
    // The banner is fetched once per reload; a failed fetch gives null and the feed still loads.
    val headerBanner = viewModel.getHeaderBannerAdInteractor.execute().getOrNull()
    viewModel.getNewsFeedInteractor.observe(
        sportModel = sportModel,
        postsTag = viewModel.postsTag,
        tagCategory = viewModel.tagCategory,
        tagObjectName = viewModel.tagObjectName,
        tagObjectLogo = viewModel.tagObjectLogo,
        tagObjectId = viewModel.tagObjectId,
    ).mapLatest {
        // mapLatest drops a page still being handled when the interactor emits a newer one.
        handleNewsPage(viewModel, headerBanner, it)
    }.onEach {
        handleNewsStart(viewModel, sportModel, it)
    }.catch {
        // Failures from the steps above go to handleNewsError instead of reaching the collector.
        handleNewsError(viewModel, it)
    }.flowOn(viewModel.dispatcherProvider.io())
        .collect(ReloadDataStateCollector(this, viewModel))
}
