/*
 * Tells Dagger how to build the match home screen's graph: network, season and settings sources go
 * into the tab data repository, which the interactor wraps, while a tree of UI mappers built on
 * ResourceManager and date formatters converges in MatchHomeRenderMapper. That render mapper, the
 * player-stats bottom sheet mapper and the squad group resolver are then handed to MatchHomeState.
 * Only the repository, interactor and analytics providers declare an interface return type; every
 * other binding is keyed by the concrete class Kotlin infers. No provider is scoped, so Dagger
 * calls a provider again for each place its type is injected.
 */
package com.valvorix.features.match.feature_match_home.di

import com.valvorix.common.common_ui.presentation.DateFormatter as UIDateFormatter
import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter
import com.valvorix.common.common_ui.presentation.mapper.feed.NewsFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PostsFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAboutUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAvgGameStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBestPlayersStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBettingOddsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastersCardUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchContentFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchEventsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchFactoidsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchTeamsInformationUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PenaltyShootoutMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadFieldUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadLineUpUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableBlockMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.match.feature_match_home.data.GetMatchHomeTabDataInteractorImpl
import com.valvorix.features.match.feature_match_home.data.MatchHomeAnalyticsImpl
import com.valvorix.features.match.feature_match_home.data.MatchHomeTabDataRepositoryImpl
import com.valvorix.features.match.feature_match_home.domain.GetMatchHomeTabDataInteractor
import com.valvorix.features.match.feature_match_home.domain.MatchHomeAnalytics
import com.valvorix.features.match.feature_match_home.domain.MatchHomeTabDataRepository
import com.valvorix.features.match.feature_match_home.presentation.mapper.BroadcastWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.mapper.ChatWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeRenderMapper
import com.valvorix.features.match.feature_match_home.presentation.mapper.TableWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import dagger.Module
import dagger.Provides

/**
 * Being internal, this module and its bindings are visible only within its own Kotlin compilation
 * module.
 */
@Module
internal class FeatureMatchHomeModule {

    /**
     * Binds the MatchHomeTabDataRepository interface to its implementation; named arguments let
     * the parameter order differ from the constructor's, so reordering either side still wires
     * each source to the right slot.
     */
    @Provides
    fun provideMatchHomeTabDataRepository(
        networkSource: MatchNetworkSource,
        matchSeasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): MatchHomeTabDataRepository = MatchHomeTabDataRepositoryImpl(
        networkSource = networkSource,
        settingsLocalSource = settingsLocalSource,
        matchSeasonNetworkSource = matchSeasonNetworkSource,
        resultHandler = resultHandler
    )

    /**
     * LineUpNameFormatter needs no dependencies; it is injected into the player-stats, squad field
     * and squad line-up mappers, each of which receives its own instance.
     */
    @Provides
    fun providePersonNameUIMapper() = LineUpNameFormatter()

    /**
     * UiDateFormatter is passed in directly rather than requested as a parameter, so it cannot be
     * swapped through the graph.
     */
    @Provides
    fun provideNewsFeedUIMapper(resourceManager: ResourceManager) = NewsFeedUIMapper(
        resourceManager = resourceManager,
        dateTimeUtil = UIDateFormatter
    )

    /**
     * Uses the same fixed UIDateFormatter as the news feed mapper, so both feeds that
     * MatchContentFeedUIMapper combines share one date utility.
     */
    @Provides
    fun providePostsFeedUIMapper(resourceManager: ResourceManager) = PostsFeedUIMapper(
        resourceManager = resourceManager,
        dateTimeUtil = UIDateFormatter
    )


    /**
     * Unlike the feed and about-match mappers, this one gets the graph-provided common_utils
     * DateFormatter rather than the UI alias, so replacing DateFormatter in the graph changes only
     * meeting history in this module.
     */
    @Provides
    fun provideMeetingsHistoryUIMapper(
        dateFormat: DateFormatter,
        resourceManager: ResourceManager
    ) = MatchHistoryUIMapper(
        dateFormat = dateFormat,
        resourceManager = resourceManager
    )

    /**
     * Consumed only by MatchTeamsInformationUIMapper in this module.
     */
    @Provides
    fun provideTeamInformationUIMapper(resourceManager: ResourceManager) =
        TeamTagMapper(
            resourceManager = resourceManager
        )

    /**
     * TableLegendMapper is referenced directly rather than requested as a parameter, so legend
     * mapping cannot be replaced through the graph.
     */
    @Provides
    fun provideTableItemsUIMapper(resourceManager: ResourceManager) =
        TableBlockMapper(
            resourceManager = resourceManager,
            tableLegendMapper = TableLegendMapper
        )

    /**
     * Arguments here are positional, so they must follow MatchPlayerStatsUIMapper's constructor
     * order: resources, name formatter, squad common mapper, then stat list mapper; the parameter
     * list above is ordered differently.
     */
    @Provides
    fun provideMatchPlayerStatsBottomSheetUIMapper(
        resourceManager: ResourceManager,
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        personNameUIMapper: LineUpNameFormatter,
        matchPlayerStatsListUIMapper: MatchPlayerStatListUIMapper,
    ) = MatchPlayerStatsUIMapper(
        resourceManager,
        personNameUIMapper,
        matchSquadCommonUIMapper,
        matchPlayerStatsListUIMapper,
    )

    /**
     * Its only consumer in this module is MatchPlayerStatsUIMapper.
     */
    @Provides
    fun provideMatchPlayerStatsListUIMapper() = MatchPlayerStatListUIMapper()

    /**
     * Takes the TeamTagMapper from the provider above and passes it under the constructor name
     * tagTeamInformationUIMapper.
     */
    @Provides
    fun provideAboutTeamsWidgetUIMapper(
        teamInformationUIMapper: TeamTagMapper,
        resourceManager: ResourceManager
    ) =
        MatchTeamsInformationUIMapper(
            tagTeamInformationUIMapper = teamInformationUIMapper,
            resourceManager = resourceManager
        )

    /**
     * The about-match widget takes the broadcasters card mapper from the graph but the fixed
     * UIDateFormatter as its dateTimeUIUtils.
     */
    @Provides
    fun provideAboutMatchWidgetUIMapper(
        resourceManager: ResourceManager,
        broadcastersCardUIMapper: MatchBroadcastersCardUIMapper,
    ) = MatchAboutUIMapper(
        resourceManager = resourceManager,
        dateTimeUIUtils = UIDateFormatter,
        broadcastersCardUIMapper = broadcastersCardUIMapper,
    )

    /**
     * Provided separately so MatchAboutUIMapper can request it as a graph dependency.
     */
    @Provides
    fun provideBroadcastersCardUIMapper(
        resourceManager: ResourceManager,
    ) = MatchBroadcastersCardUIMapper(resourceManager = resourceManager)

    @Provides
    fun providePenaltyShootLineUIMapper(resourceManager: ResourceManager) =
        PenaltyShootoutMapper(resourceManager = resourceManager)

    /**
     * Builds a fresh ComposeSnackbarUIController for each injection point, so two consumers would
     * not share one controller instance.
     */
    @Provides
    fun provideSnackbarUIController() = ComposeSnackbarUIController()

    /**
     * Exposes the interactor only through its interface, wrapping the repository bound above.
     */
    @Provides
    fun provideGetMatchHomeTabDataInteractor(
        repository: MatchHomeTabDataRepository
    ): GetMatchHomeTabDataInteractor = GetMatchHomeTabDataInteractorImpl(repository = repository)

    @Provides
    fun provideMatchAvgGameStatsWidgetUIMapper(resourceManager: ResourceManager) =
        MatchAvgGameStatsMapper(resourceManager = resourceManager)

    @Provides
    fun provideMatchBestPlayersStatsWidgetUIMapper(resourceManager: ResourceManager) =
        MatchBestPlayersStatsUIMapper(resourceManager = resourceManager)

    /**
     * Needs no ResourceManager, unlike most widget mappers in this module.
     */
    @Provides
    fun provideMatchBettingOddsUIMapper() = MatchBettingOddsMapper()

    /**
     * Provided on its own so BroadcastWidgetMapper below can take it as a dependency.
     */
    @Provides
    fun provideMatchBroadcastMessageUIMapper(resourceManager: ResourceManager) =
        MatchBroadcastUIMapper(resourceManager = resourceManager)

    /**
     * BroadcastWidgetMapper receives the MatchBroadcastUIMapper from the provider just above under
     * the name broadcastMessageUIMapper.
     */
    @Provides
    fun provideMatchBroadcastWidgetUIMapper(
        matchBroadcastMessageUIMapper: MatchBroadcastUIMapper,
    ) = BroadcastWidgetMapper(broadcastMessageUIMapper = matchBroadcastMessageUIMapper)

    @Provides
    fun provideMatchChatWidgetUIMapper(resourceManager: ResourceManager) =
        ChatWidgetMapper(resourceManager = resourceManager)

    /**
     * The content feed combines the news and posts mappers, both holding the fixed
     * UIDateFormatter, plus its own ResourceManager.
     */
    @Provides
    fun provideMatchContentFeedUIMapper(
        newsFeedUIMapper: NewsFeedUIMapper,
        postsFeedUIMapper: PostsFeedUIMapper,
        resourceManager: ResourceManager
    ) = MatchContentFeedUIMapper(
        newsFeedMapper = newsFeedUIMapper,
        postsFeedMapper = postsFeedUIMapper,
        resourceManager = resourceManager
    )

    @Provides
    fun provideMatchEventsWidgetUIMapper(resourceManager: ResourceManager) =
        MatchEventsMapper(resourceManager = resourceManager)

    @Provides
    fun provideMatchFactoidsUIMapper(resourceManager: ResourceManager) =
        MatchFactoidsMapper(resourceManager = resourceManager)

    /**
     * Only the AnalyticsTracker reaches MatchHomeAnalyticsImpl; consumers see just the
     * MatchHomeAnalytics interface.
     */
    @Provides
    fun provideMatchAnalytics(analytics: AnalyticsTracker): MatchHomeAnalytics =
        MatchHomeAnalyticsImpl(analytics = analytics)

    /**
     * Wraps TableBlockMapper, which itself holds ResourceManager and TableLegendMapper, for the
     * match home table widget.
     */
    @Provides
    fun provideMatchHomeTabTableUIMapper(
        tableItemsUIMapper: TableBlockMapper,
    ) = TableWidgetMapper(tableItemsUIMapper = tableItemsUIMapper)

    /**
     * Requested by the player-stats, squad field, squad line-up and squad widget providers;
     * because it is unscoped, each of those four gets a separate instance.
     */
    @Provides
    fun provideMatchSquadCommonUIMapper(resourceManager: ResourceManager) =
        MatchSquadCommonUIMapper(resourceManager = resourceManager)

    /**
     * Goes straight to MatchHomeState rather than through MatchHomeRenderMapper.
     */
    @Provides
    fun provideMatchSquadExpandedGroupTypeResolver() = MatchSquadExpandedGroupTypeResolver()

    /**
     * The field and line-up mappers take the same three dependencies, and both feed
     * MatchSquadWidgetUIMapper below.
     */
    @Provides
    fun provideMatchSquadFieldUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        resourceManager: ResourceManager,
        personNameUIMapper: LineUpNameFormatter
    ) = MatchSquadFieldUIMapper(
        resourceManager = resourceManager,
        matchSquadCommonUIMapper = matchSquadCommonUIMapper,
        personNameUIMapper = personNameUIMapper
    )

    @Provides
    fun provideMatchSquadLineUpUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        resourceManager: ResourceManager,
        personNameUIMapper: LineUpNameFormatter,
    ) = MatchSquadLineUpUIMapper(
        resourceManager = resourceManager,
        matchSquadCommonUIMapper = matchSquadCommonUIMapper,
        personNameUIMapper = personNameUIMapper
    )

    /**
     * Assembles the squad widget from the field and line-up mappers plus its own common mapper
     * instance and ResourceManager.
     */
    @Provides
    fun provideMatchSquadMainUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        matchSquadFieldUIMapper: MatchSquadFieldUIMapper,
        matchSquadLineUpUIMapper: MatchSquadLineUpUIMapper,
        resourceManager: ResourceManager,
    ) = MatchSquadWidgetUIMapper(
        matchSquadFieldUIMapper = matchSquadFieldUIMapper,
        matchSquadLineUpUIMapper = matchSquadLineUpUIMapper,
        matchSquadCommonUIMapper = matchSquadCommonUIMapper,
        resourceManager = resourceManager
    )

    @Provides
    fun provideMatchStatisticsWidgetUIMapper(resourceManager: ResourceManager) =
        MatchStatisticsWidgetUIMapper(resourceManager = resourceManager)

    /**
     * Root of the mapper tree, taking fifteen widget mappers; two are renamed on the way in
     * (meetingsHistoryUIMapper becomes meetingHistoryUIMapper, matchBroadcastWidgetUIMapper
     * becomes broadcastWidgetUIMapper), so keep the named arguments matched when adding a widget.
     */
    @Provides
    fun provideMatchScreenUIMapper(
        penaltyShootLineUIMapper: PenaltyShootoutMapper,
        meetingsHistoryUIMapper: MatchHistoryUIMapper,
        matchEventsWidgetUIMapper: MatchEventsMapper,
        matchStatisticsWidgetUIMapper: MatchStatisticsWidgetUIMapper,
        aboutTeamsWidgetUIMapper: MatchTeamsInformationUIMapper,
        aboutMatchWidgetUIMapper: MatchAboutUIMapper,
        matchHomeTabTableUIMapper: TableWidgetMapper,
        matchSquadMainUIMapper: MatchSquadWidgetUIMapper,
        matchBroadcastWidgetUIMapper: BroadcastWidgetMapper,
        matchBettingOddsUIMapper: MatchBettingOddsMapper,
        matchFactoidsUIMapper: MatchFactoidsMapper,
        matchContentFeedUIMapper: MatchContentFeedUIMapper,
        matchBestPlayersStatsWidgetUIMapper: MatchBestPlayersStatsUIMapper,
        matchChatWidgetUIMapper: ChatWidgetMapper,
        matchAvgGameStatsWidgetUIMapper: MatchAvgGameStatsMapper,
    ) = MatchHomeRenderMapper(
        penaltyShootLineUIMapper = penaltyShootLineUIMapper,
        meetingHistoryUIMapper = meetingsHistoryUIMapper,
        matchEventsWidgetUIMapper = matchEventsWidgetUIMapper,
        matchStatisticsWidgetUIMapper = matchStatisticsWidgetUIMapper,
        aboutTeamsWidgetUIMapper = aboutTeamsWidgetUIMapper,
        aboutMatchWidgetUIMapper = aboutMatchWidgetUIMapper,
        matchHomeTabTableUIMapper = matchHomeTabTableUIMapper,
        broadcastWidgetUIMapper = matchBroadcastWidgetUIMapper,
        matchSquadMainUIMapper = matchSquadMainUIMapper,
        matchBettingOddsUIMapper = matchBettingOddsUIMapper,
        matchFactoidsUIMapper = matchFactoidsUIMapper,
        matchContentFeedUIMapper = matchContentFeedUIMapper,
        matchBestPlayersStatsWidgetUIMapper = matchBestPlayersStatsWidgetUIMapper,
        matchChatWidgetUIMapper = matchChatWidgetUIMapper,
        matchAvgGameStatsWidgetUIMapper = matchAvgGameStatsWidgetUIMapper,
    )

    /**
     * MatchHomeState gets the render mapper, the bottom sheet mapper and the squad group resolver;
     * since nothing in the chain is scoped, each injection of MatchHomeState builds a new state
     * with a whole new mapper tree.
     */
    @Provides
    fun provideMatchHomeState(
        matchScreenUIMapper: MatchHomeRenderMapper,
        matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
        matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver
    ) = MatchHomeState(
        matchScreenUIMapper = matchScreenUIMapper,
        playerStatsBottomSheetUIMapper = matchPlayerStatsBottomSheetUIMapper,
        matchSquadExpandedGroupTypeResolver = matchSquadExpandedGroupTypeResolver
    )
}
