/*
 * Reports a failed comment deletion to the UI as a one-shot CommentDeleteFailed side effect and
 * leaves the screen state as it is.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.commentDeleteErrorHandler(throwable: Throwable) {
    postSideEffect(NewsSideEffect.CommentDeleteFailed)
}
