/*
 * Stores the current time, in whole seconds, as a thread's last-read point when the thread is
 * unread.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

internal class CommentParentReadIntent(
    private val alreadyRead: Boolean?,
    private val viewModel: DiscussionViewModel,
    private val threadId: String,
) {

    suspend fun invoke() {
        // Only an explicit false writes; null and true both leave the record untouched.
        if (alreadyRead == false) {
            viewModel.lastCommentReadInteractor.markRead(
                threadId,
                System.currentTimeMillis() / 1000,
            )
        }
    }
}
