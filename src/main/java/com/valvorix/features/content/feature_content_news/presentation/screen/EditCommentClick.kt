/*
 * Starts a comment edit by passing the comment id to the reducer's startCommentEdit, then sends
 * the existing text to the UI in CommentEditText.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.editCommentClick(
    model: NewsViewModel,
    commentId: String,
    text: String,
) {
    reduce { model.stateReducer.startCommentEdit(state, commentId) }
    // The text goes only into the side effect and is never passed to the reducer.
    postSideEffect(NewsSideEffect.CommentEditText(text))
}
