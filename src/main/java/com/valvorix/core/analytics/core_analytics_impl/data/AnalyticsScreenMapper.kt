/*
 * Turns each kind of screen-view analytics model into one flat AnalyticsEvent2 record with five
 * slots: screenClass, screenName, contentId, contentGroup and contentGroup2. A caller hands any
 * AnalyticsScreen to mapScreen, and a single when chooses a branch by the argument's runtime type.
 * Most branches fill screenClass, and often screenName, with fixed literals and copy one value out
 * of the model, sometimes from several levels of nested params. CommonAnalyticsScreen is the only
 * case that copies all five slots straight across. Nothing is stored between calls.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ClubMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsFirstScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsNewScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommonAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentPostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomPaywallScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedAllAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsTypeScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedValueScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchBroadcastScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchChatScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchSquadScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewOnboardingScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileEditScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileNotificationsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileOtherScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSelfScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSettingsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.SignScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagMainFeedScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonCareerScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonCostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonInformationScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTransferScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserThreadScreenAnalytics
import com.valvorix.core.analytics.core_analytics_impl.domain.models.AnalyticsEvent2

/**
 * Has no constructor parameters and no fields, so the result of mapScreen depends only on its
 * argument and one instance can serve every caller. To report a new kind of screen, add its model
 * type in the api module and a matching branch below. Keep the existing literal strings unchanged
 * unless whatever reads AnalyticsEvent2 is updated as well, because those literals are the only
 * thing that tells the screens apart.
 */
class AnalyticsScreenMapper {

    /**
     * The when is the expression body and has no else, so the compiler makes it cover every
     * subtype of AnalyticsScreen; a new subtype breaks the build until it gets a branch here.
     * Branches are tried top to bottom, so if one listed type extends another, the earlier branch
     * wins. Slots a branch does not name keep AnalyticsEvent2's defaults; for example,
     * TournamentsScreenAnalytics sets no screenName. Tag screens share one layout. For
     * TagTeamLineUpBestScreenAnalytics the result is screenClass "tag", screenName "team",
     * contentGroup "squad_best" and contentGroup2 param.data.teamId. FeedPostsScreenAnalytics and
     * FeedPostsTypeScreenAnalytics both yield "feed"/"posts" and differ only in contentGroup,
     * which the second gets through toString().
     */
    fun mapScreen(analyticsScreen: AnalyticsScreen): AnalyticsEvent2 = when (analyticsScreen) {
        is CommonAnalyticsScreen -> AnalyticsEvent2(
            screenClass = analyticsScreen.screenClass,
            screenName = analyticsScreen.screenName,
            contentId = analyticsScreen.contentId,
            contentGroup = analyticsScreen.contentGroup,
            contentGroup2 = analyticsScreen.contentGroup2
        )

        is BlogsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "blogs",
            screenName = analyticsScreen.blogs
        )

        is BlogScreenAnalytics -> AnalyticsEvent2(
            screenClass = "blogs",
            screenName = analyticsScreen.blog
        )

        is CommentsBestScreenAnalytics -> AnalyticsEvent2(
            screenClass = "comments",
            screenName = "best",
            contentGroup = analyticsScreen.comments.best
        )

        is CommentsFirstScreenAnalytics -> AnalyticsEvent2(
            screenClass = "comments",
            screenName = "first",
            contentGroup = analyticsScreen.comments.first
        )

        is CommentsNewScreenAnalytics -> AnalyticsEvent2(
            screenClass = "comments",
            screenName = "new",
            contentGroup = analyticsScreen.comments.new
        )

        is ContentNewsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "content",
            screenName = "news",
            contentId = analyticsScreen.news
        )

        is ContentPostScreenAnalytics -> AnalyticsEvent2(
            screenClass = "content",
            screenName = "post",
            contentId = analyticsScreen.post
        )

        is FeedAllAnalyticsScreen -> AnalyticsEvent2(
            screenClass = "feed",
            screenName = "all",
            contentGroup = analyticsScreen.feed.all
        )

        is FeedValueScreenAnalytics -> AnalyticsEvent2(
            screenClass = "feed",
            screenName = analyticsScreen.feed
        )

        is SearchScreenAnalytics -> AnalyticsEvent2(
            screenClass = "feed",
            screenName = "main"
        )

        is FeedNewsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "feed",
            screenName = "news",
            contentGroup = analyticsScreen.newsAnalyticsParam.news
        )

        is FeedPostsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "feed",
            screenName = "posts",
            contentGroup = analyticsScreen.posts
        )

        is FeedPostsTypeScreenAnalytics -> AnalyticsEvent2(
            screenClass = "feed",
            screenName = "posts",
            contentGroup = analyticsScreen.posts.toString()
        )

        is MatchCenterScreenAnalytics -> AnalyticsEvent2(
            screenClass = "schedule",
            screenName = analyticsScreen.dateSelection
        )

        is MatchScreenAnalytics -> AnalyticsEvent2(
            screenClass = "match",
            screenName = "main",
            contentGroup = analyticsScreen.param.tagObjectId
        )

        is MatchStatisticsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "match",
            screenName = "stats",
            contentGroup = analyticsScreen.stats
        )

        is MatchTableScreenAnalytics -> AnalyticsEvent2(
            screenClass = "match",
            screenName = "table",
            contentGroup = analyticsScreen.match.table
        )

        is MatchBroadcastScreenAnalytics -> AnalyticsEvent2(
            screenClass = "match",
            screenName = "broadcast",
            contentGroup = analyticsScreen.params.id
        )

        is MatchSquadScreenAnalytics -> AnalyticsEvent2(
            screenClass = "match",
            screenName = "squad",
            contentGroup = analyticsScreen.squad
        )

        is MatchChatScreenAnalytics -> AnalyticsEvent2(
            screenClass = "match",
            screenName = "chat",
            contentGroup = analyticsScreen.chat
        )

        is ProfileEditScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = analyticsScreen.profile
        )

        is ProfileOtherScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = "other",
            contentGroup = analyticsScreen.other
        )

        is ProfileSelfScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = analyticsScreen.profile
        )

        is ProfileSettingsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = analyticsScreen.profile
        )

        is ProfileNotificationsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = analyticsScreen.profile
        )

        is UserThreadScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = analyticsScreen.comments
        )

        is SignScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = analyticsScreen.profile
        )

        is TagTeamCalendarScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "schedule",
            contentGroup2 = analyticsScreen.params.calendarAnalyticsParam.tagId
        )

        is TagPersonCareerScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "career",
            contentGroup2 = analyticsScreen.career
        )

        is TagCustomBlogsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "custom",
            contentGroup = "blogs",
            contentGroup2 = analyticsScreen.blogs
        )

        is TagCustomMainScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "custom",
            contentGroup = "main",
            contentGroup2 = analyticsScreen.params.mainParam.tagObjectId
        )

        is TagCustomNewsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "custom",
            contentGroup = "news",
            contentGroup2 = analyticsScreen.customNewsAnalyticsParam.newsAnalyticsParam.news
        )

        is TagCustomPostsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "custom",
            contentGroup = "posts",
            contentGroup2 = analyticsScreen.posts
        )

        is TagPersonInformationScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "info",
            contentGroup2 = analyticsScreen.info
        )

        is TagTeamLineUpScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "squad",
            contentGroup2 = analyticsScreen.param.data.teamId
        )

        is TagMainFeedScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "main",
            contentGroup = analyticsScreen.main
        )

        is TagPersonBlogsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "blogs",
            contentGroup2 = analyticsScreen.blogs
        )

        is TagPersonMainScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "main",
            contentGroup2 = analyticsScreen.params.mainParam.tagObjectId
        )

        is TagPersonNewsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "news",
            contentGroup2 = analyticsScreen.personNewsAnalyticsParam.newsAnalyticsParam.news
        )

        is TagPersonPostsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "posts",
            contentGroup2 = analyticsScreen.posts
        )

        is TagPersonStatisticsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "stats",
            contentGroup2 = analyticsScreen.stats
        )

        is TagTeamTableScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "table",
            contentGroup2 = analyticsScreen.tag.team.table
        )

        is TagTeamBlogsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "blogs",
            contentGroup2 = analyticsScreen.blogs
        )

        is TagTeamMainScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "main",
            contentGroup2 = analyticsScreen.params.mainParam.tagObjectId
        )

        is TagTeamNewsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "news",
            contentGroup2 = analyticsScreen.teamNewsAnalyticsParam.newsAnalyticsParam.news
        )

        is TagTeamPostsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "posts",
            contentGroup2 = analyticsScreen.posts
        )

        is TagTournamentBlogsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "blogs",
            contentGroup2 = analyticsScreen.blogs
        )

        is TagTournamentMainScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "main",
            contentGroup2 = analyticsScreen.params.mainParam.tagObjectId
        )

        is TagTournamentNewsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "news",
            contentGroup2 = analyticsScreen.tournamentNewsAnalyticsParam.newsAnalyticsParam.news
        )

        is TagTournamentPostsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "posts",
            contentGroup2 = analyticsScreen.posts
        )

        is TagTournamentCalendarScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "schedule",
            contentGroup2 = analyticsScreen.params.calendarAnalyticsParam.tagId
        )

        is TagTournamentStatisticsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "stats",
            contentGroup2 = analyticsScreen.stats
        )

        is TagTournamentTableScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "table",
            contentGroup2 = analyticsScreen.tag.tournament.table
        )

        is CountryTournamentsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tournaments",
            screenName = "countries",
            contentGroup = analyticsScreen.countryId,
            contentGroup2 = analyticsScreen.sportId
        )

        is InternationalTournamentsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tournaments",
            screenName = "clubs",
            contentGroup = analyticsScreen.clubs
        )

        is NationalTeamTournamentsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tournaments",
            screenName = "national",
            contentGroup = analyticsScreen.national
        )

        is ProfileCommentsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "profile",
            screenName = "comments",
            contentGroup = analyticsScreen.profile
        )

        is TagTournamentTransferScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "transfers",
            contentGroup2 = analyticsScreen.tag.tournament.tournamentId
        )

        is TournamentsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tournaments",
            contentGroup = analyticsScreen.tournaments
        )

        is PaywallScreenAnalytics -> AnalyticsEvent2(
            screenClass = "paywall",
            screenName = analyticsScreen.param.placementId
        )

        is OnboardingScreenAnalytics -> AnalyticsEvent2(
            screenClass = "onboarding",
            screenName = analyticsScreen.param.page
        )

        is AdvertisementScreenAnalytics -> AnalyticsEvent2(
            screenClass = "advertisement",
            screenName = analyticsScreen.param.name
        )

        is ClubMainScreenAnalytics -> AnalyticsEvent2(
            screenClass = "main",
            screenName = analyticsScreen.clubAnalyticsParam.screenType
        )

        is TagTournamentCostScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "tournament",
            contentGroup = "value",
            contentGroup2 = analyticsScreen.value
        )

        is TagTeamCostScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "value",
            contentGroup2 = analyticsScreen.value
        )

        is TagPersonCostScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "person",
            contentGroup = "value",
            contentGroup2 = analyticsScreen.value
        )

        is TagTeamLineUpStatisticsScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "squad_stats",
            contentGroup2 = analyticsScreen.param.data.teamId
        )

        is TagTeamLineUpBestScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "squad_best",
            contentGroup2 = analyticsScreen.param.data.teamId
        )

        is TagTeamTransferScreenAnalytics -> AnalyticsEvent2(
            screenClass = "tag",
            screenName = "team",
            contentGroup = "transfers",
            contentGroup2 = analyticsScreen.tag.team.tournamentId
        )

        is NewOnboardingScreenAnalytics -> AnalyticsEvent2(
            screenClass = "onboarding",
            screenName = analyticsScreen.param.onboarding
        )

        is CustomPaywallScreenAnalytics -> AnalyticsEvent2(
            screenClass = "paywall",
            screenName = analyticsScreen.param.paywall
        )
    }
}
