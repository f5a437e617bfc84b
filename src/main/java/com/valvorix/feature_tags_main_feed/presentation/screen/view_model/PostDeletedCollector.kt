/*
 * Removes a post from the feed state when a matching domain event arrives. Only AnalyticsEvent2
 * instances cause a change, and their payload is read as the id of the post to remove.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDeletedCollector(
    private val context: SimpleSyntax<MainFeedScreenState, *>,
    private val model: MainFeedViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        val event = value
        // Any other DomainEvent type is ignored and leaves the state untouched.
        if (event is AnalyticsEvent2) {
            // A null or non-String payload becomes an empty id, which is still passed to
            // removePost.
            val postId = event.payload as? String ?: ""
            context.reduce { model.mainFeedState().removePost(state, postId) }
        }
    }
}
