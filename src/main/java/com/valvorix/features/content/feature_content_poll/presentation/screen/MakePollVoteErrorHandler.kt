/*
 * Handles a failed poll vote by posting a Retry action to the screen.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MakePollVoteErrorHandler(
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
) {
    /**
     * Every throwable leads to the same Retry action, and its type and message are not examined.
     */
    suspend fun invoke(throwable: Throwable) {
        intentContext.postSideEffect(PollScreenAction.Retry)
    }
}
