/*
 * Listens to app-wide domain events and asks the news screen to scroll to its top when the user
 * reselects the news bottom tab. The collector changes no state; it only posts a side effect
 * through the given context.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.event.BottomTabReselectedEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class TabReselectCollector(
    private val context: SimpleSyntax<NewsScreenState, NewsSideEffect>
) : FlowCollector<DomainEvent> {
    override suspend fun emit(event: DomainEvent) {
        handleTabEvent(event)
    }

    private suspend fun handleTabEvent(event: DomainEvent) {
        // Both checks must hold: a reselect of any other tab, or any other event type, is ignored
        // and posts nothing.
        if (event is BottomTabReselectedEvent && event.tab == BottomTabs.NEWS) {
            context.postSideEffect(NewsSideEffect.ScrollUp)
        }
    }
}
