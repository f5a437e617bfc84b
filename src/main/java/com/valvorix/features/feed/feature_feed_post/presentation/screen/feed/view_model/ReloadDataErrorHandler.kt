/*
 * Turns a reload failure into an error state. It logs the throwable through AppLogger, has
 * stateReducer.withError derive an error state from the intent's current state, and emits that
 * state to the same kind of collector emitReloadedData uses.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<PostsScreenState>.handleReloadDataError(
    viewModel: PostsFeedViewModel,
    intent: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
    error: Throwable,
) {
    // Logging happens first, so the failure is recorded even if building or emitting the error
    // state throws afterwards.
    AppLogger.instance.logThrowable(error)
    val errorState = viewModel.stateReducer.withError(state = intent.state)
    emit(errorState)
}
