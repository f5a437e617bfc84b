/*
 * Emits one state, built by the mapper from the current Orbit state, in which the given comment is
 * marked as loading. emitCommentVoteError emits the counterpart state with the flag false.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Emits the state marking the comment's vote as in progress. */
internal suspend fun FlowCollector<ContentScreenState>.emitCommentVotePending(
    model: PostViewModel,
    actions: SimpleSyntax<ContentScreenState, PostIntent>,
    commentId: String,
) {
    val state = model.mapper.setCommentLoadingState(actions.state, true, commentId = commentId)
    emit(state)
}
