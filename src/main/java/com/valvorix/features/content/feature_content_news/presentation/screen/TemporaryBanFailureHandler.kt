/*
 * Each call posts NewsSideEffect.ShowError through the intent given at construction, whatever
 * Throwable is passed, which is the same behaviour as PermanentBanFailureHandler.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class TemporaryBanFailureHandler(
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
) {
    suspend operator fun invoke(error: Throwable) {
        intent.postSideEffect(NewsSideEffect.ShowError)
    }
}
