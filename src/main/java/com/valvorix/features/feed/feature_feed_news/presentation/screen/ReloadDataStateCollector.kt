/*
 * Applies each reloaded screen state to the container and triggers the next update check after
 * states without an error.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataStateCollector(
    private val context: SimpleSyntax<NewsScreenState, NewsSideEffect>,
    private val viewModel: NewsFeedViewModel
) : FlowCollector<NewsScreenState> {
    override suspend fun emit(state: NewsScreenState) {
        // The emitted state replaces the container state wholesale.
        context.reduce { state }
        // Every error-free emission schedules a check, so a reload that emits several states calls
        // scheduleCheckNewsUpdates several times.
        if (state.hasError.not()) {
            viewModel.scheduleCheckNewsUpdates()
        }
    }
}
