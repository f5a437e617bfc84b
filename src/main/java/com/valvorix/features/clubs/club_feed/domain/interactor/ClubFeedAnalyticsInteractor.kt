/*
 * Turns club-feed user actions (ads, polls, the best-comments widget, tabs, match teasers, blog
 * links) into calls on the injected AnalyticsTracker. Each override makes one forwarding call and
 * keeps no state, so the methods can be called in any order and any number of times. There are
 * three routes: typed event objects go through trackEvent, string events go through logEvent with
 * an event, a screen, an object type and sometimes a fourth value, and the main-screen view goes
 * through trackScreen. These string names and values are what analytics consumers receive, so
 * changing them changes the reported data.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ClubMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ClubMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ScrollMatchesTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

internal class ClubFeedAnalyticsInteractor(
    private val analytics: AnalyticsTracker,
) : ClubFeedAnalyticsTracker {

    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(event = ProgrammaticAdClickAnalyticsEvent(adUnitId = adUnitId))
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(event = ProgrammaticAdShownAnalyticsEvent(adUnitId = adUnitId))
    }

    override fun trackPremiumClick() {
        analytics.logEvent(
            event = "promo_header",
            screen = "click_premium",
        )
    }

    /**
     * The entity type is always sent as "post", whatever the id refers to.
     */
    override fun trackReportDialog(postId: String) {
        analytics.trackEvent(event = ShowReportDialogEvent(entityId = postId, entityType = "post"))
    }

    /**
     * The positional arguments follow the order of the named calls elsewhere: event, screen,
     * object type, and then the poll id as the fourth value.
     */
    override fun trackPollTransition(pollId: String) {
        analytics.logEvent(
            "to_poll_transition",
            "click",
            "poll",
            pollId
        )
    }

    /**
     * The fourth value packs the poll and its chosen options into one string. For example, poll
     * "p1" with options ["a","b"] becomes "p1_a/b", and an empty option list gives "p1_".
     */
    override fun trackPollVote(pollId: String, pollOptionsIds: List<String>) {
        analytics.logEvent(
            "poll_vote",
            "submit",
            "poll",
            pollId + '_' + pollOptionsIds.joinToString("/")
        )
    }

    override fun trackPollShowAllVariants(pollId: String) {
        analytics.logEvent(
            "poll_show_all_variants",
            "click",
            "poll",
            pollId
        )
    }

    override fun trackInactivePollVariant(pollId: String) {
        analytics.logEvent("poll_inactive_variant", "click", "poll", pollId)
    }

    /**
     * The when is used as an expression, so adding a filter type breaks compilation until the new
     * type is mapped here.
     */
    override fun trackPopularCommentsFilter(type: PopularCommentsFilterType) {
        val strName = when (type) {
            PopularCommentsFilterType.BY_DAY -> "day_tab"
            PopularCommentsFilterType.BY_WEEK -> "week_tab"
        }
        analytics.logEvent(strName, "click", "best_comments")
    }

    override fun trackBestCommentsWidgetLoad() {
        analytics.logEvent("display_widget", "load", "best_comments")
    }

    /**
     * The fourth value carries the hasMore flag as a suffix. For id "42", hasMore true sends
     * "42_last" and false sends plain "42".
     */
    override fun trackBestCommentsCardsLoad(id: String, hasMore: Boolean) {
        analytics.logEvent(
            "display_cards",
            "load",
            "best_comments",
            if (hasMore) "${id}_last" else id,
        )
    }

    override fun trackLeaveCommentClick() {
        analytics.logEvent(
            event = "leave_comment_button",
            screen = "click",
            objectType = "best_comments",
        )
    }

    override fun trackRegisterClick() {
        analytics.logEvent(
            event = "register",
            screen = "click",
            objectType = "best_comments",
        )
    }

    override fun trackGoToBlog(blogId: String) {
        analytics.trackEvent(event = GoToBlogAnalyticsEvent(blogId = blogId))
    }

    override fun trackCommentCardClick() {
        analytics.logEvent("comment_card", "click", "best_comments")
    }

    override fun trackScrollMatchesTeaser(undo: Boolean) {
        analytics.trackEvent(event = ScrollMatchesTeaserAnalyticsEvent(undo = undo))
    }

    override fun trackOpenMatchFromTeaser(matchId: String) {
        analytics.trackEvent(event = OpenMatchFromTeaserAnalyticsEvent(matchId = matchId))
    }

    /**
     * Reports a screen view rather than an event, with the screen type "main" carried inside the
     * club parameter.
     */
    override fun trackClubMainScreen() {
        analytics.trackScreen(
            screen = ClubMainScreenAnalytics(
                clubAnalyticsParam = ClubMainAnalyticsParam(
                    screenType = "main",
                ),
            ),
        )
    }

    /**
     * Uses the same event names as trackTabClick and differs only in the screen value "open".
     * Change both mappings together so that open and click events for a tab stay comparable.
     */
    override fun trackTabOpen(tab: ClubFeedTabs) {
        analytics.logEvent(
            event = when (tab) {
                ClubFeedTabs.MAIN -> "to_club_news"
                ClubFeedTabs.POSTS -> "to_posts"
                ClubFeedTabs.NEWS -> "to_all_football_news"
            },
            screen = "open",
            objectType = "feed",
        )
    }

    override fun trackTabClick(tab: ClubFeedTabs) {
        analytics.logEvent(
            event = when (tab) {
                ClubFeedTabs.MAIN -> "to_club_news"
                ClubFeedTabs.POSTS -> "to_posts"
                ClubFeedTabs.NEWS -> "to_all_football_news"
            },
            screen = "click",
            objectType = "feed",
        )
    }
}
