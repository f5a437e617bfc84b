/*
 * Waits, then fetches the first news page ids for the selected sport and the view model's tag
 * settings. On success the ids go to applyNewsUpdates, and on failure to the error path, which
 * reschedules.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.scheduleCheckNewsUpdatesIntent(
    viewModel: NewsFeedViewModel
) {
    // Wait two minutes before checking for fresh news
    delay(120000)
    val result = viewModel.getFirstNewsPageIdsInteractor.execute(
        viewModel.container.stateFlow.value.selectedSport,
        viewModel.postsTag,
        viewModel.tagCategory,
        viewModel.tagObjectName,
        viewModel.tagObjectLogo,
        viewModel.tagObjectId
    )

    result.onSuccessSuspend {
        applyNewsUpdates(viewModel, it)
    }.onErrorSuspend {
        onScheduleCheckError(viewModel)
    }
}
