/*
 * Reacts to a failed permanent-ban click by posting a Retry side effect, whatever the throwable
 * holds.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ContentScreenState, PollScreenAction>.onPermanentBanClickError(throwable: Throwable) {
    postSideEffect(PollScreenAction.Retry)
}
