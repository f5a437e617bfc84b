package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Every auth notification restarts loading; the emitted value itself is not used.
internal suspend fun CommentsScreenViewModel.authNotificationsFlatMap(
    intent: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    value: Boolean,
): Flow<Unit> =
    loadDataSource(intent)
