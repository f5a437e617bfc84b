/*
 * Turns a failed add-reactions request into a ShowError side effect posted through the given Orbit
 * intent, leaving screen state as it was.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Any Throwable type yields the same generic ShowError.
 */
internal suspend fun CommentsScreenViewModel.addReactionsErrorHandler(
    intent: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    error: Throwable,
) = intent.postSideEffect(CommentsScreenSideEffect.ShowError)
