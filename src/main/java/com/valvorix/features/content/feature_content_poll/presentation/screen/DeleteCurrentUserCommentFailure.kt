/*
 * Reacts to a failed deletion of the current user's comment by asking the screen to refresh,
 * without changing state.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DeleteCurrentUserCommentFailure(
    private val intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
) {
    /**
     * The throwable is not read, so every failure leads to the same Refresh side effect.
     */
    suspend operator fun invoke(throwable: Throwable) {
        intent.postSideEffect(PollScreenAction.Refresh)
    }
}
