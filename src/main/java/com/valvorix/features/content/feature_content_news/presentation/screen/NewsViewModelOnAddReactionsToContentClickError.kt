/*
 * Handles a failed reaction update only by posting a reaction error side effect for the screen to
 * show; the state is not changed.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.onAddReactionsFailed(error: Throwable) {
    postSideEffect(sideEffect = NewsSideEffect.ShowReactionError)
}
