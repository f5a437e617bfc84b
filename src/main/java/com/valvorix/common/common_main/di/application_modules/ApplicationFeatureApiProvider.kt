/*
 * Builds the dependency objects that the tag-screen features and the main feed ask for, by wiring
 * each feature's dependency interface to the shared application components passed in as arguments.
 * Each provide method takes core and domain components as parameters and returns an anonymous
 * object. Every member of that object either returns one of those parameters or forwards to a
 * method or property on one of them. Nothing is resolved when the object is built: each forwarding
 * body runs again on every call, so a feature always gets whatever the source component returns at
 * that moment. The class keeps no state, and the provide methods never call each other, so they
 * can be used in any order and any number of times.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.leagues.di.LeaguesApi
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetPlayerTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagMatchesUseCase
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesStatsInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.players.di.PlayersComponent
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayerAwardsRepository
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository
import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository
import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository
import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.core.core_network.source.CoreNetworkSource
import com.valvorix.core.core_network.source.NetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature_tag_custom_tab.di.CustomTabDependencies
import com.valvorix.feature_tags_main_feed.di.FeatureSubscriptionsDependencies
import com.valvorix.features.content.feature_content_core.di.ContentCoreApi
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.tags.feature_tag_career.di.CareerDependencies
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureApi
import com.valvorix.features.tags.feature_tag_matches.di.MatchesTagFeatureApi
import com.valvorix.features.tags.feature_tag_squad.di.SquadDependencies
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsTagFeatureApi
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tag_transfers.di.TransfersTagFeatureApi
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies
import com.valvorix.poll.di.PollComponent
import com.valvorix.poll.domain.VotePollUseCase

/**
 * Has no constructor parameters and no fields, so any single instance can serve every feature.
 * Each returned object depends only on the arguments of the call that made it, and it keeps those
 * arguments reachable for as long as the feature holds the object.
 */
class ApplicationFeatureApiProvider {

    /**
     * Assembles the matches-tag dependencies. The sources are matchesApi for favourites, team
     * filters, tag matches and stats; adsApi and adsCoreApi for banners, the teaser, ad delegates
     * and the ads manager; pageApi for the share link; and the common utilities for mediator,
     * resources and dates. The anonymous object captures these parameters and reads from them only
     * when one of its members is called.
     */
    fun provideMatchesTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        adsApi: AdsApi,
        pageApi: PageApi,
        matchesApi: MatchesApi,
        commonToolApi: ShareDependencies,
    ): MatchesTagFeatureApi = object : MatchesTagFeatureApi {
        // Saving, removing and reading favourite-match info all resolve through the same
        // matchesApi argument, so passing a different MatchesApi switches all three together. The
        // main-feed and table objects wire these three members the same way.
        override fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor = matchesApi.saveFavoriteMatchesInfoInteractor()

        override fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor = matchesApi.removeFavoriteMatchesInfoInteractor()

        override fun teamFiltersInteractor(): GetTeamFiltersInteractor = matchesApi.teamFiltersInteractor()

        override fun tagMatchesUseCase(): GetTagMatchesUseCase = matchesApi.tagMatchesUseCase()

        override fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor = matchesApi.favoriteMatchesInfoInteractor()

        override fun matchesInteractor(): GetMatchesInteractor = matchesApi.matchesInteractor()

        override fun matchesStatsInfoInteractor(): MatchesStatsInfoInteractor = matchesApi.matchesStatsInfoInteractor()

        // The teaser ad comes from the domain-level adsApi. The ad delegates and the ads manager
        // further down come from the core-level adsCoreApi, so callers must supply both arguments.
        override fun teaserAdInteractor(): GetTeaserAdInteractor = adsApi.teaserAdInteractor()

        override fun pageShareLinkInteractor(): PageShareLinkInteractor = pageApi.pageShareLinkInteractor()

        // Shared utilities are read as properties of commonUtilsApi rather than called as methods.
        // The feature therefore receives whatever that property yields at the moment of each call,
        // and this object adds no caching of its own.
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        // Returns the appNavigator argument itself rather than taking a navigator from any
        // component.
        override fun appNavigator(): AppNavigator = appNavigator

        override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()

        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        // adsDelegatesProvider is a method call on adsCoreApi, while adsManager below is a
        // property read on the same component. Each form follows how AdsComponent declares that
        // member.
        override fun adsDelegatesProvider(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()

        // The capture register is the share component's shareInteractor property. That property's
        // type has to fit ScreenWidgetsCaptureRegister for this override to compile. Every other
        // object here that exposes a capture register reads the same property.
        override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor

        override fun adsManager(): AdsManager = adsCoreApi.adsManager
    }

    /**
     * Wires the career tag. Career entries come through tagCareerNetworkSource on the network
     * component, and the CareerInteractor comes from playersApi. Banners, date formatting, result
     * handling and sharing come from the shared components.
     */
    fun provideCareerTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        adsApi: AdsApi,
        navigator: AppNavigator,
        commonToolApi: ShareDependencies,
        playersApi: PlayersComponent,
    ): CareerDependencies = object : CareerDependencies {
        override fun appNavigator(): AppNavigator = navigator

        // networkCoreApi is asked again on every call, because this object does not cache the
        // source it hands out.
        override fun tagCareerNetworkSource(): TagCareerNetworkSource = networkCoreApi.tagCareerNetworkSource()

        // The ResultCatcher member is filled from the commonUtilsApi property named resultHandler.
        // The custom-tab and header objects expose the same property under the member name
        // resultHandler().
        override fun resultCatcher(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()

        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        override fun adsDelegatesProvider(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()

        override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor

        // The CareerInteractor comes from playersApi.provideCreditsUseCase(). The main-feed object
        // uses the same call, so both features take career data from one PlayersComponent method.
        override fun careerInteractor(): CareerInteractor = playersApi.provideCreditsUseCase()
    }

    /**
     * Wires the cost tag. Three separate network sources cover person, tournament and team cost.
     * The object also exposes the unread discussion count, which only this object provides, along
     * with the current user and the premium-status check.
     */
    fun provideCostTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        adsApi: AdsApi,
        navigator: AppNavigator,
        subscriptionsApi: SubscriptionsApi,
        userApi: UserApi,
        discussionsApi: DiscussionsApi,
    ): CostTagFeatureApi = object : CostTagFeatureApi {
        // discussionsApi is a parameter only of this provide method, so no other feature object
        // here can reach the unread count.
        override fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.unreadDiscussionsCountInteractor()

        // Person, tournament and team cost sources are three distinct methods on networkCoreApi.
        // Each member calls its own method on every use.
        override fun tagCostPersonNetworkSource(): TagCostPersonNetworkSource = networkCoreApi.tagCostPersonNetworkSource()

        override fun tagCostTournamentNetworkSource(): TagCostTournamentNetworkSource = networkCoreApi.tagCostTournamentNetworkSource()

        override fun appNavigator(): AppNavigator = navigator

        override fun tagCostTeamNetworkSource(): TagCostTeamNetworkSource = networkCoreApi.tagCostTeamNetworkSource()

        // Result handling, events, analytics, resources and dates come from the same shared
        // properties as in every other tag object. Changing one of those properties affects all
        // features at once.
        override fun resultCatcher(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()

        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        // This override has no declared return type, so Kotlin infers it from
        // userApi.currentUserInfoInteractor(). If that method's return type changes, this member's
        // type follows it and must still satisfy the interface.
        override fun currentUserInfoInteractor() = userApi.currentUserInfoInteractor()

        // Premium status is read as a property of subscriptionsApi, not called as a method. The
        // header object reads the same property under the member name subscriptions().
        override fun checkHasUserActivePremiumInteractor(): CheckHasUserActivePremiumInteractor = subscriptionsApi.checkHasUserActivePremiumInteractor
    }

    /**
     * Smallest wiring here: navigation, a content data source, the embed interactor, result
     * handling, events and main settings. Its member names (navigation, networkSource, interactor,
     * settings) differ from the other interfaces, but they resolve to the same shared components.
     */
    fun provideCustomTabFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        contentCoreApi: ContentCoreApi,
        navigator: AppNavigator,
    ): CustomTabDependencies = object : CustomTabDependencies {
        override fun navigation(): AppNavigator = navigator

        // networkSource() here returns a ContentDataSource from contentDataSource(). The header
        // object has a member with the same name that returns a NetworkSource, because each
        // interface declares its own type.
        override fun networkSource(): ContentDataSource = networkCoreApi.contentDataSource()

        // The embed interactor comes from contentCoreApi, which is a parameter only of this
        // provide method.
        override fun interactor(): EmbedInteractor = contentCoreApi.embedInteractor()

        override fun resultHandler(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        // Main settings come from a method call on settingsCoreApi, unlike the utility members,
        // which are property reads.
        override fun settings(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()
    }

    /**
     * Wires the squad tag mostly from teamsApi: team type, seasons, roster years, popular lineup,
     * and player rank stats both in total and per game. It also supplies the core network source
     * and main settings.
     */
    fun provideSquadTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        adsApi: AdsApi,
        appNavigator: AppNavigator,
        teamsApi: TeamsApi,
        commonToolApi: ShareDependencies,
    ): SquadDependencies = object : SquadDependencies {
        override fun mainSettingsDataSource(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()

        // The squad object is the only one here that exposes the CoreNetworkSource.
        override fun coreNetworkSource(): CoreNetworkSource = networkCoreApi.coreNetworkSource()

        override fun teamTypeInteractor(): GetTeamTypeInteractor = teamsApi.teamTypeInteractor()

        override fun resultCatcher(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun teamSeasonsInteractor(): GetTeamSeasonsInteractor = teamsApi.teamSeasonsInteractor()

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        // Total and per-game player rank stats come from two separate teamsApi methods. The
        // statistics object draws both from the same two methods.
        override fun playersRankStatInteractor(): GetPlayersRankStatInteractor = teamsApi.playersRankStatInteractor()

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun seasonPlayersRankStatsInteractor(): GetSeasonPlayersRankStatsInteractor = teamsApi.seasonPlayersRankStatsInteractor()

        override fun appNavigator(): AppNavigator = appNavigator

        override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()

        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor

        // The popular-lineup interactor is also exposed to the main feed through the same teamsApi
        // call.
        override fun teamPopularLineupInteractor(): GetTeamPopularLineupInteractor = teamsApi.teamPopularLineupInteractor()

        override fun playersPerGameRankStatInteractor(): GetPlayersPerGameRankStatInteractor = teamsApi.playersPerGameRankStatInteractor()

        // Roster years are exposed only to the squad object.
        override fun teamRosterYearsInteractor(): GetTeamRosterYearsInteractor = teamsApi.teamRosterYearsInteractor()
    }

    /**
     * Widest wiring: it takes twenty components and exposes matches, teams, tournaments,
     * transfers, players, leagues, polls, votes, complaints, admin actions, ads, settings and user
     * data to the main feed. The annotation only silences the detekt rule on long parameter lists
     * and has no effect at runtime.
     */
    @Suppress("detekt:LongParameterList")
    fun provideMainFeedFeatureApi(
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
        analyticsCoreApi: AnalyticsComponent,
        adsCoreApi: AdsComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        transfersApi: TransfersApi,
        matchesApi: MatchesApi,
        adsApi: AdsApi,
        teamsApi: TeamsApi,
        adminApi: AdminApi,
        userApi: UserApi,
        playersApi: PlayersComponent,
        commonToolApi: ShareDependencies,
        pollApi: PollComponent,
        tournamentsApi: TournamentsApi,
        leaguesApi: LeaguesApi,
    ): FeatureSubscriptionsDependencies = object : FeatureSubscriptionsDependencies {
        // Remote config is the RemoteConfigSource returned by remoteSettingsRepository(). Only
        // this object exposes remote settings, because remoteSettingsCoreApi is a parameter of no
        // other provide method.
        override fun remoteConfigSource(): RemoteConfigSource = remoteSettingsCoreApi.remoteSettingsRepository()

        override fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor = matchesApi.saveFavoriteMatchesInfoInteractor()

        override fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor = matchesApi.removeFavoriteMatchesInfoInteractor()

        override fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor = matchesApi.favoriteMatchesInfoInteractor()

        // Player info comes from playersApi.providePlayerProfileUseCase(). Like every player
        // member here, it is bound by return type to a PlayersComponent method.
        override fun playerInfoRepository(): PlayerInfoRepository = playersApi.providePlayerProfileUseCase()

        // This uses the latest-season participants call. The transfers object uses the general
        // tournamentParticipantsInteractor instead.
        override fun latestSeasonTournamentParticipantsInteractor(): GetLatestSeasonTournamentParticipantsInteractor =
            tournamentsApi.latestSeasonTournamentParticipantsInteractor()

        override fun teamTopPlayersStatsInteractor(): GetTeamTopPlayersStatsInteractor = teamsApi.teamTopPlayersStatsInteractor()

        override fun teamRankInteractor(): TeamRankInteractor = teamsApi.teamRankInteractor()

        override fun teamFormInteractor(): TeamFormInteractor = teamsApi.teamFormInteractor()

        // The comment-count notificator is a commonUtilsApi property exposed only to the main
        // feed.
        override fun commentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator

        override fun teamTransferWindowsInteractor(): GetTeamTransferWindowsInteractor = transfersApi.teamTransferWindowsInteractor()

        // Poll voting is a property read on pollApi, while voteInteractor further down is a method
        // call on voteCoreApi. They come from two separate components passed as separate
        // arguments.
        override fun votePollUseCase(): VotePollUseCase = pollApi.votePollUseCase

        override fun leaguesInteractor(): LeaguesInteractor = leaguesApi.leaguesInteractor()

        override fun playerTeaserMatchesInteractor(): GetPlayerTeaserMatchesInteractor = matchesApi.playerTeaserMatchesInteractor()

        override fun tournamentTransfersInteractor(): GetTournamentTransfersInteractor = transfersApi.tournamentTransfersInteractor()

        // The main feed takes its own network source from networkCoreApi, separate from the
        // per-tag sources used by the other objects.
        override fun tagMainFeedNetworkSource(): TagMainFeedNetworkSource = networkCoreApi.tagMainFeedNetworkSource()

        override fun topTransfersByTournamentInteractor(): TopTransfersByTournamentInteractor = transfersApi.topTransfersByTournamentInteractor()

        override fun resultCatcher(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun tournamentDetailsInteractor(): TournamentDetailsInteractor = tournamentsApi.tournamentDetailsInteractor()

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun tournamentTransferWindowsInteractor(): GetTournamentTransferWindowsInteractor =
            transfersApi.tournamentTransferWindowsInteractor()

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun teamRangeStatsInteractor(): TeamRangeStatsInteractor = teamsApi.teamRangeStatsInteractor()

        override fun appNavigator(): AppNavigator = appNavigator

        override fun teamTeaserMatchesInteractor(): GetTeamTeaserMatchesInteractor = matchesApi.teamTeaserMatchesInteractor()

        // Both the main settings source and the user settings source come from settingsCoreApi, so
        // one settings component backs both.
        override fun mainSettingsDataSource(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()

        override fun userSettingsDataSource(): UserSettingsDataSource = settingsCoreApi.userSettingsDataSource()

        // Only the header banner is exposed here. Unlike most tag objects, this one has no
        // footerBannerAdInteractor.
        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun teamTransfersInteractor(): GetTeamTransfersInteractor = transfersApi.teamTransfersInteractor()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        // The dispatcher provider is exposed only to the main feed.
        override fun dispatcherProvider(): DispatcherProvider = commonUtilsApi.dispatcherProvider

        override fun currentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.currentUserInfoInteractor()

        override fun adsDelegatesProvider(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()

        // The TransfersUtil type is filled from the commonUtilsApi property named utilities. The
        // transfers object reads the same property.
        override fun transfersUtil(): TransfersUtil = commonUtilsApi.utilities

        override fun tournamentTopPlayersStatsInteractor(): GetTournamentTopPlayersStatsInteractor = tournamentsApi.tournamentTopPlayersStatsInteractor()

        // The authorized-status interactor is the commonUtilsApi property named authNotification.
        override fun authorizedStatusInteractor(): AuthorizedStatusInteractor = commonUtilsApi.authNotification

        override fun playerSearchRepository(): PlayerSearchRepository = playersApi.provideAwardsUseCase()

        // complaintsCoreApi is a parameter only of this provide method, so complaints are
        // available to the main feed alone.
        override fun complaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.complaintsInteractor()

        override fun tournamentTeaserMatchesInteractor(): GetTournamentTeaserMatchesInteractor = matchesApi.tournamentTeaserMatchesInteractor()

        // Permanent ban, temporary ban, post deletion and the general admin interactor all come
        // from the same adminApi argument.
        override fun permanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.permanentlyBanUserInteractor()

        override fun temporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.temporaryBanUserInteractor()

        override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor

        override fun teamPopularLineupInteractor(): GetTeamPopularLineupInteractor = teamsApi.teamPopularLineupInteractor()

        override fun tournamentTypeInteractor(): GetTournamentTypeInteractor = tournamentsApi.tournamentTypeInteractor()

        // Every call asks voteCoreApi for the interactor again; this object does not hold on to
        // it.
        override fun voteInteractor(): VoteInteractor = voteCoreApi.voteInteractor()

        override fun adminInteractor(): AdminInteractor = adminApi.adminInteractor()

        override fun tournamentInteractor(): TournamentInteractor = tournamentsApi.tournamentInteractor()

        override fun adsManager(): AdsManager = adsCoreApi.adsManager

        override fun careerInteractor(): CareerInteractor = playersApi.provideCreditsUseCase()

        // Post deletion goes through adminApi, like the ban actions above, so all admin operations
        // the feed can reach come from one component.
        override fun deleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.deleteUserPostInteractor()
    }

    /**
     * Wires the statistics tag. Player stats, squad, transfers, awards, match stats and the
     * stats-hint pair come from playersApi. Team and player rank stats come from teamsApi, and
     * tournament seasons come from tournamentsApi.
     */
    @Suppress("detekt:LongParameterList")
    fun provideStatisticsTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        networkCoreApi: CoreNetworkApi,
        adsCoreApi: AdsComponent,
        appNavigator: AppNavigator,
        teamsApi: TeamsApi,
        tournamentsApi: TournamentsApi,
        playersApi: PlayersComponent,
        adsApi: AdsApi,
        commonToolApi: ShareDependencies,
    ): StatisticsTagFeatureApi = object : StatisticsTagFeatureApi {
        // Each player-related member is filled by a PlayersComponent method whose return type fits
        // the member. The compiler checks only that type, not the method name.
        override fun playerStatsRepository(): PlayerStatsRepository = playersApi.provideStatsUseCase()

        // The hint dismissal and the hint check further down are two different playersApi calls,
        // provideSettingsUseCase() and provideSettingsRepository().
        override fun dismissPlayerStatsHintInteractor(): DismissPlayerStatsHintInteractor = playersApi.provideSettingsUseCase()

        // Team rank stats come in total and per-game variants from two teamsApi methods, mirroring
        // the player rank pair below.
        override fun teamsRankStatInteractor(): GetTeamsRankStatInteractor = teamsApi.teamsRankStatInteractor()

        override fun playerSquadRepository(): PlayerSquadRepository = playersApi.provideSquadUseCase()

        override fun checkShouldShowPlayerStatsHintInteractor(): CheckShouldShowPlayerStatsHintInteractor = playersApi.provideSettingsRepository()

        override fun playerTransferRepository(): PlayerTransferRepository = playersApi.provideTransferUseCase()

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        // Tournament seasons are exposed only to the statistics object.
        override fun tournamentSeasonsInteractor(): GetTournamentSeasonsInteractor = tournamentsApi.tournamentSeasonsInteractor()

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun playersRankStatInteractor(): GetPlayersRankStatInteractor = teamsApi.playersRankStatInteractor()

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun seasonPlayersRankStatsInteractor(): GetSeasonPlayersRankStatsInteractor = teamsApi.seasonPlayersRankStatsInteractor()

        override fun appNavigator(): AppNavigator = appNavigator

        override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()

        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        // Player match stats come from playersApi.provideSearchUseCase(), chosen by its return
        // type.
        override fun playerMatchStatsInfoInteractor(): PlayerMatchStatsInfoInteractor = playersApi.provideSearchUseCase()

        override fun adsDelegatesProvider(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()

        override fun teamsPerGameRankStatInteractor(): GetTeamsPerGameRankStatInteractor = teamsApi.teamsPerGameRankStatInteractor()

        override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor

        override fun playersPerGameRankStatInteractor(): GetPlayersPerGameRankStatInteractor = teamsApi.playersPerGameRankStatInteractor()

        // Player awards come from playersApi.provideFavoritesUseCase(), chosen by its return type.
        override fun playerAwardsRepository(): PlayerAwardsRepository = playersApi.provideFavoritesUseCase()
    }

    /**
     * Wires the table tag. Tournament and team tables come from tableApi, and team promotion and
     * season-and-tournament lists come from teamsApi. Favourite and tournament teaser matches come
     * from matchesApi, and the three table-hint interactors come from settingsApi.
     */
    fun provideTableTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        tableApi: TableApi,
        teamsApi: TeamsApi,
        matchesApi: MatchesApi,
        tournamentsApi: TournamentsApi,
        settingsApi: SettingsComponent,
        commonToolApi: ShareDependencies,
    ): TableDependencies = object : TableDependencies {
        override fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor = matchesApi.saveFavoriteMatchesInfoInteractor()

        override fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor = matchesApi.removeFavoriteMatchesInfoInteractor()

        // The season network source is exposed only to the table object.
        override fun seasonNetworkSource(): SeasonNetworkSource = networkCoreApi.seasonNetworkSource()

        override fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor = matchesApi.favoriteMatchesInfoInteractor()

        override fun teamTournamentPromotionInteractor(): GetTeamTournamentPromotionInteractor = teamsApi.teamTournamentPromotionInteractor()

        // Tournament and team tables are two separate tableApi methods. tableApi is a parameter
        // only of this provide method.
        override fun tournamentTableInteractor(): GetTournamentTableInteractor = tableApi.tournamentTableInteractor()

        override fun resultCatcher(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun appNavigator(): AppNavigator = appNavigator

        // The three table-hint members are read from settingsApi properties: settingsResult here,
        // then settingsModel and settingsScheduler. Each property's type must fit the interactor
        // it fills.
        override fun checkShouldShowTableHintInteractor(): CheckShouldShowTableHintInteractor = settingsApi.settingsResult

        override fun mainSettingsDataSource(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()

        override fun teamTableInteractor(): GetTeamTableInteractor = tableApi.teamTableInteractor()

        override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()

        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        override fun teamSeasonsAndTournamentsInteractor(): GetTeamSeasonsAndTournamentsInteractor = teamsApi.teamSeasonsAndTournamentsInteractor()

        // Setting the hint never to show again reads the settingsModel property of settingsApi.
        override fun setNeverShowTableHintInteractor(): SetNeverShowTableHintInteractor = settingsApi.settingsModel

        // Top player stats for a tournament come from the same tournamentsApi call the main feed
        // uses.
        override fun tournamentTopPlayersStatsInteractor(): GetTournamentTopPlayersStatsInteractor = tournamentsApi.tournamentTopPlayersStatsInteractor()

        // Recording that the hint was shown reads the settingsScheduler property of settingsApi.
        override fun saveTableHintIsShownInteractor(): SaveTableHintIsShownInteractor = settingsApi.settingsScheduler

        override fun tournamentTeaserMatchesInteractor(): GetTournamentTeaserMatchesInteractor = matchesApi.tournamentTeaserMatchesInteractor()

        override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor
    }

    /**
     * Wires the transfers tag. Team and tournament transfers and transfer windows come from
     * transfersApi, participants come from tournamentsApi, and news across several tags comes from
     * newsApi.
     */
    @Suppress("detekt:LongParameterList")
    fun provideTransfersTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsExposedComponent,
        transfersApi: TransfersApi,
        tournamentsApi: TournamentsApi,
        adsCoreApi: AdsComponent,
        newsApi: NewsApi,
        adsApi: AdsApi,
        navigator: AppNavigator,
        commonToolApi: ShareDependencies,
    ): TransfersTagFeatureApi = object : TransfersTagFeatureApi {
        override fun appNavigator(): AppNavigator = navigator

        override fun teamTransferWindowsInteractor(): GetTeamTransferWindowsInteractor = transfersApi.teamTransferWindowsInteractor()

        override fun tournamentTransfersInteractor(): GetTournamentTransfersInteractor = transfersApi.tournamentTransfersInteractor()

        // newsApi is a parameter only of this provide method, so multi-tag news reaches the
        // transfers feature alone.
        override fun multipleTagNewsInteractor(): MultipleTagNewsInteractor = newsApi.multipleTagNewsInteractor()

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        // Team and tournament transfer windows are separate transfersApi methods. The main feed
        // wires both the same way.
        override fun tournamentTransferWindowsInteractor(): GetTournamentTransferWindowsInteractor = transfersApi.tournamentTransferWindowsInteractor()

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        // This uses the general participants call, whereas the main feed uses the latest-season
        // variant.
        override fun tournamentParticipantsInteractor(): GetTournamentParticipantsInteractor = tournamentsApi.tournamentParticipantsInteractor()

        override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()

        override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()

        override fun teamTransfersInteractor(): GetTeamTransfersInteractor = transfersApi.teamTransfersInteractor()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        // The TransfersUtil type is filled from the commonUtilsApi property named utilities, the
        // same property the main feed reads.
        override fun transfersUtil(): TransfersUtil = commonUtilsApi.utilities

        override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor
    }

    /**
     * The suppression annotation sits on its own line followed by a blank line, and Kotlin still
     * attaches it to this function. The header interface uses short member names (analytics,
     * navigation, subscriptions, shareService), but they resolve to the same shared components as
     * elsewhere.
     */
    @Suppress("detekt:LongParameterList")

    fun provideHeaderTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        commonToolApi: ShareDependencies,
        analyticsCoreApi: AnalyticsComponent,
        subscriptionsApi: SubscriptionsApi,
    ): TagsHeaderDependencies = object : TagsHeaderDependencies {

        // This NetworkSource comes from networkSource(), distinct from the ContentDataSource that
        // the custom-tab object exposes under the same member name.
        override fun networkSource(): NetworkSource = networkCoreApi.networkSource()

        // The content blocker is a commonUtilsApi property exposed only to the header.
        override fun contentBlocker(): ContentBlocker = commonUtilsApi.contentBlocker

        override fun resultHandler(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        override fun analytics(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun navigation(): AppNavigator = appNavigator

        // mainSettings() is a method call on settingsCoreApi, matching the other objects'
        // mainSettingsDataSource members.
        override fun mainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()

        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter

        // subscriptions() returns the premium-status check, read as a subscriptionsApi property.
        override fun subscriptions(): CheckHasUserActivePremiumInteractor = subscriptionsApi.checkHasUserActivePremiumInteractor

        // shareService() returns the capture register taken from shareInteractor, like the
        // screenWidgetsCaptureRegister members elsewhere.
        override fun shareService(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor
    }

    /**
     * Wires the main tag screen: the page share link, the share launcher, user and main settings,
     * the current user, the tag information source and the screens counter, plus the shared
     * utilities.
     */
    fun provideMainTagFeatureApi(
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        pageApi: PageApi,
        userApi: UserApi,
        analyticsCoreApi: AnalyticsComponent,
        commonToolApi: ShareDependencies,
        appNavigator: AppNavigator,
    ): FeatureTagsMainDependencies = object : FeatureTagsMainDependencies {
        // The page share link comes from pageApi, the same call the matches object uses.
        override fun pageShareLinkInteractor(): PageShareLinkInteractor = pageApi.pageShareLinkInteractor()

        override fun resultCatcher(): ResultCatcher = commonUtilsApi.resultHandler

        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator

        // The share launcher is read from shareManager, a different property of the share
        // component than the shareInteractor the other objects expose as a capture register. This
        // object exposes only the launcher.
        override fun shareLauncher(): ShareLauncher = commonToolApi.shareManager

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager

        override fun appNavigator(): AppNavigator = appNavigator

        override fun mainSettingsDataSource(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()

        override fun userSettingsDataSource(): UserSettingsDataSource = settingsCoreApi.userSettingsDataSource()

        // The current user comes from userApi with a declared return type, unlike the cost
        // object's inferred one.
        override fun currentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.currentUserInfoInteractor()

        // The tag information source is exposed only to the main tag object.
        override fun tagInformationNetworkSource(): TagInformationNetworkSource = networkCoreApi.tagInformationNetworkSource()

        // The screens counter is a commonUtilsApi property exposed only here.
        override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter
    }
}
