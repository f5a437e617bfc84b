/*
 * Removes a post from the feed state when a domain event arrives. Every AnalyticsEvent2 is treated
 * as a deletion: its payload is read as the post id and the state is reduced to what
 * feedScreenHelper.removePost returns.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDeletedCollector(private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>, private val viewModel: MainFeedSportsViewModel) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        if (value is AnalyticsEvent2) {
            // A payload that is not a String, including null, is passed on as an empty id.
            val id = value.payload as? String ?: ""
            context.reduce {
                viewModel.feedScreenHelper.removePost(state, id)
            }
        }
    }
}
