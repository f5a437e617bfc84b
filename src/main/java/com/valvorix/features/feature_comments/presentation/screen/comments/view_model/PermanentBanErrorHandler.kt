/*
 * Reports a failed permanent-ban request to the UI by posting ShowError through the supplied Orbit
 * intent, without reducing state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Handled like temporary-ban and add-reactions failures: every Throwable maps to the one generic
 * ShowError side effect.
 */
internal suspend fun CommentsScreenViewModel.permanentBanErrorHandler(
    intent: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    error: Throwable,
) = intent.postSideEffect(
    CommentsScreenSideEffect.ShowError
)
