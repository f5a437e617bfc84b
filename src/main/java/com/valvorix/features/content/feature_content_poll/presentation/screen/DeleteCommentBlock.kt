/*
 * Chooses the delete path for a comment: the user's own comment goes through
 * invokeDeleteCurrentUserComment, and any other comment goes through
 * invokeDeleteAnotherUserComment.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class DeleteCommentBlock(
    private val viewModel: PollContentViewModel,
    private val isCurrentUserComment: Boolean,
    private val id: String,
) {

    suspend operator fun invoke(intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>) {
        // The caller fixes isCurrentUserComment at construction, so the branch does not depend on
        // the comment data itself.
        if (isCurrentUserComment) {
            viewModel.invokeDeleteCurrentUserComment(id)
        } else {
            viewModel.invokeDeleteAnotherUserComment(id)
        }
    }
}
