/*
 * Acts as a hand-written map over the comment-added event flow. Collecting it collects the
 * upstream and turns each event into a MainFeedScreenState. Nothing runs until collect is called,
 * and each call starts a new upstream collection.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedMappedFlow(
    private val upstream: Flow<CommentAddedEvent>,
    private val model: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) : Flow<MainFeedScreenState> {
    override suspend fun collect(collector: FlowCollector<MainFeedScreenState>) {
        // A new mapping collector wraps each downstream collector, so separate collections never
        // share one.
        upstream.collect(
            CommentAddedMapCollector(
                downstream = collector,
                model = model,
                context = context,
            )
        )
    }
}
