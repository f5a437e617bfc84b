/*
 * Defines the closed set of actions for the poll screen: leaving, scrolling, comment input and
 * keyboard control, reloading, and showing a report result. Because the interface is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface PollScreenAction {
    object Back : PollScreenAction
    object Dismiss : PollScreenAction
    /**
     * The position is not checked against the list size here.
     */
    data class ScrollToPosition(val position: Int) : PollScreenAction
    data class SetInput(val text: String) : PollScreenAction
    object Refresh : PollScreenAction
    object Retry : PollScreenAction
    object Submit : PollScreenAction
    object Close : PollScreenAction
    /**
     * Carries the ComplaintStatus, so the report result can be shown for that status.
     */
    data class ShowReportSuccessful(val status: ComplaintStatus) : PollScreenAction
    object ShowKeyboard : PollScreenAction
    object Hide : PollScreenAction
    object Clear : PollScreenAction
    object ClearCommentInput : PollScreenAction
}
