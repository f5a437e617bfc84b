/*
 * Converts each upstream value into a ContentScreenState by passing it to the view model's mapper
 * together with the current Orbit state. The result goes straight to the downstream collector, one
 * state per upstream value.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Maps each upstream emission of [PostViewModelCleanLoadFlow] into a new [ContentScreenState] and re-emits it. */
internal class PostViewModelCleanLoadCollector(
    private val downstream: FlowCollector<ContentScreenState>,
    private val model: PostViewModel,
    private val actions: SimpleSyntax<ContentScreenState, PostIntent>,
    private val data: ContentData,
    private val needsScreen: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pages = value as List<PostPageItem>
        // actions.state is read again on every emission, so each page list is merged into the
        // latest state rather than the one present when loading began.
        val newState = model.mapper.applyPostData(actions.state, data, pages, needsScreen)
        downstream.emit(newState)
    }
}
