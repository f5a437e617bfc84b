/*
 * Translates comment-screen actions into analytics events and screen views; each method builds one
 * event model and hands it straight to the tracker, and nothing is kept between calls.
 * Install-modal, install-link and filter-bubble actions all use
 * CommentsAppInstallModalAnalyticsEvent, told apart by a second string key and keyed by a string
 * that joins the parent content id with an app name or a filter label.
 */
package com.valvorix.features.feature_comments.domain.interactor.analytics

import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFilterUIModel
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsAppInstallModalAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsFirstScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsNewScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FirstAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.feature_comments.domain.model.analytics.CommentReactionAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.OpenProfileAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.OpenReplyCommentInputAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.SendCommentAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.ShowMoreCommentsRepliesEvent

internal class CommentsAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : CommentsAnalytics {

    override fun trackProgrammaticAdClick(adUnitId: String) =
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))

    override fun trackProgrammaticAdShown(adUnitId: String) =
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))

    /**
     * The second argument marks the reported item's kind, and it is fixed, so every report from
     * this class is tagged "comment".
     */
    override fun showReportDialog(commentId: String) =
        analytics.trackEvent(ShowReportDialogEvent(commentId, "comment"))

    override fun closeReplyInput(commentId: String) =
        analytics.trackEvent(CloseReplyCommentInputAnalyticsEvent(commentId))

    override fun showMoreReplies(commentId: String) =
        analytics.trackEvent(ShowMoreCommentsRepliesEvent(commentId))

    /**
     * Arguments come parent id first, unlike trackInstallModal; the key is built in the same form,
     * and the event key is fixed to "club_install_link".
     */
    override fun trackInstallModalLink(parentContentId: String, appName: String) {
        // The braces are literal text around each interpolated value: parentContentId "42" and
        // appName "chat" give "{42}_{chat}".
        val clubsKey = "{$parentContentId}_{$appName}"
        analytics.trackEvent(CommentsAppInstallModalAnalyticsEvent(clubsKey, "club_install_link"))
    }

    override fun trackSortScreen(sortType: SortType, contentId: String) {
        // The `when` is exhaustive over SortType, so adding a sort value will not compile until it
        // gets a screen event here. POPULAR is served as the best comments, as the network source
        // sorts it.
        analytics.trackScreen(
            when (sortType) {
                SortType.NEW -> CommentsNewScreenAnalytics(NewAnalyticsParam(contentId))
                SortType.BEST, SortType.POPULAR -> CommentsBestScreenAnalytics(BestAnalyticsParam(contentId))
                SortType.AT_FIRST -> CommentsFirstScreenAnalytics(FirstAnalyticsParam(contentId))
            },
        )
    }

    override fun openProfile(userId: String) =
        analytics.trackEvent(OpenProfileAnalyticsEvent(userId))

    /**
     * Builds the same key as trackInstallModalLink, but appName comes first in the parameter list
     * and the event key comes from the caller rather than being fixed.
     */
    override fun trackInstallModal(appName: String, parentContentId: String, analyticsKey: String) {
        val clubsKey = "{$parentContentId}_{$appName}"
        analytics.trackEvent(CommentsAppInstallModalAnalyticsEvent(clubsKey, analyticsKey))
    }

    override fun openReplyInput(commentId: String) =
        analytics.trackEvent(OpenReplyCommentInputAnalyticsEvent(commentId))

    override fun trackFilterBubble(parentContentId: String, selectedFilter: CommentFilterUIModel) {
        // The "ALL_COMMENT" filter is logged as "all"; any other filter is logged by its displayed
        // title, so changing a title's text changes the logged value.
        val filter = when (selectedFilter.key) {
            "ALL_COMMENT" -> "all"
            else -> selectedFilter.title
        }
        // Example: parent "42" with the all-comments filter gives "{42}_{all}", sent with the key
        // "club_bubble".
        val clubsKey = "{$parentContentId}_{$filter}"
        analytics.trackEvent(
            event = CommentsAppInstallModalAnalyticsEvent(clubsKey, "club_bubble"),
        )
    }

    override fun trackSendComment(commentId: String) =
        analytics.trackEvent(SendCommentAnalyticsEvent(commentId))

    /**
     * The event carries only a flag, true for VOTE_UP and false for every other VoteResult, so all
     * non-up results look the same in the tracked event.
     */
    override fun trackReaction(commentId: String, voteResult: VoteResult) =
        analytics.trackEvent(
            CommentReactionAnalyticsEvent(commentId, voteResult == VoteResult.VOTE_UP),
        )
}
