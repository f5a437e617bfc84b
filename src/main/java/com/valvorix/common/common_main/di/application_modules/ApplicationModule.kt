/*
 * Builds, for each core and feature module, the dependencies object that module needs, by passing
 * components the caller already holds into an adapter class. The class has no fields, so nothing
 * is cached or shared between calls. Each method is a single expression that hands its arguments
 * to one adapter call. Data flows one way, from components into adapters, so the caller must build
 * components in an order where every argument already exists. For example, provideAdsModuleApi
 * needs an AdsComponent, and provideSubscriptionsModuleApi needs a CoreSubscriptionsApi and a
 * UserApi. All but three methods take a CommonUtilsApi: provideCommonUtilsDependencies and
 * provideCoreDatabaseDependencies need only the Context and plain values, and
 * provideRemoteSettingsDependencies needs only the FirebaseComponent.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.di.ComplaintsCoreModuleApi
import com.example.feature_search.di.SearchFeatureApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.di.AdminModuleApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.di.AdsModuleApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsModuleApi
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.di.ChatsModuleApi
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.di.CountriesModuleApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsModuleApi
import com.valvorix.common.common_bl.leagues.di.LeaguesApi
import com.valvorix.common.common_bl.leagues.di.LeaguesModuleApi
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.di.MainFeedModuleApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.di.MatchesModuleApi
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.di.PageModuleApi
import com.valvorix.common.common_bl.players.di.PlayersDependencies
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.di.SettingsDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsModuleApi
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableModuleApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.di.TeamsModuleApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_bl.transfers.di.TransfersModuleApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.di.UserModuleApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common_tool.di.CommonToolDependencies
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.di.CoreAdsModuleApi
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.di.AuthModuleDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_database.di.CoreDatabaseApi
import com.valvorix.core.core_database.di.DatabaseCoreDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.core.core_network.di.AppNetworkComponent
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsDependencies
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsApi
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsModuleApi
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature_chat.di.ChatFeatureApi
import com.valvorix.feature_chat_feed.di.ChatFeedFeatureApi
import com.valvorix.feature_post_editor.di.PostEditorFeatureApi
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamFeatureApi
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_matches.di.ClubMatchesFeatureApi
import com.valvorix.features.content.feature_content_core.di.ContentCoreApi
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreModuleApi
import com.valvorix.features.content.feature_content_news.di.ContentNewsFeatureApi
import com.valvorix.features.content.feature_content_poll.di.PollComponentDependencies
import com.valvorix.features.content.feature_content_post.di.ContentPostFeatureApi
import com.valvorix.features.feature_blog.di.BlogFeatureApi
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_comments.di.FeatureCommentsModuleApi
import com.valvorix.features.feature_rate_us.di.RateUsFeatureApi
import com.valvorix.features.feature_rate_us.di.RateUsModuleApi
import com.valvorix.features.feature_subscriptions.di.SubscriptionComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsFeatureApi
import com.valvorix.features.feed.feature_feed_post.di.FeedPostFeatureApi
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastFeatureApi
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_squad.di.MatchSquadFeatureApi
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsFeatureApi
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies as FeatureTournamentsDependencies
import com.valvorix.features.onboarding.di.OnboardingDependencies
import com.valvorix.features.tags.feature_tag_all_ranking.di.TagAllRankingDependencies
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.di.FirebaseDependencies
import com.valvorix.poll.di.PollComponent
import com.valvorix.poll.di.PollDependencies
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

/**
 * Every adapter receives its arguments by position, and the order often differs from the method's
 * own parameter order. Any change to an adapter's constructor must therefore be matched here
 * position by position. Several names recur with different types. settingsCoreApi is a
 * CoreSettingsExposedComponent, while settingsApi is a SettingsComponent. adsCoreApi is an
 * AdsComponent, while adsApi is an AdsApi. subscriptionsCoreApi is a ContentSubscriptionsComponent
 * in most methods but a CoreSubscriptionsApi in provideSubscriptionsModuleApi. Check the type
 * before moving an argument.
 */
class ApplicationModule {

    /**
     * The Context, utils and firebase components go to the adapter in the same order they arrive.
     * The caller must already hold a FirebaseComponent before building the common tool
     * dependencies.
     */
    fun provideCommonToolDependencies(
        context: Context,
        commonUtilsApi: CommonUtilsApi,
        firebaseApi: FirebaseComponent
    ): CommonToolDependencies = CommonToolDependenciesAdapter(
        context, commonUtilsApi, firebaseApi
    )

    /**
     * Along with provideCoreDatabaseDependencies, this is one of two providers that take no
     * component at all, so it can run before any component exists. appId and appName are both
     * String and are passed by position. Swapping them would still compile, so keep the order
     * context, appId, appName, appVersion.
     */
    fun provideCommonUtilsDependencies(
        context: Context,
        appId: String,
        appName: String,
        appVersion: Int,
    ): CommonUtilsDependencies = CommonUtilsDependenciesAdapter(
        context, appId, appName, appVersion
    )

    /**
     * The adapter order differs from the parameter order. A call with (commonUtils U, context C,
     * data D, firebase F) reaches the adapter as (C, D, U, F). Like the network, firebase and core
     * ads providers, it also takes the AppInitialData.
     */
    fun provideAnalyticsDependencies(
        commonUtilsApi: CommonUtilsApi,
        context: Context,
        appInitialData: AppInitialData,
        firebaseApi: FirebaseComponent,
    ): AnalyticsDependencies = AnalyticsDependenciesAdapter(
        context, appInitialData, commonUtilsApi, firebaseApi
    )

    /**
     * The declared return type is PostEditorFeatureApi, and all six parameters are forwarded. In
     * adapter order they become analytics, navigator, utils, user, settings and network.
     */
    fun providePostEditorFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
        networkCoreApi: CoreNetworkApi,
    ): PostEditorFeatureApi = PostEditorDependenciesAdapter(
        analyticsCoreApi, appNavigator, commonUtilsApi, userApi, settingsCoreApi, networkCoreApi
    )

    /**
     * Parameters arrive as (network, utils, settings) but reach the adapter as (utils, settings,
     * network). The returned UserModuleApi depends only on these three core components, not on any
     * other business module.
     */
    fun provideUserModuleApi(
        networkCoreApi: CoreNetworkApi,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): UserModuleApi = UserDependenciesAdapter(
        commonUtilsApi, settingsCoreApi, networkCoreApi
    )

    /**
     * The network component moves to the front: (utils, network, settings) reaches the adapter as
     * (network, utils, settings).
     */
    fun provideComplaintsCoreModuleApi(
        commonUtilsApi: CommonUtilsApi,
        coreNetworkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): ComplaintsCoreModuleApi = ComplaintsDependenciesAdapter(
        coreNetworkCoreApi, commonUtilsApi, settingsCoreApi
    )

    /**
     * The adapter receives only the CommonUtilsApi and the AnalyticsComponent, in that order. The
     * other parameters appear only in this method's signature.
     */
    fun provideFeatureContentCoreModuleApi(
        commonUtilsApi: CommonUtilsApi,
        commonMainDependencies: CommonMainDependencies,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
    ): FeatureContentCoreModuleApi = FeatureContentCoreDependenciesAdapter(
        commonUtilsApi, analyticsCoreApi
    )

    /**
     * All eight components are forwarded, but the last two swap places. adminApi arrives before
     * complaintsCoreApi yet is passed after it, and the navigator moves ahead of utils.
     */
    fun provideChatFeatureApi(
        analyticsCoreApi: AnalyticsComponent,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        chatsApi: ChatsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        adminApi: AdminApi,
        complaintsCoreApi: ComplaintsCoreApi,
    ): ChatFeatureApi = ChatDependenciesAdapter(
        analyticsCoreApi,
        appNavigator,
        commonUtilsApi,
        chatsApi,
        userApi,
        adsApi,
        complaintsCoreApi,
        adminApi
    )

    /**
     * All eight components are forwarded. Unlike provideChatFeatureApi, this takes discussions and
     * subscriptions but no admin or complaints component. discussionsApi is placed before adsApi
     * in the adapter call.
     */
    fun provideChatFeedFeatureApi(
        analyticsCoreApi: AnalyticsComponent,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        chatsApi: ChatsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        discussionsApi: DiscussionsApi,
        subscriptionsApi: SubscriptionsApi,
    ): ChatFeedFeatureApi = ChatFeedDependenciesAdapter(
        analyticsCoreApi,
        appNavigator,
        commonUtilsApi,
        chatsApi,
        userApi,
        discussionsApi,
        adsApi,
        subscriptionsApi
    )

    /**
     * The three core components are forwarded in the order they are declared. The result is the
     * ChatsModuleApi used at the business layer, distinct from the ChatsApi taken by the chat
     * screens.
     */
    fun provideChatsModuleApi(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): ChatsModuleApi = ChatsDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi
    )

    /**
     * All eight parameters are forwarded. Settings and network swap places, so (analytics,
     * network, settings, …) reaches the adapter as (analytics, settings, network, …).
     */
    fun provideSearchFeatureApi(
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsApi: AdsApi,
    ): SearchFeatureApi = SearchDependenciesAdapter(
        analyticsCoreApi,
        settingsCoreApi,
        networkCoreApi,
        commonUtilsApi,
        appNavigator,
        discussionsApi,
        userApi,
        adsApi
    )

    /**
     * The return type is the feature-level SubscriptionComponent, not the SubscriptionsModuleApi
     * built by provideSubscriptionsModuleApi. userApi moves from last place to second in the
     * adapter call.
     */
    fun provideSubscriptionComponent(
        subscriptionsApi: SubscriptionsApi,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
    ): SubscriptionComponent = FeatureSubscriptionsDependenciesAdapter(
        subscriptionsApi,
        userApi,
        commonUtilsApi,
        appNavigator,
        analyticsCoreApi
    )

    /**
     * The name says dependencies, but the declared result is FeedNewsFeatureApi. All fourteen
     * parameters are forwarded, including both the ad core component and the ads business
     * component. discussionsApi and subscriptionsApi are swapped relative to the parameter list.
     */
    fun provideFeedNewsDependencies(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        bestPostsApi: BestPostsApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
        discussionsApi: DiscussionsApi,
        adsApi: AdsApi,
        commentsApi: CommentsApi,
        adminApi: AdminApi,
        voteCoreApi: VoteCoreApi,
    ): FeedNewsFeatureApi = FeedNewsDependenciesAdapter(
        analyticsCoreApi,
        commonUtilsApi,
        adsCoreApi,
        networkCoreApi,
        settingsCoreApi,
        appNavigator,
        bestPostsApi,
        userApi,
        discussionsApi,
        subscriptionsApi,
        adsApi,
        commentsApi,
        adminApi,
        voteCoreApi
    )

    /**
     * (utils, settings, network) reaches the adapter as (network, utils, settings).
     */
    fun provideCountriesModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): CountriesModuleApi = CountriesDependenciesAdapter(
        networkCoreApi, commonUtilsApi, settingsCoreApi
    )

    /**
     * All twelve parameters are forwarded. It needs both VoteCoreApi and ComplaintsCoreApi, so
     * those modules must be built before the comments feature. commentsApi is the CommentsApi
     * business component and stays in last position.
     */
    fun provideFeatureCommentsModuleApi(
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsCoreApi,
        commonUtilsApi: CommonUtilsApi,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
        commentsApi: CommentsApi,
    ): FeatureCommentsModuleApi = FeatureCommentsDependenciesAdapter(
        analyticsCoreApi,
        commonUtilsApi,
        adsCoreApi,
        voteCoreApi,
        complaintsCoreApi,
        networkCoreApi,
        settingsCoreApi,
        appNavigator,
        adsApi,
        userApi,
        adminApi,
        commentsApi
    )

    /**
     * All eight parameters are forwarded. Onboarding takes the feature-level SettingsComponent and
     * the remote settings component rather than the core settings one. remoteSettingsCoreApi,
     * declared last, is passed fourth.
     */
    fun provideOnboardingDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        userApi: UserApi,
        analyticsCoreApi: AnalyticsComponent,
        settingsApi: SettingsComponent,
        subscriptionsApi: SubscriptionsApi,
        authCoreApi: AuthDependencies,
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
    ): OnboardingDependencies = OnboardingDependenciesAdapter(
        analyticsCoreApi,
        appNavigator,
        commonUtilsApi,
        remoteSettingsCoreApi,
        userApi,
        settingsApi,
        subscriptionsApi,
        authCoreApi
    )

    /**
     * (utils, settings, network) reaches the adapter as (network, utils, settings), the same
     * reshuffle as provideCountriesModuleApi.
     */
    fun provideBestPostsModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): BestPostsModuleApi = BestPostsDependenciesAdapter(
        networkCoreApi, commonUtilsApi, settingsCoreApi
    )

    /**
     * The three core components are forwarded in their declared order.
     */
    fun provideDiscussionsModuleApi(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): DiscussionsModuleApi = DiscussionsDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi
    )

    /**
     * This builds the profile dependencies and is the widest list here: 25 parameters, all
     * forwarded. It is the only provider that receives the Cicerone NavigatorHolder and Router.
     * ProfileTabNavigation reaches only this provider and auth. commentsApi is the
     * CommentsComponent and commentsModuleApi is the CommentsApi, which is the reverse of what the
     * names suggest, so check types when editing.
     */
    fun provideUserDependencies(
        context: Context,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsApi,
        commentsApi: CommentsComponent,
        commentsModuleApi: CommentsApi,
        authCoreApi: AuthDependencies,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        profileTabNavigation: ProfileTabNavigation,
        navigatorHolder: NavigatorHolder,
        router: Router,
        appNavigator: AppNavigator,
        complaintsCoreApi: ComplaintsCoreApi,
        subscriptionsCoreApi: ContentSubscriptionsComponent,
        languagesProvider: LanguageSettingsProvider,
        discussionsApi: DiscussionsApi,
        countriesApi: CountriesApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
        adminApi: AdminApi,
        settingsApi: SettingsComponent,
        firebaseApi: FirebaseComponent,
        chatsApi: ChatsApi,
    ): ProfileDependencies = ProfileDependenciesAdapter(
        context,
        commonUtilsApi,
        subscriptionsCoreApi,
        analyticsCoreApi,
        adsCoreApi,
        firebaseApi,
        networkCoreApi,
        settingsCoreApi,
        complaintsCoreApi,
        authCoreApi,
        settingsApi,
        commentsApi,
        voteCoreApi,
        profileTabNavigation,
        navigatorHolder,
        router,
        appNavigator,
        languagesProvider,
        discussionsApi,
        countriesApi,
        commentsModuleApi,
        userApi,
        subscriptionsApi,
        adminApi,
        chatsApi
    )

    /**
     * This is the only provider besides provideCoreDatabaseDependencies with a single parameter,
     * and the only one that needs the FirebaseComponent and nothing else.
     */
    fun provideRemoteSettingsDependencies(firebaseApi: FirebaseComponent): RemoteSettingsDependencies =
        RemoteSettingsDependenciesAdapter(firebaseApi)

    /**
     * The argument order is fully reversed: (utils, settings, network) reaches the adapter as
     * (network, settings, utils).
     */
    fun providePollDependencies(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): PollDependencies = PollDependenciesAdapter(
        networkCoreApi, settingsCoreApi, commonUtilsApi
    )

    /**
     * The name says ModuleApi, but the declared result is PostsDependencies. (utils, settings,
     * network) reaches the adapter as (utils, network, settings).
     */
    fun providePostsModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): PostsDependencies = PostsDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi
    )

    /**
     * Unlike most data modules, matches also take the CoreDatabaseApi, so the database component
     * must be built first. All four arguments keep their declared order.
     */
    fun provideMatchesModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
        databaseCoreApi: CoreDatabaseApi,
    ): MatchesModuleApi = MatchesDependenciesAdapter(
        commonUtilsApi, settingsCoreApi, networkCoreApi, databaseCoreApi
    )

    /**
     * The result type here is the business-layer TournamentsDependencies. The feature-layer type
     * with the same simple name is imported under the alias FeatureTournamentsDependencies and is
     * built by the next method. Settings and network swap places in the adapter call.
     */
    fun provideTournamentsDependencies(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
        databaseCoreApi: CoreDatabaseApi,
    ): TournamentsDependencies = TournamentsDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi, databaseCoreApi
    )

    /**
     * The tournaments screens read tournaments from the network and take countries, user,
     * subscription and banner ad interactors.
     */
    fun provideFeatureTournamentsDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        adsApi: AdsApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
        countriesApi: CountriesApi,
    ): FeatureTournamentsDependencies = FeatureTournamentsDependenciesAdapter(
        analyticsCoreApi,
        appNavigator,
        commonUtilsApi,
        networkCoreApi,
        settingsCoreApi,
        adsCoreApi,
        adsApi,
        userApi,
        subscriptionsApi,
        countriesApi,
    )

    /**
     * The adapter is SubscriptionsDependenciesAdapter, not the
     * SubscriptionsModuleDependenciesAdapter used by provideSubscriptionsModuleApi. It needs a
     * UserApi, so the user module must exist before core subscriptions. (utils, remote, settings,
     * user) reaches the adapter as (remote, settings, utils, user).
     */
    fun provideCoreSubscriptionsModuleApi(
        commonUtilsApi: CommonUtilsApi,
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        userApi: UserApi,
    ): CoreSubscriptionsModuleApi = SubscriptionsDependenciesAdapter(
        remoteSettingsCoreApi, settingsCoreApi, commonUtilsApi, userApi
    )

    /**
     * The argument order is reversed: (utils, network, settings) reaches the adapter as (settings,
     * network, utils).
     */
    fun provideContentSubscriptionsDependencies(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): ContentSubscriptionsDependencies =
        ContentSubscriptionsDependenciesAdapter(
            settingsCoreApi, networkCoreApi, commonUtilsApi
        )

    /**
     * This uses the same reversal as provideContentSubscriptionsDependencies: (utils, network,
     * settings) reaches the adapter as (settings, network, utils). Comments, feed, poll and
     * content providers all take the resulting VoteCoreApi.
     */
    fun provideVoteCoreDependencies(
        commonUtilsApi: CommonUtilsApi,
        coreNetworkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): VoteCoreDependencies = VoteCoreDependenciesAdapter(
        settingsCoreApi, coreNetworkCoreApi, commonUtilsApi
    )

    /**
     * (utils, settings, network) reaches the adapter as (utils, network, settings).
     */
    fun provideTableModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): TableModuleApi = TableDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi
    )

    /**
     * This uses the same reshuffle as provideTableModuleApi: (utils, settings, network) reaches
     * the adapter as (utils, network, settings).
     */
    fun provideTransfersModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): TransfersModuleApi = TransfersDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi
    )

    /**
     * The name says CommentsApi, but the declared result is CommentsDependencies. (network, utils,
     * settings) reaches the adapter as (utils, settings, network).
     */
    fun provideCommentsApi(
        networkCoreApi: CoreNetworkApi,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): CommentsDependencies = CommentsDependenciesAdapter(
        commonUtilsApi, settingsCoreApi, networkCoreApi
    )

    /**
     * (utils, settings, network) reaches the adapter as (network, settings, utils).
     */
    fun provideTeamsModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): TeamsModuleApi = TeamsDependenciesAdapter(
        networkCoreApi, settingsCoreApi, commonUtilsApi
    )

    /**
     * The adapter receives only the utils and network components, in that order.
     */
    fun provideLeaguesModuleApi(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
    ): LeaguesModuleApi = LeaguesDependenciesAdapter(
        commonUtilsApi, networkCoreApi
    )

    /**
     * Two settings providers exist. This one returns SettingsDependencies through
     * AppSettingsDependenciesAdapter. provideCoreSettingsDependencies returns
     * CoreSettingsDependencies through SettingsDependenciesAdapter, so check which adapter name
     * belongs to which. The Context moves from last to first.
     */
    fun provideSettingsDependencies(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
        context: Context,
    ): SettingsDependencies = AppSettingsDependenciesAdapter(
        context, commonUtilsApi,
        settingsCoreApi, remoteSettingsCoreApi, networkCoreApi
    )

    /**
     * (utils, settings, network) reaches the adapter as (utils, network, settings).
     */
    fun provideMainFeedModuleApi(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi
    ): MainFeedModuleApi = MainFeedDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi
    )

    /**
     * The declared result is a NewsComponent. The argument order is the same reshuffle as
     * provideMainFeedModuleApi.
     */
    fun provideNewsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): NewsComponent = NewsDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi
    )

    /**
     * Auth receives the ProfileTabNavigation and the application Context. The adapter order is
     * utils, firebase, analytics, network, core settings, tab navigation, navigator, Context, user
     * and subscriptions.
     */
    fun provideAuthModuleDependencies(
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        profileTabNavigation: ProfileTabNavigation,
        userApi: UserApi,
        appNavigator: AppNavigator,
        applicationContext: Context,
        subscriptionsApi: SubscriptionsApi,
        settingsApi: SettingsComponent,
        firebaseApi: FirebaseComponent,
    ): AuthModuleDependencies = AuthDependenciesAdapter(
        commonUtilsApi,
        firebaseApi,
        analyticsCoreApi,
        networkCoreApi,
        settingsCoreApi,
        profileTabNavigation,
        appNavigator,
        applicationContext,
        userApi,
        subscriptionsApi
    )

    /**
     * All seven parameters are forwarded. The core ads module needs the SubscriptionsApi and
     * SettingsComponent, so those must be built before ads. Settings and remote settings swap
     * places, with remote settings passed third.
     */
    fun provideCoreAdsModuleApi(
        context: Context,
        appInitialData: AppInitialData,
        settingsCoreApi: CoreSettingsExposedComponent,
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
        commonUtilsApi: CommonUtilsApi,
        subscriptionsApi: SubscriptionsApi,
        settingsApi: SettingsComponent,
    ): CoreAdsModuleApi = AdsCoreDependenciesAdapter(
        context,
        appInitialData,
        remoteSettingsCoreApi,
        settingsCoreApi,
        commonUtilsApi,
        subscriptionsApi,
        settingsApi
    )

    /**
     * All seven parameters are forwarded. subscriptionsCoreApi here is a CoreSubscriptionsApi, so
     * the core subscriptions component must already exist. settingsApi, declared fourth, is passed
     * second.
     */
    fun provideSubscriptionsModuleApi(
        subscriptionsCoreApi: CoreSubscriptionsApi,
        commonUtilsApi: CommonUtilsApi,
        userApi: UserApi,
        settingsApi: SettingsComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
        analyticsCoreApi: AnalyticsComponent,
    ): SubscriptionsModuleApi = SubscriptionsModuleDependenciesAdapter(
        subscriptionsCoreApi,
        settingsApi,
        commonUtilsApi,
        userApi,
        settingsCoreApi,
        remoteSettingsCoreApi,
        analyticsCoreApi
    )

    /**
     * The Context, language provider and utils go to the adapter unchanged in order. The same
     * LanguageSettingsProvider type is also taken by provideUserDependencies.
     */
    fun provideCoreSettingsDependencies(
        context: Context,
        languagesProvider: LanguageSettingsProvider,
        commonUtilsApi: CommonUtilsApi,
    ): CoreSettingsDependencies = SettingsDependenciesAdapter(
        context, languagesProvider, commonUtilsApi
    )

    /**
     * This needs the AdsComponent from core ads, so core ads must be built first. All four
     * arguments keep their declared order.
     */
    fun provideAdsModuleApi(
        commonUtilsApi: CommonUtilsApi,
        adsCoreApi: AdsComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        context: Context,
    ): AdsModuleApi = AdsDependenciesAdapter(
        commonUtilsApi, adsCoreApi, settingsCoreApi, context
    )

    /**
     * The declared result is AppNetworkComponent, while other providers consume a CoreNetworkApi.
     * The order is rotated: (push, context, utils, data) reaches the adapter as (data, push,
     * utils, context).
     */
    fun provideAppNetworkComponent(
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        context: Context,
        commonUtilsApi: CommonUtilsApi,
        appInitialData: AppInitialData,
    ): AppNetworkComponent = CoreNetworkDependenciesAdapter(
        appInitialData,
        appPushSubscriptionsSettings,
        commonUtilsApi,
        context
    )

    /**
     * All twenty parameters are forwarded. This is the only provider here that takes LeaguesApi,
     * and it also takes the rate-us, poll, matches and auth components. bestPostsApi and
     * discussionsApi swap places, and adminApi moves ahead of userApi in the adapter call.
     */
    fun provideFeedMainDependencies(
        networkCoreApi: CoreNetworkApi,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        bestPostsApi: BestPostsApi,
        userApi: UserApi,
        rateUsApi: RateUsFeatureApi,
        adsApi: AdsApi,
        matchesApi: MatchesApi,
        authCoreApi: AuthDependencies,
        subscriptionsApi: SubscriptionsApi,
        pollApi: PollComponent,
        commentsApi: CommentsApi,
        voteCoreApi: VoteCoreApi,
        adminApi: AdminApi,
        leaguesApi: LeaguesApi,
    ): FeatureFeedMainDependencies = FeedMainDependenciesAdapter(
        analyticsCoreApi,
        commonUtilsApi,
        adsCoreApi,
        complaintsCoreApi,
        networkCoreApi,
        settingsCoreApi,
        appNavigator,
        bestPostsApi,
        discussionsApi,
        rateUsApi,
        adsApi,
        matchesApi,
        adminApi,
        userApi,
        authCoreApi,
        subscriptionsApi,
        pollApi,
        commentsApi,
        voteCoreApi,
        leaguesApi
    )

    /**
     * All fourteen parameters are forwarded. Analytics moves to the front and the ad core
     * component to second place. The tail from appNavigator to adsApi keeps its declared order.
     */
    fun provideFeedPostDependencies(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        voteCoreApi: VoteCoreApi,
        adminApi: AdminApi,
        userApi: UserApi,
        authCoreApi: AuthDependencies,
        subscriptionsApi: SubscriptionsApi,
        adsApi: AdsApi,
    ): FeedPostFeatureApi = FeedPostDependenciesAdapter(
        analyticsCoreApi,
        adsCoreApi,
        commonUtilsApi,
        complaintsCoreApi,
        networkCoreApi,
        settingsCoreApi,
        appNavigator,
        discussionsApi,
        voteCoreApi,
        adminApi,
        userApi,
        authCoreApi,
        subscriptionsApi,
        adsApi
    )

    /**
     * All fourteen parameters are forwarded. The match centre takes both content subscriptions and
     * the SubscriptionsApi, and it also needs the database component. adsApi, declared ninth, is
     * passed seventh, ahead of the database and content subscriptions.
     */
    fun provideMatchCenterDependencies(
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        databaseCoreApi: CoreDatabaseApi,
        contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
        adsApi: AdsApi,
        matchesApi: MatchesApi,
        countriesApi: CountriesApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
        tournamentsApi: TournamentsApi,
    ): MatchCenterDependencies = MatchCenterDependenciesAdapter(
        analyticsCoreApi,
        commonUtilsApi,
        settingsCoreApi,
        networkCoreApi,
        appNavigator,
        discussionsApi,
        adsApi,
        databaseCoreApi,
        contentSubscriptionsCoreApi,
        matchesApi,
        countriesApi,
        userApi,
        subscriptionsApi,
        tournamentsApi
    )

    /**
     * The blog shows its posts through the posts feed, which has its own dependencies; the
     * components given here are not passed on.
     */
    fun provideBlogFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsCoreApi,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        adminApi: AdminApi,
        userApi: UserApi,
    ): BlogFeatureApi = BlogDependenciesAdapter()

    /**
     * Admin takes only network and utils, forwarded in order. Chat, comments, feed, content and
     * match home providers all take the resulting AdminApi.
     */
    fun provideAdminDependencies(
        networkCoreApi: CoreNetworkApi,
        commonUtilsApi: CommonUtilsApi,
    ): AdminModuleApi = AdminDependenciesAdapter(
        networkCoreApi,
        commonUtilsApi
    )

    /**
     * This takes only the Context, so database dependencies can be built before any other
     * component.
     */
    fun provideCoreDatabaseDependencies(
        context: Context,
    ): DatabaseCoreDependencies = DatabaseDependenciesAdapter(context)

    /**
     * commonToolApi is typed as ShareDependencies, not CommonToolDependencies. All six parameters
     * are forwarded, with matchesApi moved ahead of commonToolApi.
     */
    fun provideMatchHeaderDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        commonToolApi: ShareDependencies,
        matchesApi: MatchesApi,
        analyticsCoreApi: AnalyticsComponent,
    ): MatchHeaderDependencies = MatchHeaderDependenciesAdapter(
        commonUtilsApi,
        appNavigator,
        networkCoreApi,
        matchesApi,
        commonToolApi,
        analyticsCoreApi,
    )

    /**
     * All nine parameters are forwarded. Squad needs TeamsApi and both settings types. The
     * navigator moves ahead of utils, and settings ahead of network.
     */
    fun provideMatchSquadDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsApi: AdsApi,
        teamsApi: TeamsApi,
        settingsApi: SettingsComponent,
        analyticsCoreApi: AnalyticsComponent,
        commonToolApi: ShareDependencies,
    ): MatchSquadFeatureApi = MatchSquadDependenciesAdapter(
        appNavigator,
        commonUtilsApi,
        settingsCoreApi,
        networkCoreApi,
        adsApi,
        teamsApi,
        settingsApi,
        analyticsCoreApi,
        commonToolApi,
    )

    /**
     * All eleven parameters are forwarded. Only the first two change places: the navigator comes
     * before utils. The rest keep their declared order.
     */
    fun provideMatchTableDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        matchesApi: MatchesApi,
        tournamentsApi: TournamentsApi,
        adsApi: AdsApi,
        settingsApi: SettingsComponent,
        tableApi: TableApi,
        analyticsCoreApi: AnalyticsComponent,
        commonToolApi: ShareDependencies,
    ): MatchTableDependencies = MatchTableDependenciesAdapter(
        appNavigator,
        commonUtilsApi,
        networkCoreApi,
        settingsCoreApi,
        matchesApi,
        tournamentsApi,
        adsApi,
        settingsApi,
        tableApi,
        analyticsCoreApi,
        commonToolApi,
    )

    /**
     * The declared result is FeatureMatchHomeDependencies, built by MatchHomeDependenciesAdapter.
     * All fifteen parameters are forwarded. authCoreApi moves ahead of userApi, and settingsApi
     * ahead of analyticsCoreApi.
     */
    fun provideMatchHomeDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        pageApi: PageApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
        adsApi: AdsApi,
        adminApi: AdminApi,
        complaintsCoreApi: ComplaintsCoreApi,
        userApi: UserApi,
        authCoreApi: AuthDependencies,
        analyticsCoreApi: AnalyticsComponent,
        settingsApi: SettingsComponent,
        commonToolApi: ShareDependencies,
        chatsApi: ChatsApi,
    ): FeatureMatchHomeDependencies = MatchHomeDependenciesAdapter(
        appNavigator,
        commonUtilsApi,
        networkCoreApi,
        settingsCoreApi,
        pageApi,
        contentSubscriptionsCoreApi,
        adsApi,
        adminApi,
        complaintsCoreApi,
        authCoreApi,
        userApi,
        settingsApi,
        analyticsCoreApi,
        commonToolApi,
        chatsApi,
    )

    /**
     * The navigator and utils swap places, and ads and table keep their order.
     */
    fun provideTagAllRankingDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        tableApi: TableApi,
    ): TagAllRankingDependencies = TagAllRankingDependenciesAdapter(
        appNavigator,
        commonUtilsApi,
        adsApi,
        tableApi
    )

    /**
     * All ten parameters are forwarded. Analytics, declared eighth, is passed first. The last two
     * are swapped, with content subscriptions before the database component.
     */
    fun provideMatchMainDependencies(
        discussionsApi: DiscussionsApi,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        userApi: UserApi,
        matchesApi: MatchesApi,
        commonToolApi: ShareDependencies,
        pageApi: PageApi,
        analyticsCoreApi: AnalyticsComponent,
        databaseCoreApi: CoreDatabaseApi,
        contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
    ): MatchMainDependencies = MatchMainDependenciesAdapter(
        analyticsCoreApi,
        appNavigator,
        commonUtilsApi,
        userApi,
        discussionsApi,
        matchesApi,
        commonToolApi,
        pageApi,
        contentSubscriptionsCoreApi,
        databaseCoreApi,
    )

    /**
     * All six parameters are forwarded. Only the navigator and utils swap places.
     */
    fun provideMatchBroadcastDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsApi: AdsApi,
        analyticsCoreApi: AnalyticsComponent,
    ): MatchBroadcastFeatureApi = MatchBroadcastDependenciesAdapter(
        appNavigator,
        commonUtilsApi,
        networkCoreApi,
        settingsCoreApi,
        adsApi,
        analyticsCoreApi,
    )

    /**
     * The declared result is PlayersDependencies. The four arguments, including the AdsComponent,
     * keep their declared order.
     */
    fun providePlayerDependencies(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
    ): PlayersDependencies = PlayersDependenciesAdapter(
        commonUtilsApi, networkCoreApi, settingsCoreApi, adsCoreApi
    )

    /**
     * The name says dependencies, but the declared result is PageModuleApi. All three arguments
     * keep their order.
     */
    fun providePageDependencies(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
    ): PageModuleApi = PageDependenciesAdapter(
        commonUtilsApi, settingsCoreApi, networkCoreApi
    )

    /**
     * All eighteen parameters are forwarded. featureCommentsApi and commentsApi are both
     * CommentsComponent, passed seventh and ninth. Swapping them would compile without error, so
     * match positions by name. commentApi is the separate CommentsApi, and featureSubscriptionsApi
     * is a ContentSubscriptionsComponent despite its name.
     */
    fun providePollComponentDependencies(
        voteCoreApi: VoteCoreApi,
        featureContentCoreApi: ContentCoreApi,
        featureSubscriptionsApi: ContentSubscriptionsComponent,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        featureCommentsApi: CommentsComponent,
        commentsApi: CommentsComponent,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        bestPostsApi: BestPostsApi,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
        commentApi: CommentsApi,
        pollApi: PollComponent,
    ): PollComponentDependencies = ContentPollDependenciesAdapter(
        analyticsCoreApi,
        adsCoreApi,
        commonUtilsApi,
        featureSubscriptionsApi,
        voteCoreApi,
        complaintsCoreApi,
        featureCommentsApi,
        featureContentCoreApi,
        commentsApi,
        settingsCoreApi,
        networkCoreApi,
        appNavigator,
        bestPostsApi,
        adsApi,
        userApi,
        adminApi,
        commentApi,
        pollApi,
    )

    /**
     * The parameters and adapter order match providePollComponentDependencies without the trailing
     * pollApi, so the same care applies to the two CommentsComponent arguments in seventh and
     * ninth position. All seventeen are forwarded.
     */
    fun provideContentPostDependencies(
        voteCoreApi: VoteCoreApi,
        featureContentCoreApi: ContentCoreApi,
        featureSubscriptionsApi: ContentSubscriptionsComponent,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        featureCommentsApi: CommentsComponent,
        commentsApi: CommentsComponent,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        bestPostsApi: BestPostsApi,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
        commentApi: CommentsApi,
    ): ContentPostFeatureApi = ContentPostDependenciesAdapter(
        analyticsCoreApi,
        adsCoreApi,
        commonUtilsApi,
        featureSubscriptionsApi,
        voteCoreApi,
        complaintsCoreApi,
        featureCommentsApi,
        featureContentCoreApi,
        commentsApi,
        settingsCoreApi,
        networkCoreApi,
        appNavigator,
        bestPostsApi,
        adsApi,
        userApi,
        adminApi,
        commentApi,
    )

    /**
     * All six parameters are forwarded. The navigator comes before utils, and the
     * ShareDependencies argument stays last.
     */
    fun provideMatchStatisticsDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        adsApi: AdsApi,
        analyticsCoreApi: AnalyticsComponent,
        commonToolApi: ShareDependencies,
    ): MatchStatisticsFeatureApi = MatchStatisticsDependenciesAdapter(
        appNavigator,
        commonUtilsApi,
        networkCoreApi,
        adsApi,
        analyticsCoreApi,
        commonToolApi
    )

    /**
     * All fifteen parameters are forwarded. Here the two CommentsComponent arguments sit next to
     * each other in sixth and seventh position, so swapping them would not be caught by the
     * compiler. settingsCoreApi moves behind them.
     */
    fun provideContentNewsDependencies(
        featureContentCoreApi: ContentCoreApi,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,
        featureCommentsApi: CommentsComponent,
        commentsApi: CommentsComponent,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
        commentApi: CommentsApi,
    ): ContentNewsFeatureApi = ContentNewsDependenciesAdapter(
        analyticsCoreApi,
        adsCoreApi,
        commonUtilsApi,
        featureContentCoreApi,
        networkCoreApi,
        featureCommentsApi,
        commentsApi,
        settingsCoreApi,
        voteCoreApi,
        complaintsCoreApi,
        appNavigator,
        adsApi,
        userApi,
        adminApi,
        commentApi,
    )

    /**
     * The declared result is RateUsModuleApi, while the feed providers consume a RateUsFeatureApi.
     * The arguments keep their declared order.
     */
    fun provideRateUsDependencies(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        analyticsCoreApi: AnalyticsComponent,
    ): RateUsModuleApi = RateUsDependenciesAdapter(
        commonUtilsApi, settingsCoreApi, analyticsCoreApi
    )

    /**
     * The order is rotated: (data, context, utils) reaches the adapter as (context, utils, data).
     */
    fun provideFirebaseDependencies(
        appInitialData: AppInitialData,
        context: Context,
        commonUtilsApi: CommonUtilsApi,
    ): FirebaseDependencies = FirebaseDependenciesAdapter(
        context, commonUtilsApi, appInitialData
    )

    /**
     * The adapter receives analytics, navigator, utils, discussions, user and subscriptions, in
     * that order.
     */
    fun provideClubAppTeamDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
        adsApi: AdsApi,
        discussionsApi: DiscussionsApi,
        subscriptionsApi: SubscriptionsApi,
    ): ClubAppTeamFeatureApi = ClubAppTeamDependenciesAdapter(
        analyticsCoreApi,
        appNavigator,
        commonUtilsApi,
        discussionsApi,
        userApi,
        subscriptionsApi,
    )

    /**
     * All fifteen parameters are forwarded. subscriptionsCoreApi is a
     * ContentSubscriptionsComponent and is passed after pageApi. teamsApi moves ahead of
     * discussionsApi, and settingsApi stays last.
     */
    fun provideClubMatchesFeatureDependencies(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        subscriptionsCoreApi: ContentSubscriptionsComponent,
        pageApi: PageApi,
        matchesApi: MatchesApi,
        tableApi: TableApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        teamsApi: TeamsApi,
        subscriptionsApi: SubscriptionsApi,
        settingsApi: SettingsComponent,
    ): ClubMatchesFeatureApi = ClubMatchesDependenciesAdapter(
        commonUtilsApi,
        analyticsCoreApi,
        appNavigator,
        settingsCoreApi,
        adsCoreApi,
        pageApi,
        subscriptionsCoreApi,
        matchesApi,
        tableApi,
        teamsApi,
        discussionsApi,
        userApi,
        adsApi,
        subscriptionsApi,
        settingsApi,
    )

    /**
     * All twenty parameters are forwarded, and no network component is taken. The club feed
     * instead takes the posts, news and main feed components. The adapter starts with discussions,
     * matches and ads, and the last two swap places, with commentApi passed before voteCoreApi.
     */
    fun provideClubFeedDependencies(
        commonUtilsApi: CommonUtilsApi,
        postsApi: PostsComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        appNavigator: AppNavigator,
        matchesApi: MatchesApi,
        newsApi: NewsApi,
        mainFeedApi: MainFeedApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsCoreApi: AdsComponent,
        adsApi: AdsApi,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        rateUsApi: RateUsFeatureApi,
        adminApi: AdminApi,
        authCoreApi: AuthDependencies,
        subscriptionsApi: SubscriptionsApi,
        pollApi: PollComponent,
        voteCoreApi: VoteCoreApi,
        commentApi: CommentsApi,
    ): ClubFeedDependencies = ClubFeedDependenciesAdapter(
        discussionsApi,
        matchesApi,
        adsApi,
        postsApi,
        newsApi,
        mainFeedApi,
        userApi,
        commonUtilsApi,
        settingsCoreApi,
        appNavigator,
        adsCoreApi,
        analyticsCoreApi,
        complaintsCoreApi,
        rateUsApi,
        adminApi,
        authCoreApi,
        subscriptionsApi,
        pollApi,
        commentApi,
        voteCoreApi,
    )
}
