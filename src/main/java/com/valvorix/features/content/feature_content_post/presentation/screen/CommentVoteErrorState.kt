/*
 * Logs a comment-vote failure and emits one state in which the mapper sets the comment's loading
 * flag to false and attaches the throwable. A downstream collector such as
 * CommentVoteResultCollector then reads that error.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Logs the comment-vote error and emits the comment's error state. */
internal suspend fun FlowCollector<ContentScreenState>.emitCommentVoteError(
    model: PostViewModel,
    actions: SimpleSyntax<ContentScreenState, PostIntent>,
    commentId: String,
    e: Throwable,
) {
    AppLogger.logThrowable(e)
    val state = model.mapper.setCommentLoadingState(actions.state, false, e, commentId)
    emit(state)
}
