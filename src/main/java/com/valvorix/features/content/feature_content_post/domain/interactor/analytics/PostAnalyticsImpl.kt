/*
 * Turns each post-screen action into a call on AnalyticsTracker. Most methods go through the
 * private track helper, which builds a generic AnalyticsEvent from a name, an action, the post
 * target constant and an optional value. The rest send dedicated event classes, and logEvent calls
 * the tracker's logEvent with post and close. The class holds no state besides the tracker, so its
 * methods can be called in any order and any number of times.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLICK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLOSE
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_COMMENTS
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_IN_TEXT
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_LINK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_MINUS
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_OPEN
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_PLUS
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_POST
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_REACTION
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_REPLY
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TAG
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TO_PROFILE
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEW
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEWPORT
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent

/**
 * Sends the post screen's events; every event is targeted at the post, with the id it concerns as
 * its value.
 */
class PostAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : PostAnalytics {

    /**
     * This goes through the tracker's logEvent rather than trackEvent, with only a name and an
     * action and no value.
     */
    override fun logEvent() = analytics.logEvent(ANALYTICS_CONSTANTS_POST, ANALYTICS_CONSTANTS_CLOSE)

    override fun screenShown(postId: String) = track(ANALYTICS_CONSTANTS_POST, ANALYTICS_CONSTANTS_VIEW, postId)

    /**
     * The dialog event is sent directly, carrying the id and the post constant, instead of going
     * through track.
     */
    override fun reportDialogShown(id: String) = analytics.trackEvent(ShowReportDialogEvent(id, ANALYTICS_CONSTANTS_POST))

    /**
     * Only VOTE_DOWN maps to minus; every other VoteResult maps to plus.
     */
    override fun trackVote(voteResult: VoteResult, postId: String) = track(
        ANALYTICS_CONSTANTS_REACTION,
        if (voteResult == VoteResult.VOTE_DOWN) ANALYTICS_CONSTANTS_MINUS else ANALYTICS_CONSTANTS_PLUS,
        postId,
    )

    override fun trackBestPostsWidgetShown() = analytics.trackEvent(BestPostsShownAnalyticsEvent())

    override fun trackBestPostClick(postId: String) = analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))

    override fun trackBlogClick(blogId: String) = analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))

    /**
     * The value is the literal top or bottom rather than an id.
     */
    override fun trackOpenComments(top: Boolean) =
        track(ANALYTICS_CONSTANTS_COMMENTS, ANALYTICS_CONSTANTS_OPEN, if (top) TOP else BOTTOM)

    /**
     * The value is the shown element's position among the post's structured blocks, so the
     * depth read is known.
     */
    override fun trackStructuredElement(element: String, structuredBody: List<StructuredBody>, postId: String) {
        // indexOfFirst returns -1 when no block has the given id, so the position part of the
        // value becomes 0.
        val position = structuredBody.indexOfFirst { it.id == element }
        // For example, post p7 with the element at index 2 of five blocks gives p7_3_5. A missing
        // element gives p7_0_5, and an empty body gives p7_0_0.
        track(ANALYTICS_CONSTANTS_VIEWPORT, ANALYTICS_CONSTANTS_VIEW, "${postId}_${position + 1}_${structuredBody.size}")
    }

    override fun onMorePostsClick() = analytics.trackEvent(GoToAllPostsAnalyticsEvent())

    override fun onAdClick(adUnitId: String) = analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))

    override fun onAdShown(adUnitId: String) = analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))

    override fun onProfileClick(userId: String) = track(ANALYTICS_CONSTANTS_TO_PROFILE, ANALYTICS_CONSTANTS_CLICK, userId)

    override fun onCloseReplyComment(commentId: String) = track(ANALYTICS_CONSTANTS_REPLY, ANALYTICS_CONSTANTS_CLOSE, commentId)

    /**
     * The full URL is the value here, not an id.
     */
    override fun onTextLinkClick(url: String) = track(ANALYTICS_CONSTANTS_LINK, ANALYTICS_CONSTANTS_IN_TEXT, url)

    override fun onCommentHeaderShown(postId: String) = track(ANALYTICS_CONSTANTS_COMMENTS, ANALYTICS_CONSTANTS_VIEW, postId)

    override fun onStadiumClick(matchId: String) = track(STADIUM, ANALYTICS_CONSTANTS_CLICK, matchId)

    /**
     * The value is null, so which tag was clicked is not reported.
     */
    override fun onTagClick() = track(ANALYTICS_CONSTANTS_TAG, ANALYTICS_CONSTANTS_CLICK, null)

    /**
     * The post constant is the target of every event built here; the value may be null.
     */
    private fun track(name: String, action: String, value: String?) =
        analytics.trackEvent(AnalyticsEvent(name, action, ANALYTICS_CONSTANTS_POST, value))

    private companion object {
        const val TOP = "top"
        const val BOTTOM = "bottom"
        // STADIUM is a local constant, while the other names come from the shared analytics
        // constants.
        const val STADIUM = "stadium"
    }
}
