/*
 * Sends a delete to one of two view model paths based on who owns the comment, passing the same id
 * to both.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

internal class DeleteCommentIntent(
    private val currentUserComment: Boolean,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    suspend fun invoke() {
        // Ownership comes from the caller; nothing here checks it.
        if (currentUserComment) {
            viewModel.deleteCurrentUserComment(id)
        } else {
            viewModel.deleteAnotherUserComment(id)
        }
    }
}
