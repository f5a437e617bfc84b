/*
 * Forwards an unread-discussions flag to the screen as a side effect. Each AnalyticsEvent2 posts
 * FeedEffect.UnreadDiscussionsChanged; other events are ignored and state is never touched.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UnreadDiscussionsCollector(private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        if (value is AnalyticsEvent2) {
            // A payload that is not a Boolean, including null, is sent as false.
            context.postSideEffect(FeedEffect.UnreadDiscussionsChanged(value.payload as? Boolean ?: false))
        }
    }
}
