/*
 * Reacts to a failed deletion of another user's comment by posting PollScreenAction.Refresh,
 * without changing the local comment list.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class DeleteAnotherUserCommentFailureBlock(
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
) {

    suspend operator fun invoke(error: Throwable) {
        intentContext.postSideEffect(sideEffect = PollScreenAction.Refresh)
    }
}
