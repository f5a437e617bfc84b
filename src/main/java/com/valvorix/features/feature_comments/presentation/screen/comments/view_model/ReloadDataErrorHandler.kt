/*
 * Handles a failed reload by folding the error into screen state rather than posting a side
 * effect.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CommentsScreenViewModel.reloadDataErrorHandler(
    intent: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    error: Throwable,
) = intent.reduce {
    // Unlike the ban and reaction failures, this error becomes part of the state, built from the
    // current state and the Throwable.
    stateReducer.reduceLoadError(state, error)
}
