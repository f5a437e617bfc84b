/*
 * Turns news feed UI actions into calls on an AnalyticsTracker and keeps no state of its own.
 * Typed event objects go to trackEvent and screen views go to trackScreen. String events go to
 * logEvent as an event name, a screen value and usually an object type, mostly "best_comments".
 * trackNewsScreen builds its screen object from a tag, a sport or neither, and hands tag cases to
 * createTagScreen, which can return null so that nothing is sent.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentNewsAnalyticsParam

/**
 * Every method makes exactly one tracker call, except trackNewsScreen, which makes none when no
 * screen object results.
 */
internal class NewsFeedAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : NewsFeedAnalytics {

    /**
     * The ad unit id is forwarded as given, whether or not it is empty.
     */
    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(
            event = ProgrammaticAdClickAnalyticsEvent(adUnitId = adUnitId),
        )
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(
            event = ProgrammaticAdShownAnalyticsEvent(adUnitId = adUnitId),
        )
    }

    /**
     * Leaves out objectType, unlike the other logEvent calls here.
     */
    override fun trackPromoPremiumClick() {
        analytics.logEvent(
            event = "promo_header",
            screen = "click_premium",
        )
    }

    override fun trackNewsScreen(
        sport: SportModel?,
        tagId: String?,
        category: TagCategory?,
    ) {
        // A non-empty tagId wins over the sport. A tag with a null category is treated as ALL,
        // which createTagScreen maps to null, so tagId "7" with a null category tracks nothing. An
        // empty tagId falls through to the sport checks.
        val event = when {
            !tagId.isNullOrEmpty() -> this.createTagScreen(
                category = category ?: TagCategory.ALL,
                tagId = tagId,
            )

            // A sport with isAll unset and a non-empty id yields a screen keyed by that id, so id
            // "3" gives NewsAnalyticsParam("3"). A null sport, a sport with isAll set or an empty
            // id all give the generic screen with a default NewsAnalyticsParam.
            sport != null && !sport.isAll && sport.id
                .isNotEmpty() -> FeedNewsScreenAnalytics(
                newsAnalyticsParam = NewsAnalyticsParam(
                    sport.id,
                ),
            )

            else -> FeedNewsScreenAnalytics(newsAnalyticsParam = NewsAnalyticsParam())
        }

        // Tag categories without a dedicated screen are not tracked
        if (event != null) {
            analytics.trackScreen(
                screen = event,
            )
        }
    }

    override fun trackOpenSportsSelector() {
        analytics.trackEvent(
            event = OpensSportsSelectorAnalyticsEvent(),
        )
    }

    override fun trackPopularCommentsFilter(type: PopularCommentsFilterType) {
        // Used as an expression over the enum, so this when must stay exhaustive; a new filter
        // type will not compile until it gets a section name here.
        val section = when (type) {
            PopularCommentsFilterType.BY_DAY -> "day_tab"
            PopularCommentsFilterType.BY_WEEK -> "week_tab"
        }
        // The chosen tab becomes the event name, with "click" in the screen slot, the same layout
        // as the other best-comments clicks.
        analytics.logEvent(
            event = section,
            screen = "click",
            objectType = "best_comments",
        )
    }

    override fun trackGoToAllPosts() {
        analytics.trackEvent(
            event = GoToAllPostsAnalyticsEvent(),
        )
    }

    override fun trackBestPostsShown() {
        analytics.trackEvent(
            event = BestPostsShownAnalyticsEvent(),
        )
    }

    /**
     * Sent with "load" in the screen slot, the same slot the card display event below uses.
     */
    override fun trackBestCommentsWidgetLoad() {
        analytics.logEvent(
            event = "display_widget",
            screen = "load",
            objectType = "best_comments",
        )
    }

    /**
     * objectParams is the card id, with a suffix for the last card: id "42" with isLast true sends
     * "42_last", and with isLast false it sends just "42".
     */
    override fun trackDisplayCards(id: String, isLast: Boolean) {
        analytics.logEvent(
            event = "display_cards",
            screen = "load",
            objectType = "best_comments",
            objectParams = id + if (isLast) "_last" else ""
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

    /**
     * Blog, sport and post ids go into typed events as given; no format is checked here.
     */
    override fun trackGoToBlog(blogId: String) {
        analytics.trackEvent(
            event = GoToBlogAnalyticsEvent(
                blogId = blogId,
            ),
        )
    }

    override fun trackSelectSportInSelector(sportId: String) {
        analytics.trackEvent(
            event = SelectSportsInSelectorAnalyticsEvent(
                sportId = sportId,
            ),
        )
    }

    override fun trackGoToBestPost(postId: String) {
        analytics.trackEvent(
            event = GoToBestPostAnalyticsEvent(
                postId = postId,
            ),
        )
    }

    override fun trackCommentCardClick() {
        analytics.logEvent(
            event = "comment_card",
            screen = "click",
            objectType = "best_comments",
        )
    }

    /**
     * Teams, persons and tournaments each merge their football and non-football categories into
     * one screen type, with the tag id in a NewsAnalyticsParam wrapped in a category-specific
     * param. CUSTOM gets its own screen, and any other category, ALL included, returns null.
     */
    private fun createTagScreen(
        category: TagCategory,
        tagId: String,
    ): AnalyticsScreen? = when (category) {
        TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> {
            TagTeamNewsScreenAnalytics(
                teamNewsAnalyticsParam = TeamNewsAnalyticsParam(
                    newsAnalyticsParam = NewsAnalyticsParam(tagId),
                ),
            )
        }

        TagCategory.CUSTOM -> {
            TagCustomNewsScreenAnalytics(
                customNewsAnalyticsParam = CustomNewsAnalyticsParam(
                    newsAnalyticsParam = NewsAnalyticsParam(tagId),
                ),
            )
        }

        TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> {
            TagPersonNewsScreenAnalytics(
                personNewsAnalyticsParam = PersonNewsAnalyticsParam(
                    newsAnalyticsParam = NewsAnalyticsParam(tagId),
                ),
            )
        }

        TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> {
            TagTournamentNewsScreenAnalytics(
                tournamentNewsAnalyticsParam = TournamentNewsAnalyticsParam(
                    newsAnalyticsParam = NewsAnalyticsParam(tagId),
                ),
            )
        }

        else -> null
    }
}
