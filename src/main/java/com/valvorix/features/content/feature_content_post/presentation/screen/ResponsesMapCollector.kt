/*
 * Adapts a flow of comment pages into screen states: the post state reducer merges each page for
 * one parentId, and the result is passed on to the wrapped collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class ResponsesMapCollector(
    private val collector: FlowCollector<ContentScreenState>,
    private val model: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val parentId: String,
) : FlowCollector<CommentsPage> {
    override suspend fun emit(value: CommentsPage) {
        // intent.state is read at each emission, so every page builds on the latest state,
        // including whatever earlier pages and the downstream collector have stored.
        model.postStateReducer.withCommentsLoaded(intent.state, value, parentId)
            .let { collector.emit(it) }
    }
}
