/*
 * Applies the current user's comment deletion to screen state in two reducer steps, one after the
 * other.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.deleteCurrentUserCommentDeletion(
    model: NewsViewModel,
    commentId: String,
) {
    reduce { model.stateReducer.deleteComment(state, commentId) }
    // This is a separate reduce, so it receives the state that deleteComment already produced.
    reduce { model.stateReducer.markCommentDeleted(state) }
}
