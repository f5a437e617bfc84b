/*
 * Turns main-feed user actions into calls on the injected AnalyticsTracker, which is the only
 * state the class keeps. Each method makes one tracker call or none. The call carries either a
 * typed event or screen object, or, for poll actions, a set of plain strings. Nothing is returned
 * and no call order is needed, so any method can be called at any time.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenStatsRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RankingStatsWidgetShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentMainAnalyticsParam

/**
 * Sends feed events to the tracker in two forms: typed events through trackEvent and trackScreen,
 * and free-form event, screen and object type rows through logEvent.
 */
class MainFeedAnalyticsImpl(private val analytics: AnalyticsTracker) : PollAnalyticsTracker {

    /**
     * Click and shown use separate event classes built from the same ad unit id, so the two
     * actions stay apart even for the same ad unit.
     */
    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(
            event = ProgrammaticAdClickAnalyticsEvent(adUnitId = adUnitId)
        )
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(event = ProgrammaticAdShownAnalyticsEvent(adUnitId = adUnitId))
    }

    /**
     * The entity type is fixed to "post", so every report dialog logged here is recorded as a post
     * report, with the post id as its entity id.
     */
    override fun trackReportDialog(postId: String) {
        analytics.trackEvent(
            event = ShowReportDialogEvent(
                entityId = postId,
                entityType = "post"
            )
        )
    }

    /**
     * All poll events share the object type "poll". The event string is the only thing that tells
     * them apart, so keep these event names distinct.
     */
    override fun trackPollTransition(pollId: String) {
        // Transition, show-all and inactive-variant clicks send screen "click" with the bare poll
        // id, while a vote sends screen "submit" with a packed id string.
        analytics.logEvent(
            event = "to_poll_transition",
            screen = "click",
            objectType = "poll",
            objectParams = pollId
        )
    }

    /**
     * Packs the poll and its chosen options into one objectParams value. For example, poll "p1" with options
     * ["a", "b"] gives "p1_a/b", and an empty option list gives "p1_".
     */
    override fun trackPollVote(pollId: String, pollOptionsIds: List<String>) {
        // Option ids keep their list order, so ["b", "a"] gives "p1_b/a" rather than "p1_a/b".
        analytics.logEvent(
            event = "poll_vote",
            screen = "submit",
            objectType = "poll",
            objectParams = "${pollId}_${pollOptionsIds.joinToString("/")}"
        )
    }

    /**
     * Like the transition event, this passes the poll id unchanged with screen "click".
     */
    override fun trackPollShowAllVariants(pollId: String) {
        analytics.logEvent(
            event = "poll_show_all_variants",
            screen = "click",
            objectType = "poll",
            objectParams = pollId
        )
    }

    override fun trackPollInactiveVariant(pollId: String) {
        analytics.logEvent(
            event = "poll_inactive_variant",
            screen = "click",
            objectType = "poll",
            objectParams = pollId
        )
    }

    /**
     * The match id is carried in the event's value field.
     */
    override fun trackMatchOpen(matchId: String) {
        analytics.trackEvent(event = OpenMatchFromTeaserAnalyticsEvent(matchId = matchId))
    }

    override fun trackTagMainScreen(tagId: String, tagCategory: TagCategory) {
        // Football and non-football variants of person, team and tournament map to the same screen
        // type, so the sport is not recorded. Every branch wraps only the tag id in
        // MainAnalyticsParam. Any category not named here falls to the empty else branch, and no
        // screen is tracked.
        when (tagCategory) {
            TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> {
                analytics.trackScreen(
                    screen = TagPersonMainScreenAnalytics(
                        params = PersonMainAnalyticsParam(mainParam = MainAnalyticsParam(tagObjectId = tagId))
                    )
                )
            }

            TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> {
                analytics.trackScreen(
                    screen = TagTeamMainScreenAnalytics(
                        params = TeamMainAnalyticsParam(mainParam = MainAnalyticsParam(tagObjectId = tagId))
                    )
                )
            }

            TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> {
                analytics.trackScreen(
                    screen = TagTournamentMainScreenAnalytics(
                        params = TournamentMainAnalyticsParam(mainParam = MainAnalyticsParam(tagObjectId = tagId))
                    )
                )
            }

            // CUSTOM has no football split and gets its own screen type, with the same tag id
            // wrapping as the other branches.
            TagCategory.CUSTOM -> {
                analytics.trackScreen(
                    screen = TagCustomMainScreenAnalytics(
                        params = CustomMainAnalyticsParam(mainParam = MainAnalyticsParam(tagObjectId = tagId))
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Only this ranking widget event carries an id; the stats widget open event and the shown
     * event are built with no arguments.
     */
    override fun trackPlayerRankingStatsWidgetOpen(playerId: String) {
        analytics.trackEvent(
            event = OpenPlayerRankingStatsWidgetAnalyticsEvent(
                playerId = playerId
            )
        )
    }

    override fun trackStatsRankingWidgetOpen() {
        analytics.trackEvent(
            event = OpenStatsRankingStatsWidgetAnalyticsEvent()
        )
    }

    /**
     * No player or stats id is attached, so this event records that a ranking widget was shown but
     * not which one.
     */
    override fun trackRankingStatsWidgetShown() {
        analytics.trackEvent(RankingStatsWidgetShownAnalyticsEvent())
    }
}
