/*
 * The data object cases carry nothing and each is a single instance, so they compare equal to
 * themselves; only ReportStatusChanged, with a ComplaintStatus, and EditCommentEvent, with a text,
 * carry data.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ComplaintStatus

/** One-off events of the discussion screen. */
sealed class DiscussionSideEffect {
    data object RetryRequired : DiscussionSideEffect()
    data object CommentInputReset : DiscussionSideEffect()
    data object CommentEdited : DiscussionSideEffect()
    data object DeleteCommentFailed : DiscussionSideEffect()
    data object CommentFailed : DiscussionSideEffect()
    data object GenericError : DiscussionSideEffect()
    data object ErrorSideEffect : DiscussionSideEffect()
    data object CommentBlocked : DiscussionSideEffect()
    data object ReportFailed : DiscussionSideEffect()
    data class ReportStatusChanged(val status: ComplaintStatus) : DiscussionSideEffect()
    data class EditCommentEvent(val text: String) : DiscussionSideEffect()
}
