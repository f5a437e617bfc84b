/*
 * The kinds of screen view the app reports, as one sealed interface with a data class or object
 * per screen. A screen passes an instance to AnalyticsTracker.trackScreen, which forwards it to
 * each adapter. The Snowplow adapter records only the class's simple name, so renaming a class
 * here changes what Snowplow receives. The fields matter only to adapters that read them. Because
 * the interface is sealed, every kind must be declared in this module and package, and a when over
 * AnalyticsScreen can be exhaustive.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A screen view. Each kind carries the ids that AnalyticsScreenMapper turns into screen class,
 * name and content groups.
 */
sealed interface AnalyticsScreen

/**
 * The one free-form kind. AnalyticsImpl.logScreen builds it: the event name serves as screenClass
 * when none is given, category goes to contentGroup and eventAction to contentGroup2, and
 * contentId is never set there.
 */
data class CommonAnalyticsScreen(
    val screenClass: String,
    val screenName: String? = null,
    val contentId: String? = null,
    val contentGroup: String? = null,
    val contentGroup2: String? = null,
) : AnalyticsScreen

data class BlogsScreenAnalytics(val blogs: String) : AnalyticsScreen

data class BlogScreenAnalytics(val blog: String) : AnalyticsScreen

data class CommentsBestScreenAnalytics(val comments: BestAnalyticsParam) : AnalyticsScreen

data class CommentsFirstScreenAnalytics(val comments: FirstAnalyticsParam) : AnalyticsScreen

data class CommentsNewScreenAnalytics(val comments: NewAnalyticsParam) : AnalyticsScreen

data class ContentNewsScreenAnalytics(val news: String) : AnalyticsScreen

data class ContentPostScreenAnalytics(val post: String) : AnalyticsScreen

/**
 * FeedAllAnalyticsScreen(AllAnalyticsParam()) is valid; the id inside is then null.
 */
data class FeedAllAnalyticsScreen(val feed: AllAnalyticsParam) : AnalyticsScreen

data class FeedValueScreenAnalytics(val feed: String) : AnalyticsScreen

/**
 * An object, since the search screen carries no id. SearchAnalyticsImpl.screenShown sends this
 * single instance every time.
 */
object SearchScreenAnalytics : AnalyticsScreen

/**
 * NewsAnalyticsParam() may be passed with no id, leaving news null.
 */
data class FeedNewsScreenAnalytics(val newsAnalyticsParam: NewsAnalyticsParam) : AnalyticsScreen

data class FeedPostsScreenAnalytics(val posts: String) : AnalyticsScreen

data class FeedPostsTypeScreenAnalytics(val posts: String) : AnalyticsScreen

data class MatchCenterScreenAnalytics(val dateSelection: String) : AnalyticsScreen

data class MatchScreenAnalytics(val param: MainAnalyticsParam) : AnalyticsScreen

data class MatchStatisticsScreenAnalytics(val stats: String) : AnalyticsScreen

data class MatchTableScreenAnalytics(val match: TableAnalyticsParam) : AnalyticsScreen

data class MatchBroadcastScreenAnalytics(val params: BroadcastAnalyticsParam) : AnalyticsScreen

data class MatchSquadScreenAnalytics(val squad: String) : AnalyticsScreen

data class MatchChatScreenAnalytics(val chat: String) : AnalyticsScreen

data class ProfileEditScreenAnalytics(val profile: String) : AnalyticsScreen

data class ProfileOtherScreenAnalytics(val other: String) : AnalyticsScreen

data class ProfileSelfScreenAnalytics(val profile: String) : AnalyticsScreen

data class ProfileSettingsScreenAnalytics(val profile: String) : AnalyticsScreen

data class ProfileNotificationsScreenAnalytics(val profile: String) : AnalyticsScreen

data class ProfileCommentsScreenAnalytics(val profile: String) : AnalyticsScreen

data class UserThreadScreenAnalytics(val comments: String) : AnalyticsScreen

/**
 * profile defaults to ANALYTICS_CONSTANTS_SIGN, so SignScreenAnalytics() needs no argument, and
 * two such default instances are equal.
 */
data class SignScreenAnalytics(val profile: String = ANALYTICS_CONSTANTS_SIGN) : AnalyticsScreen

data class TagMainFeedScreenAnalytics(val main: String) : AnalyticsScreen

/**
 * Each Tag main screen takes its own wrapper around MainAnalyticsParam, so person, team and
 * tournament main views all carry a tagObjectId, each under its own type.
 */
data class TagCustomMainScreenAnalytics(val params: CustomMainAnalyticsParam) : AnalyticsScreen

data class TagCustomNewsScreenAnalytics(val customNewsAnalyticsParam: CustomNewsAnalyticsParam) : AnalyticsScreen

data class TagCustomPostsScreenAnalytics(val posts: String) : AnalyticsScreen

data class TagCustomBlogsScreenAnalytics(val blogs: String) : AnalyticsScreen

data class TagPersonMainScreenAnalytics(val params: PersonMainAnalyticsParam) : AnalyticsScreen

data class TagPersonNewsScreenAnalytics(val personNewsAnalyticsParam: PersonNewsAnalyticsParam) : AnalyticsScreen

data class TagPersonPostsScreenAnalytics(val posts: String) : AnalyticsScreen

data class TagPersonBlogsScreenAnalytics(val blogs: String) : AnalyticsScreen

data class TagPersonInformationScreenAnalytics(val info: String) : AnalyticsScreen

data class TagPersonCareerScreenAnalytics(val career: String) : AnalyticsScreen

data class TagPersonStatisticsScreenAnalytics(val stats: String) : AnalyticsScreen

/**
 * The person, team and tournament cost screens each carry their id in a field named value.
 */
data class TagPersonCostScreenAnalytics(val value: String) : AnalyticsScreen

data class TagTeamMainScreenAnalytics(val params: TeamMainAnalyticsParam) : AnalyticsScreen

data class TagTeamNewsScreenAnalytics(val teamNewsAnalyticsParam: TeamNewsAnalyticsParam) : AnalyticsScreen

data class TagTeamPostsScreenAnalytics(val posts: String) : AnalyticsScreen

data class TagTeamBlogsScreenAnalytics(val blogs: String) : AnalyticsScreen

data class TagTeamCalendarScreenAnalytics(val params: TeamCalendarAnalyticsParam) : AnalyticsScreen

data class TagTeamTableScreenAnalytics(val tag: TeamTableAnalyticsParam) : AnalyticsScreen

data class TagTeamLineUpScreenAnalytics(val param: TagTeamLineUpAnalyticsParam) : AnalyticsScreen

data class TagTeamLineUpStatisticsScreenAnalytics(val param: TagTeamLineUpStatisticsAnalyticsParam) : AnalyticsScreen

data class TagTeamLineUpBestScreenAnalytics(val param: TagTeamLineUpBestAnalyticsParam) : AnalyticsScreen

data class TagTeamTransferScreenAnalytics(val tag: TagTeamTransferParam) : AnalyticsScreen

data class TagTeamCostScreenAnalytics(val value: String) : AnalyticsScreen

data class TagTournamentMainScreenAnalytics(val params: TournamentMainAnalyticsParam) : AnalyticsScreen

data class TagTournamentNewsScreenAnalytics(val tournamentNewsAnalyticsParam: TournamentNewsAnalyticsParam) : AnalyticsScreen

data class TagTournamentPostsScreenAnalytics(val posts: String) : AnalyticsScreen

data class TagTournamentBlogsScreenAnalytics(val blogs: String) : AnalyticsScreen

data class TagTournamentCalendarScreenAnalytics(val params: TournamentCalendarAnalyticsParam) : AnalyticsScreen

data class TagTournamentStatisticsScreenAnalytics(val stats: String) : AnalyticsScreen

data class TagTournamentTableScreenAnalytics(val tag: TournamentTableAnalyticsParam) : AnalyticsScreen

data class TagTournamentTransferScreenAnalytics(val tag: TagTournamentTransferParam) : AnalyticsScreen

data class TagTournamentCostScreenAnalytics(val value: String) : AnalyticsScreen

/**
 * The only kind that requires two ids; both are plain Strings.
 */
data class CountryTournamentsScreenAnalytics(val countryId: String, val sportId: String) : AnalyticsScreen

data class InternationalTournamentsScreenAnalytics(val clubs: String) : AnalyticsScreen

data class NationalTeamTournamentsScreenAnalytics(val national: String) : AnalyticsScreen

data class TournamentsScreenAnalytics(val tournaments: String) : AnalyticsScreen

/**
 * The two paywall kinds differ in their param: one holds a placementId, the other a field named
 * paywall.
 */
data class PaywallScreenAnalytics(val param: PaywallAnalyticsParam) : AnalyticsScreen

data class CustomPaywallScreenAnalytics(val param: CustomPaywallAnalyticsParam) : AnalyticsScreen

data class OnboardingScreenAnalytics(val param: OnboardingAnalyticsParam) : AnalyticsScreen

data class NewOnboardingScreenAnalytics(val param: NewOnboardingAnalyticsParam) : AnalyticsScreen

data class AdvertisementScreenAnalytics(val param: AdvertisementAnalyticsParam) : AnalyticsScreen

data class ClubMainScreenAnalytics(val clubAnalyticsParam: ClubMainAnalyticsParam) : AnalyticsScreen
