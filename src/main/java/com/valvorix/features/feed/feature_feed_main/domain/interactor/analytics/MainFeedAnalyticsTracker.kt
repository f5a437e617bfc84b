/*
 * Turns feed user actions into analytics calls on one AnalyticsTracker. Most methods build a typed
 * event object and pass it to trackEvent, and the all-posts screen goes through trackScreen. The
 * best-comments, poll and premium-header actions use logEvent with positional strings;
 * best-comments calls share "best_comments" and poll calls share "poll" in third position. No
 * state is kept, so the methods can be called in any order.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AllAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedAllAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenAllMatchesFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ScrollMatchesTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.feed.feature_feed_main.domain.models.analytics.MainFeedShownAnalyticsEvent
import com.valvorix.features.feed.feature_feed_main.domain.models.analytics.PostClickAnalyticsEvent

class MainFeedAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun trackPostClick(postId: String) {
        // Post opens are tracked by id through an event class from this feature's own models, not
        // from the analytics API package.
        analytics.trackEvent(PostClickAnalyticsEvent(postId))
    }

    override fun trackAllMatchesOpened() {
        analytics.trackEvent(OpenAllMatchesFromTeaserAnalyticsEvent())
    }

    override fun trackMainFeedShown() {
        analytics.trackEvent(MainFeedShownAnalyticsEvent())
    }

    /**
     * The sport id is sent only for a non-default sport with a non-empty id. For a null sport the
     * safe call yields null, which is not equal to false, so it falls through to the parameterless
     * screen; a default sport or an id of "" also gives AllAnalyticsParam().
     */
    override fun trackAllScreenOpened(sport: SportModel?) {
        if (sport?.isDefault == false && sport.id.isNotEmpty()) {
            analytics.trackScreen(FeedAllAnalyticsScreen(AllAnalyticsParam(sport.id)))
        } else {
            analytics.trackScreen(FeedAllAnalyticsScreen(AllAnalyticsParam()))
        }
    }

    override fun trackMatchesTeaserScrolled(isScrolled: Boolean) {
        analytics.trackEvent(ScrollMatchesTeaserAnalyticsEvent(isScrolled))
    }

    /**
     * Like the register, leave-comment and filter methods, this sends "click" with
     * "best_comments".
     */
    override fun trackCommentCardClick() {
        analytics.logEvent("comment_card", "click", "best_comments")
    }

    override fun trackBestPostOpened(postId: String) {
        analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))
    }

    override fun trackSportSelected(sportId: String) {
        analytics.trackEvent(SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    override fun trackBlogOpened(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    override fun trackRegisterClick() {
        analytics.logEvent("register", "click", "best_comments")
    }

    override fun trackLeaveCommentClick() {
        analytics.logEvent("leave_comment_button", "click", "best_comments")
    }

    /**
     * The label marks the final batch: id "42" with isLast true becomes "42_last", and otherwise
     * it stays "42".
     */
    override fun trackCardsLoaded(id: String, isLast: Boolean) {
        analytics.logEvent(
            "display_cards",
            "load",
            "best_comments",
            if (isLast) "${id}_last" else id
        )
    }

    override fun trackMatchTeaserOpened(matchId: String) {
        analytics.trackEvent(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    /**
     * Widget display uses "load" rather than "click", matching trackCardsLoaded.
     */
    override fun trackBestCommentsWidgetShown() {
        analytics.logEvent("display_widget", "load", "best_comments")
    }

    override fun trackBestPostsShown() {
        analytics.trackEvent(BestPostsShownAnalyticsEvent())
    }

    override fun trackAllPostsClick() {
        analytics.trackEvent(GoToAllPostsAnalyticsEvent())
    }

    override fun trackPopularCommentsFilter(type: PopularCommentsFilterType) {
        // Used as an expression, the when must cover every PopularCommentsFilterType, so a new
        // filter type will not compile until it is given an action here.
        val action = when (type) {
            PopularCommentsFilterType.BY_DAY -> "day_tab"
            PopularCommentsFilterType.BY_WEEK -> "week_tab"
        }
        analytics.logEvent(action, "click", "best_comments")
    }

    override fun trackSportsSelectorOpened() {
        analytics.trackEvent(OpensSportsSelectorAnalyticsEvent())
    }

    /**
     * Poll events carry the poll id as the fourth string.
     */
    override fun trackInactivePollVariant(pollId: String) {
        analytics.logEvent("poll_inactive_variant", "click", "poll", pollId)
    }

    override fun trackPollShowAllVariants(pollId: String) {
        analytics.logEvent("poll_show_all_variants", "click", "poll", pollId)
    }

    /**
     * The label joins the poll id and the chosen option ids: poll "7" with options ["a", "b"]
     * gives "7_a/b", and an empty list gives "7_".
     */
    override fun trackPollVote(pollId: String, pollOptionsIds: List<String>) {
        analytics.logEvent(
            "poll_vote",
            "submit",
            "poll",
            "${pollId}_${pollOptionsIds.joinToString(separator = "/")}"
        )
    }

    override fun trackPollTransition(pollId: String) {
        analytics.logEvent("to_poll_transition", "click", "poll", pollId)
    }

    override fun trackReportDialogShown(postId: String) {
        // The second argument "post" tags the report as being about a post.
        analytics.trackEvent(ShowReportDialogEvent(postId, "post"))
    }

    override fun trackPremiumClick() {
        // Unlike the other logEvent calls here, only two strings are sent.
        analytics.logEvent("promo_header", "click_premium")
    }

    /**
     * The shown and click ad events are keyed by the same ad unit id.
     */
    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }
}
