/*
 * Turns a stream of domain events into a scroll-to-top request for the posts screen. For each
 * event it posts ScrollToTopEffect, but only when the event is an AnalyticsEvent2 whose tab is
 * POSTS.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectCollector(
    private val context: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        // Every other event, including an AnalyticsEvent2 for another tab, is dropped silently.
        // State is never reduced here; only a one-off side effect is posted.
        if (event is AnalyticsEvent2 && event.tab == BottomTabs.POSTS) {
            context.postSideEffect(PostsScreenEffect.ScrollToTopEffect)
        }
    }
}
