/*
 * Turns poll screen actions into analytics events sent through one AnalyticsTracker. Two styles
 * are mixed: some methods pass typed event objects to trackEvent, and others make raw logEvent
 * calls whose event, screen, object type and parameter strings are written inline. Each method
 * makes one forwarding call and keeps no state, so the calls can come in any order.
 */
package com.valvorix.features.content.feature_content_poll.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_COMMENTS
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_OPEN
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_POLL
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEW
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.content.feature_content_core.data.analytics.UserAnalyticsEvent

internal class PollAnalyticsInteractorImpl(private val analytics: AnalyticsTracker) :
    PollAnalyticsTracker {

    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdClickAnalyticsEvent(adUnitId)
        )
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdShownAnalyticsEvent(adUnitId)
        )
    }

    override fun trackBestCommentsFilter(pollId: String) {
        // Unlike the other logEvent calls, this one sets no objectType, and the poll id is its
        // only parameter.
        analytics.logEvent(event = "comments", screen = "best", objectParams = pollId)
    }

    override fun trackShowReportDialog(postId: String) {
        // The entity type is the fixed string "post", and only the id varies between calls.
        analytics.trackEvent(
            ShowReportDialogEvent(
                entityId = postId,
                entityType = "post"
            )
        )
    }

    /**
     * This event, the show-all-variants event and the inactive-variant event all use the screen
     * value "click" and object type "poll", and differ only in the event name.
     */
    override fun trackToPollTransitionClick(pollId: String) {
        analytics.logEvent(
            event = "to_poll_transition",
            screen = "click",
            objectType = "poll",
            objectParams = pollId
        )
    }

    /**
     * The option ids are joined with "/" after an underscore, so poll "p1" with options "a" and
     * "b" sends "p1_a/b", and an empty list sends "p1_".
     */
    override fun trackPollVote(pollId: String, pollOptionsIds: List<String>) {
        analytics.logEvent(
            event = "poll_vote",
            screen = "submit",
            objectType = "poll",
            objectParams = pollId + "_" + pollOptionsIds.joinToString(separator = "/"),
        )
    }

    override fun trackShowAllVariantsClick(pollId: String) {
        analytics.logEvent(
            event = "poll_show_all_variants",
            screen = "click",
            objectType = "poll",
            objectParams = pollId
        )
    }

    override fun trackCloseReplyCommentInput(commentId: String) {
        analytics.trackEvent(
            CloseReplyCommentInputAnalyticsEvent(commentId)
        )
    }

    override fun trackInactiveVariantClick(pollId: String) {
        analytics.logEvent(
            event = "poll_inactive_variant",
            screen = "click",
            objectType = "poll",
            objectParams = pollId
        )
    }

    /**
     * Wraps the user id in UserAnalyticsEvent, which comes from the content core package rather
     * than the analytics API.
     */
    override fun trackUserEvent(userId: String) {
        analytics.trackEvent(UserAnalyticsEvent(userId))
    }

    /**
     * Uses the same comments and poll constants as trackCommentHeaderShown, differing only in the
     * OPEN action constant versus VIEW.
     */
    override fun trackCommentsClick(id: String) {
        analytics.trackEvent(AnalyticsEvent(ANALYTICS_CONSTANTS_COMMENTS, ANALYTICS_CONSTANTS_OPEN, ANALYTICS_CONSTANTS_POLL, id))
    }

    override fun trackCommentHeaderShown(pollId: String) {
        analytics.trackEvent(AnalyticsEvent(ANALYTICS_CONSTANTS_COMMENTS, ANALYTICS_CONSTANTS_VIEW, ANALYTICS_CONSTANTS_POLL, pollId))
    }
}
