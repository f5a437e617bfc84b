/*
 * Consumes comment-vote states. A NotAuthException error opens the auth screen, and any other
 * non-null error posts ShowError instead. In every case the state is then reduced into the
 * container.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Collects the result state of a comment-vote intent, surfacing auth/error side effects, then clears the error. */
internal class CommentVoteResultCollector(
    private val model: PostViewModel,
    private val actions: SimpleSyntax<ContentScreenState, PostIntent>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        val error = value.error
        if (error is NotAuthException) {
            model.router.showAuthScreen(true)
        } else if (error != null) {
            actions.postSideEffect(PostIntent.ShowError)
        }
        // This reduce runs for every emission, including error-free ones, so the stored state
        // always ends with a null error after this collector handles it.
        actions.reduce {
            value.copy(error = null)
        }
    }
}
