/*
 * Undoes a failed comment edit in screen state through the reducer, then tells the UI with a
 * CommentEditFailed side effect.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.commentEditRollback(
    model: NewsViewModel,
    throwable: Throwable,
) {
    // The rollback runs before the side effect is posted, so the state is already restored when
    // the failure is emitted.
    reduce { model.stateReducer.rollbackCommentEdit(state) }
    postSideEffect(NewsSideEffect.CommentEditFailed)
}
