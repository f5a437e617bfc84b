/*
 * Defines a closed set of events: since the interface is sealed, a when over it can be exhaustive
 * and every new subtype must be handled there. Twelve objects carry no data, and the three data
 * classes carry a complaint status, a text or a comment index.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * Side effects of the post screen: one-off events the fragment shows or applies to its views.
 */
sealed interface PostIntent {
    object ShowError : PostIntent
    object ShowErrorDialog : PostIntent
    object AdminOperationFailure : PostIntent
    object ClearInput : PostIntent
    object HideKeyboard : PostIntent
    object CommentSent : PostIntent
    object CommentSendError : PostIntent
    object CommentDeleteFailed : PostIntent
    object DeleteCommentFailed : PostIntent
    object CommentEditSaved : PostIntent
    object CommentEditFailed : PostIntent
    object ComplaintFailedEvent : PostIntent
    data class ComplaintReportedEvent(val status: ComplaintStatus) : PostIntent
    data class EditCommentText(val text: String) : PostIntent
    data class ScrollToComment(val commentLoadingIndex: Int) : PostIntent
}
