/*
 * Nine cases are objects with no payload and four are data classes carrying one value each: a
 * ComplaintStatus for two of them, the comment text for CommentEditText and a list position for
 * ScrollToPosition.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * Side effects of the news screen: one-off events the fragment shows or applies to its views.
 */
sealed interface NewsSideEffect {
    /**
     * Each object case is a singleton, so it is equal only to itself and carries no detail about
     * what failed or what to apply.
     */
    object ShowError : NewsSideEffect
    object ShowResponsesError : NewsSideEffect
    object ShowReactionError : NewsSideEffect
    object ClearCommentInput : NewsSideEffect
    object CancelCommentEdit : NewsSideEffect
    object CommentDeleteFailed : NewsSideEffect
    object CommentEditFailed : NewsSideEffect
    object ReportNewsSent : NewsSideEffect
    object ComplaintError : NewsSideEffect
    data class ComplaintSent(val status: ComplaintStatus) : NewsSideEffect
    data class ChangeComplaintStatus(val status: ComplaintStatus) : NewsSideEffect
    data class CommentEditText(val text: String) : NewsSideEffect
    data class ScrollToPosition(val position: Int) : NewsSideEffect
}
