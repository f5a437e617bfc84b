/*
 * Each call posts one NewsSideEffect.ShowError through the Orbit intent given at construction,
 * whatever Throwable is passed, so the screen shows the same generic error.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PermanentBanFailureHandler(
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
) {
    suspend operator fun invoke(error: Throwable) {
        intent.postSideEffect(NewsSideEffect.ShowError)
    }
}
