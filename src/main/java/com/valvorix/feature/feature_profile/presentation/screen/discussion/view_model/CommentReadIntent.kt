/*
 * Marks the view model's thread as read up to a comment's millisecond timestamp, which is stored
 * in seconds.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

internal class CommentReadIntent(
    private val time: Long,
    private val alreadyRead: Boolean?,
    private val viewModel: DiscussionViewModel,
) {

    suspend fun invoke() {
        // Milliseconds are passed on as seconds
        if (time > 0 && alreadyRead == false) {
            // Integer division truncates, so a time of 5999 ms is stored as 5.
            viewModel.lastCommentReadInteractor.markRead(viewModel.threadId, time / 1000)
        }
    }
}
