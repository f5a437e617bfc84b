/*
 * Feeds a flow of screen states into an Orbit container. Each emitted state replaces the
 * container's state as a whole, and an error state also posts a one-off load-more error effect.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreItemsCollector(
    private val context: SimpleSyntax<NewsScreenState, NewsSideEffect>,
) : FlowCollector<NewsScreenState> {
    override suspend fun emit(value: NewsScreenState) {
        // Anything that changed the state after value was built is overwritten here.
        context.reduce { value }

        // The state is reduced before the effect is posted, and every emitted state with hasError
        // set posts ShowLoadMoreError again.
        if (value.hasError) {
            context.postSideEffect(NewsSideEffect.ShowLoadMoreError)
        }
    }
}
