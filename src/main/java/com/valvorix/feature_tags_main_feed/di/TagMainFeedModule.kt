/*
 * Builds the object graph for the tag main feed: each method takes its dependencies as parameters
 * and returns one new repository, interactor, mapper, injector or reducer. On the data side,
 * MainFeedRepositoryImpl wraps the network source, settings sources, remote config and result
 * catcher, and the feed interactors read through it. On the presentation side, small mappers are
 * passed into larger ones, ending in TagMainFeedStateMapper and then TagMainFeedStateReducer.
 * Because parameters are filled with other methods' results, leaf mappers such as
 * PollFeedUIMapper, MatchTeaserMapper and the transfer mappers must be built before the composite
 * mappers that take them. Several methods return a type whose name differs from the method name,
 * so follow return types when tracing what is built.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.common.common_bl.matches.domain.GetPlayerTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.leagues.LeaguesLeaderboardsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsInfoUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.player.TransferHistoryListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.PlayerInfoTagMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature_tags_main_feed.data.repository.MainFeedRepositoryImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamRankInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalyticsImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.GetLatestTransfersInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.MainFeedInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.TagFeedInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository
import com.valvorix.feature_tags_main_feed.presentation.mapper.FeedItemsMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsUIMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagMainFeedStateMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagMainFeedUIMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagPlayerMainFeedMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagTeamMainFeedMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.TeammatesRecommendationMapper
import com.valvorix.feature_tags_main_feed.presentation.state.TagMainFeedStateReducer
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetItemInjector
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetItemInjector

/**
 * Has no fields or constructor parameters, so one instance can serve any number of calls; every
 * method constructs a fresh object, so whether a dependency is shared across consumers depends on
 * how the caller caches results.
 */
class TagMainFeedModule {

    /**
     * Needs only the resource manager; the result reaches provideTagTeamUIMapper as
     * teamPopularLineupUIMapper.
     */
    fun provideTeamUIMapper(
        resourceManager: ResourceManager
    ): TeamPopularLineupMapper {
        return TeamPopularLineupMapper(resourceManager)
    }

    /**
     * The result reaches provideTagTeamUIMapper as teamRankInTournamentUIMapper.
     */
    fun provideTeamResultPositionUIMapper(
        resourceManager: ResourceManager
    ): TeamResultPositionMapper {
        // The date formatter is the DateFormatter object. The result depends only on that
        // object, not on the resource manager argument.
        return TeamResultPositionMapper(dateTimeUIUtils = com.valvorix.common.common_ui.presentation.DateFormatter)
    }

    /**
     * StatAttributeLabelMapper comes from provideRankStatsAttributeMapper, and the leaderboards
     * mapper built here is consumed by provideTagMainFeedUIMapper as
     * topLeaguesLeaderboardsUIMapper.
     */
    fun provideLeaguesUIMapper(
        rankStatsAttributeMapper: StatAttributeLabelMapper
    ): LeaguesLeaderboardsUIMapper {
        return LeaguesLeaderboardsUIMapper(rankStatsAttributeMapper)
    }

    /**
     * Only provideTagPlayerUIMapper consumes this mapper.
     */
    fun provideTransferHistoryListUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter
    ): TransferHistoryListUIMapper {
        // Arguments are positional: date formatter, resource manager, then the PriceFormatter
        // object, which is referenced directly rather than passed in, so they must stay in the
        // constructor's order.
        return TransferHistoryListUIMapper(dateFormat, resourceManager, PriceFormatter)
    }

    /**
     * Build this after provideTransfersByTournamentsWidgetUIMapper; the injector is handed to
     * provideTagMainFeedUIMapper as transfersByTournamentsWidgetInjector.
     */
    fun provideTransfersByTournamentsWidgetInjector(
        transfersByTournamentsWidgetUIMapper: TransfersByTournamentsWidgetUIMapper
    ): TransfersByTournamentWidgetItemInjector =
        TransfersByTournamentWidgetItemInjector(
            transfersByTournamentsWidgetUIMapper = transfersByTournamentsWidgetUIMapper
        )

    /**
     * Uses the same argument set as provideTransfersWidgetUIMapper: the injected resource manager
     * and date formatter plus the UiDateFormatter and PriceFormatter objects, so a change to
     * either object affects both transfer widgets.
     */
    fun provideTransfersByTournamentsWidgetUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter
    ): TransfersByTournamentsWidgetUIMapper = TransfersByTournamentsWidgetUIMapper(
        resourceManager = resourceManager,
        dateFormat = dateFormat,
        dateTimeUIUtils = UiDateFormatter,
        priceFormatUIUtil = PriceFormatter
    )

    /**
     * The fully qualified dateFormat type is the same common_utils.date.DateFormatter imported at
     * the top. The injector built here is consumed by both provideTagTeamUIMapper and
     * provideTagTournamentUIMapper.
     */
    fun provideTransfersWidgetInjector(
        widgetUIMapper: TransfersWidgetUIMapper,
        dateFormat: com.valvorix.common.common_utils.date.DateFormatter
    ): TransfersWidgetItemInjector =
        TransfersWidgetItemInjector(
            transfersWidgetUIMapper = widgetUIMapper,
            dateFormat = dateFormat
        )

    /**
     * Four methods here take a TransfersWidgetUIMapper: provideTransfersWidgetInjector,
     * provideTagPlayerInformationUIMapper, provideTagTeamUIMapper and
     * provideTagTournamentUIMapper; whether they get one shared instance or separate ones depends
     * on the caller.
     */
    fun provideTransfersWidgetUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter
    ): TransfersWidgetUIMapper = TransfersWidgetUIMapper(
        resourceManager = resourceManager,
        dateFormat = dateFormat,
        dateTimeUIUtils = UiDateFormatter,
        priceFormatUIUtil = PriceFormatter
    )

    /**
     * All seven dependencies are passed by name, so a reordering of
     * GetLatestTransfersInteractorImpl's constructor parameters needs no change here.
     */
    fun provideGetLatestTransfersInteractor(
        getTeamTransfersInteractor: GetTeamTransfersInteractor,
        getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
        getLatestSeasonTournamentParticipantsInteractor: GetLatestSeasonTournamentParticipantsInteractor,
        getTournamentTransferWindowsInteractor: GetTournamentTransferWindowsInteractor,
        getTeamTransferWindowsInteractor: GetTeamTransferWindowsInteractor,
        getTournamentTypeInteractor: GetTournamentTypeInteractor,
        transfersUtil: TransfersUtil
    ): GetLatestTransfersInteractor {
        return GetLatestTransfersInteractorImpl(
            getTeamTransfersInteractor = getTeamTransfersInteractor,
            getTournamentTransfersInteractor = getTournamentTransfersInteractor,
            getLatestSeasonTournamentParticipantsInteractor = getLatestSeasonTournamentParticipantsInteractor,
            getTournamentTransferWindowsInteractor = getTournamentTransferWindowsInteractor,
            getTeamTransferWindowsInteractor = getTeamTransferWindowsInteractor,
            getTournamentTypeInteractor = getTournamentTypeInteractor,
            transfersUtil = transfersUtil
        )
    }

    /**
     * Callers see the implementation only through the GetPlayerInteractor interface; it reads
     * through the same MainFeedRepository as the other repository-backed interactors.
     */
    fun provideGetPersonDataWithKeyStatisticInteractor(
        mainFeedRepository: MainFeedRepository
    ): GetPlayerInteractor {
        return GetPersonDataWithKeyStatisticInteractorImpl(
            mainFeedRepository
        )
    }

    /**
     * The result is typed as MainFeedTeamsInteractor and backed by MainFeedTeamsInteractorImpl
     * over the repository.
     */
    fun provideGetMainFeedDataInteractor(
        mainFeedRepository: MainFeedRepository
    ): MainFeedTeamsInteractor {
        return MainFeedTeamsInteractorImpl(
            mainFeedRepository
        )
    }

    /**
     * TagFeedInteractorImpl is exposed as GetPlayerWidgetsByCategoryInteractor and receives the
     * teaser-match interactors for players, teams and tournaments, all passed by name.
     */
    fun provideGetTeaserMatchesInteractor(
        getPlayerTeaserMatchesInteractor: GetPlayerTeaserMatchesInteractor,
        getTeamTeaserMatchesInteractor: GetTeamTeaserMatchesInteractor,
        getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor
    ): GetPlayerWidgetsByCategoryInteractor {
        return TagFeedInteractorImpl(
            getPlayerTeaserMatchesInteractor = getPlayerTeaserMatchesInteractor,
            getTeamTeaserMatchesInteractor = getTeamTeaserMatchesInteractor,
            getTournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor
        )
    }

    /**
     * The PlayerStatsUIMapper built here reaches provideTagPlayerUIMapper as keyStatisticUIMapper.
     */
    fun provideTagMainFeedKeyStatisticMapper(
        resourceManager: ResourceManager
    ): PlayerStatsUIMapper {
        return PlayerStatsUIMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Repository, ads manager and dispatcher provider are passed positionally in that order;
     * MainFeedInteractorImpl is exposed only as MainFeedTeamRankInteractor.
     */
    fun provideMainFeedInteractor(
        mainFeedRepository: MainFeedRepository,
        adsManager: AdsManager,
        dispatcherProvider: DispatcherProvider
    ): MainFeedTeamRankInteractor {
        return MainFeedInteractorImpl(
            mainFeedRepository,
            adsManager,
            dispatcherProvider
        )
    }

    /**
     * The only method here that builds a MainFeedRepository; the three repository-backed
     * interactor methods depend on its result. Arguments are positional, so they must stay aligned
     * with the constructor order: network source, main settings, user settings, remote config,
     * result catcher.
     */
    fun provideMainFeedRepository(
        tagMainFeedNetworkSource: TagMainFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultCatcher
    ): MainFeedRepository {
        return MainFeedRepositoryImpl(
            tagMainFeedNetworkSource,
            settingsLocalSource,
            userDataLocalSource,
            remoteConfigSource,
            resultHandler
        )
    }

    /**
     * Last step of the presentation chain: the reducer takes the state mapper from
     * provideTagMainFeedUIMapper plus the match-stats and poll mappers, so all three must be built
     * first.
     */
    fun provideMatchStatsStateInjector(
        personMatchStatsInfoUIMapper: PersonMatchStatsInfoUIMapper,
        pollUIMapper: PollFeedUIMapper,
        tagMainFeedUIMapper: TagMainFeedStateMapper
    ): TagMainFeedStateReducer {
        return TagMainFeedStateReducer(
            personMatchStatsInfoUIMapper = personMatchStatsInfoUIMapper,
            pollUIMapper = pollUIMapper,
            tagMainFeedUIMapper = tagMainFeedUIMapper
        )
    }

    /**
     * The injected dateFormat is passed positionally ahead of the named arguments, so it must
     * remain MatchTeaserMapper's first constructor parameter. The result is consumed by
     * PersonMatchStatsInfoUIMapper and the player, team and tournament feed mappers.
     */
    fun provideMatchTeaserUIMapper(
        dateFormat: com.valvorix.common.common_utils.date.DateFormatter,
        resourceManager: ResourceManager
    ): MatchTeaserMapper {
        return MatchTeaserMapper(
            dateFormat,
            dateTimeUIUtils = UiDateFormatter,
            resourceManager = resourceManager
        )
    }

    /**
     * Has no dependencies; its result is taken by both provideMatchPlayerStatsInfoUIMapper and
     * provideTagPlayerLastMatchStatsWidgetUIMapper.
     */
    fun provideMatchPlayerStatsListUIMapper(): MatchPlayerStatListUIMapper {
        return MatchPlayerStatListUIMapper()
    }

    /**
     * Composes the teaser and stat-list mappers; the result goes to provideMatchStatsStateInjector
     * and provideTagPlayerLastMatchStatsWidgetUIMapper.
     */
    fun provideMatchPlayerStatsInfoUIMapper(
        matchPlayerStatsListUIMapper: MatchPlayerStatListUIMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        resourceManager: ResourceManager
    ): PersonMatchStatsInfoUIMapper {
        return PersonMatchStatsInfoUIMapper(
            teaserMapper = matchTeaserUIMapper,
            matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper,
            resourceManager = resourceManager
        )
    }

    /**
     * The result reaches provideTagPlayerUIMapper as playHistoryUIMapper.
     */
    fun providePlayerHistoryUIMapper(
        resourceManager: ResourceManager
    ): PlayHistoryUIMapper {
        return PlayHistoryUIMapper(resourceManager)
    }

    /**
     * Receives the stat-list mapper both directly and inside PersonMatchStatsInfoUIMapper, so if
     * the caller caches results, both paths can use the same instance.
     */
    fun provideTagPlayerLastMatchStatsWidgetUIMapper(
        personMatchStatsInfoUIMapper: PersonMatchStatsInfoUIMapper,
        matchPlayerStatsListUIMapper: MatchPlayerStatListUIMapper
    ): PlayerLastMatchStatsMapper {
        return PlayerLastMatchStatsMapper(
            personMatchStatsInfoUIMapper = personMatchStatsInfoUIMapper,
            matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper
        )
    }

    /**
     * Only provideTagPlayerUIMapper consumes this, as playersRecommendationsUIMapper.
     */
    fun provideTagPlayersRecommendationsUIMapper(
        resourceManager: ResourceManager
    ): TeammatesRecommendationMapper {
        return TeammatesRecommendationMapper(resourceManager = resourceManager)
    }

    /**
     * PollFeedUIMapper is a leaf with two consumers here: provideTagMainFeedCommonUIMapper and
     * provideMatchStatsStateInjector.
     */
    fun provideFeedPollUIMapper(
        resourceManager: ResourceManager
    ): PollFeedUIMapper {
        return PollFeedUIMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Its only consumer in this class is provideLeaguesUIMapper.
     */
    fun provideRankStatsAttributeMapper(
        resourceManager: ResourceManager
    ): StatAttributeLabelMapper {
        return StatAttributeLabelMapper(resourceManager = resourceManager)
    }

    /**
     * The team and tournament feed mappers both take this as rankingStatsUIMapper.
     */
    fun provideRankingStatsUIMapper(
        resourceManager: ResourceManager
    ): PlayerRankStatsMapper {
        return PlayerRankStatsMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Wraps AnalyticsTracker in MainFeedAnalyticsImpl and exposes it as PollAnalyticsTracker; no
     * other method in this class takes it as a parameter.
     */
    fun provideMainFeedAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): PollAnalyticsTracker {
        return MainFeedAnalyticsImpl(
            analytics
        )
    }

    /**
     * FeedItemsMapper wraps the poll mapper and is passed to the player, team and tournament feed
     * mappers, and to TagMainFeedStateMapper, as tagMainFeedCommonUIMapper.
     */
    fun provideTagMainFeedCommonUIMapper(
        pollUIMapper: PollFeedUIMapper
    ): FeedItemsMapper {
        return FeedItemsMapper(
            pollUIMapper = pollUIMapper
        )
    }

    /**
     * Needs the player, team and tournament feed mappers (the tournament one is the
     * TagMainFeedUIMapper built by provideTagTournamentUIMapper), the leaderboards mapper, the
     * by-tournaments transfers injector and FeedItemsMapper. Named arguments keep the parameter
     * order here independent of the constructor's.
     */
    fun provideTagMainFeedUIMapper(
        tagPlayerUIMapper: TagPlayerMainFeedMapper,
        tagTeamUIMapper: TagTeamMainFeedMapper,
        tagTournamentUIMapper: TagMainFeedUIMapper,
        topLeaguesLeaderboardsUIMapper: LeaguesLeaderboardsUIMapper,
        transfersByTournamentsWidgetInjector: TransfersByTournamentWidgetItemInjector,
        tagMainFeedCommonUIMapper: FeedItemsMapper
    ): TagMainFeedStateMapper {
        return TagMainFeedStateMapper(
            tagPlayerUIMapper = tagPlayerUIMapper,
            tagTournamentUIMapper = tagTournamentUIMapper,
            tagTeamUIMapper = tagTeamUIMapper,
            topLeaguesLeaderboardsUIMapper = topLeaguesLeaderboardsUIMapper,
            transfersByTournamentsWidgetInjector = transfersByTournamentsWidgetInjector,
            tagMainFeedCommonUIMapper = tagMainFeedCommonUIMapper
        )
    }

    /**
     * Combines the resource manager with TransfersWidgetUIMapper; the result reaches
     * provideTagPlayerUIMapper as tagPlayerInformationUIMapper.
     */
    fun provideTagPlayerInformationUIMapper(
        resourceManager: ResourceManager,
        transfersWidgetUIMapper: TransfersWidgetUIMapper
    ): PlayerInfoTagMapper {
        return PlayerInfoTagMapper(
            resourceManager = resourceManager,
            transfersWidgetUIMapper = transfersWidgetUIMapper
        )
    }

    /**
     * Takes eight mappers, all passed by name; the FeedItemsMapper here is the same type given to
     * the team and tournament feed mappers.
     */
    fun provideTagPlayerUIMapper(
        keyStatisticUIMapper: PlayerStatsUIMapper,
        tagPlayerInformationUIMapper: PlayerInfoTagMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        playerLastMatchStatsWidgetUIMapper: PlayerLastMatchStatsMapper,
        playHistoryUIMapper: PlayHistoryUIMapper,
        transferHistoryListUIMapper: TransferHistoryListUIMapper,
        playersRecommendationsUIMapper: TeammatesRecommendationMapper,
        tagMainFeedCommonUIMapper: FeedItemsMapper
    ): TagPlayerMainFeedMapper {
        return TagPlayerMainFeedMapper(
            matchTeaserUIMapper = matchTeaserUIMapper,
            keyStatisticUIMapper = keyStatisticUIMapper,
            playerLastMatchStatsWidgetUIMapper = playerLastMatchStatsWidgetUIMapper,
            tagPlayerInformationUIMapper = tagPlayerInformationUIMapper,
            playHistoryUIMapper = playHistoryUIMapper,
            transferHistoryListUIMapper = transferHistoryListUIMapper,
            playersRecommendationsUIMapper = playersRecommendationsUIMapper,
            tagMainFeedCommonUIMapper = tagMainFeedCommonUIMapper
        )
    }

    fun provideTagTeamUIMapper(
        tagTeamInformationUIMapper: TeamTagMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        rankingStatsUIMapper: PlayerRankStatsMapper,
        transfersWidgetInjector: TransfersWidgetItemInjector,
        teamPopularLineupUIMapper: TeamPopularLineupMapper,
        teamRankInTournamentUIMapper: TeamResultPositionMapper,
        tagMainFeedCommonUIMapper: FeedItemsMapper,
        transfersWidgetUIMapper: TransfersWidgetUIMapper
    ): TagTeamMainFeedMapper {
        // Unlike most methods here, these arguments are positional, so their order must match
        // TagTeamMainFeedMapper's parameters: teaser, ranking stats, transfers injector, team
        // information, lineup, rank position, feed items, transfers mapper. It receives both the
        // transfers injector and the TransfersWidgetUIMapper type that injector is built from.
        return TagTeamMainFeedMapper(
            matchTeaserUIMapper,
            rankingStatsUIMapper,
            transfersWidgetInjector,
            tagTeamInformationUIMapper,
            teamPopularLineupUIMapper,
            teamRankInTournamentUIMapper,
            tagMainFeedCommonUIMapper,
            transfersWidgetUIMapper
        )
    }

    /**
     * The result reaches provideTagTournamentUIMapper as tagTournamentInformationUIMapper.
     */
    fun provideTagTournamentInformationUIMapper(
        resourceManager: ResourceManager
    ): TournamentTagMapper {
        return TournamentTagMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Builds the TagMainFeedUIMapper that provideTagMainFeedUIMapper receives as its tournament
     * mapper; its dependencies match the team mapper's, with a tournament information mapper
     * instead of the team one and without the lineup and rank-position mappers.
     */
    fun provideTagTournamentUIMapper(
        tagTournamentInformationUIMapper: TournamentTagMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        rankingStatsUIMapper: PlayerRankStatsMapper,
        transfersWidgetInjector: TransfersWidgetItemInjector,
        tagMainFeedCommonUIMapper: FeedItemsMapper,
        transfersWidgetUIMapper: TransfersWidgetUIMapper
    ): TagMainFeedUIMapper {
        return TagMainFeedUIMapper(
            matchTeaserUIMapper = matchTeaserUIMapper,
            rankingStatsUIMapper = rankingStatsUIMapper,
            transfersWidgetInjector = transfersWidgetInjector,
            tagTournamentInformationUIMapper = tagTournamentInformationUIMapper,
            tagMainFeedCommonUIMapper = tagMainFeedCommonUIMapper,
            transfersWidgetUIMapper = transfersWidgetUIMapper
        )
    }

    /**
     * The result reaches provideTagTeamUIMapper as tagTeamInformationUIMapper.
     */
    fun provideTagTeamInformationUIMapper(
        resourceManager: ResourceManager
    ): TeamTagMapper {
        return TeamTagMapper(resourceManager = resourceManager)
    }
}
