/*
 * Declares the comments screen's analytics events, most keyed by a comment id, others by an ad
 * unit id, content id, user id or app name. Every method is a plain non-suspending call that
 * returns nothing, so callers record an event and get no result back.
 */
package com.example.feature_comments_api.domain.interactor.analytics

import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFilterUIModel

interface CommentsAnalytics {
    fun trackProgrammaticAdClick(adUnitId: String)

    fun trackProgrammaticAdShown(adUnitId: String)

    fun showReportDialog(commentId: String)

    fun closeReplyInput(commentId: String)

    fun showMoreReplies(commentId: String)

    fun trackInstallModalLink(parentContentId: String, appName: String)

    fun trackSortScreen(sortType: SortType, contentId: String)

    fun openProfile(userId: String)

    fun trackInstallModal(appName: String, parentContentId: String, analyticsKey: String)

    fun openReplyInput(commentId: String)

    fun trackFilterBubble(parentContentId: String, selectedFilter: CommentFilterUIModel)

    fun trackSendComment(commentId: String)

    fun trackReaction(commentId: String, voteResult: VoteResult)
}
