/*
 * Reports a failed temporary-ban request to the UI by posting ShowError through the supplied Orbit
 * intent, without changing state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Every Throwable, whatever its cause, produces the same generic ShowError side effect.
 */
internal suspend fun CommentsScreenViewModel.temporaryBanErrorHandler(
    intent: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    error: Throwable,
) = intent.postSideEffect(CommentsScreenSideEffect.ShowError)
