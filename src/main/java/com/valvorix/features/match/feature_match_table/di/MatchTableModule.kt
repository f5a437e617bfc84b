/*
 * Dagger module that wires the match table tab along two paths. On the data path,
 * MatchTableTabRepositoryImpl is wrapped by MatchTableTabRepositoryWrapper to serve as the
 * interactor. On the display path, leaf mappers for table blocks, playoff duels, teasers, rank
 * stats and promotions take ResourceManager and date formatters. Higher mappers take those leaves
 * as parameters, and MatchScreenItemsMapper combines them for MatchTableScreenReducer, so Dagger
 * resolves the chain bottom up. No method carries a scope annotation, so each injection builds new
 * instances.
 */
package com.valvorix.features.match.feature_match_table.di

import com.valvorix.common.common_ui.presentation.mapper.match.FriendlyTablesMapper
import com.valvorix.common.common_ui.presentation.mapper.match.TournamentPromotionMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableBlockMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsMapper as TableFifaMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.match.feature_match_table.data.MatchTableAnalyticsImpl
import com.valvorix.features.match.feature_match_table.data.MatchTableTabRepositoryImpl
import com.valvorix.features.match.feature_match_table.data.MatchTableTabRepositoryWrapper
import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableAnalyticsTracker
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabRepository
import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchScreenItemsMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.PlayoffRoundMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.TableItemsMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.TeaserMatchesMapper
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenReducer
import dagger.Module
import dagger.Provides

@Module
internal class MatchTableModule {

    /**
     * This is the only GetMatchTableTabDataInteractor binding here; it takes the repository from
     * provideMatchTableTabRepository, so interactor calls reach MatchTableTabRepositoryImpl
     * through one forwarding layer.
     */
    @Provides
    fun provideMatchTableRepository(repository: MatchTableTabRepository): GetMatchTableTabDataInteractor =
        MatchTableTabRepositoryWrapper(
            repository = repository
        )

    /**
     * The parameters are listed in a different order from the constructor's, and named arguments
     * keep each source in its own slot. No method in this module provides ResultCatcher, the
     * network sources or the settings source.
     */
    @Provides
    fun provideMatchTableTabRepository(
        resultHandler: ResultCatcher,
        matchNetworkSource: MatchNetworkSource,
        matchSeasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): MatchTableTabRepository = MatchTableTabRepositoryImpl(
        resultHandler = resultHandler,
        matchNetworkSource = matchNetworkSource,
        settingsLocalSource = settingsLocalSource,
        matchSeasonNetworkSource = matchSeasonNetworkSource,
    )

    /**
     * Both FriendlyTablesMapper and the feature's TableItemsMapper take TableBlockMapper from the
     * unscoped provideTableItemsUIMapper, so each of them gets its own instance.
     */
    @Provides
    fun provideMatchFriendlyTeamsStandingsUIMapper(
        tableItemsUIMapper: TableBlockMapper
    ): FriendlyTablesMapper = FriendlyTablesMapper(
        tableItemsUIMapper = tableItemsUIMapper
    )

    /**
     * PlayoffRoundMapper hands duel rendering to the PlayoffDuelMapper built in
     * providePlayoffDuelUIMapper.
     */
    @Provides
    fun provideMatchPlayoffComponentUIMapper(
        playoffDuelsUIMapper: PlayoffDuelMapper
    ): PlayoffRoundMapper = PlayoffRoundMapper(
        playoffDuelsUIMapper = playoffDuelsUIMapper
    )

    /**
     * This is the feature's own presentation TableItemsMapper. The common-ui class with the same
     * name is imported under the alias TableFifaMapper, so the two bindings have distinct types.
     */
    @Provides
    fun provideMatchTableComponentUIMapper(
        tableItemsUIMapper: TableBlockMapper
    ): TableItemsMapper = TableItemsMapper(
        tableItemsUIMapper = tableItemsUIMapper
    )

    /**
     * The reducer depends only on MatchScreenItemsMapper, and through it pulls in every display
     * mapper in this module.
     */
    @Provides
    fun provideMatchTableScreenState(
        matchTableTabUIMapper: MatchScreenItemsMapper
    ): MatchTableScreenReducer = MatchTableScreenReducer(
        matchTableTabUIMapper = matchTableTabUIMapper
    )

    /**
     * Combines all the section mappers. TeaserMatchesMapper, PlayerRankStatsMapper,
     * TournamentPromotionMapper and TableFifaMapper come from providers further down, while
     * ResourceManager comes from outside this module.
     */
    @Provides
    fun provideMatchTableTabUIMapper(
        matchTableComponentUIMapper: TableItemsMapper,
        matchPlayoffComponentUIMapper: PlayoffRoundMapper,
        teaserMatchesComponentUIMapper: TeaserMatchesMapper,
        rankingStatsUIMapper: PlayerRankStatsMapper,
        matchTeamsTournamentPromotionUIMapper: TournamentPromotionMapper,
        tableFifaUIMapper: TableFifaMapper,
        matchFriendlyTeamsStandingsUIMapper: FriendlyTablesMapper,
        resourceManager: ResourceManager
    ): MatchScreenItemsMapper = MatchScreenItemsMapper(
        matchTableComponentUIMapper = matchTableComponentUIMapper,
        matchPlayoffComponentUIMapper = matchPlayoffComponentUIMapper,
        teaserMatchesComponentUIMapper = teaserMatchesComponentUIMapper,
        rankingStatsUIMapper = rankingStatsUIMapper,
        matchTeamsTournamentPromotionUIMapper = matchTeamsTournamentPromotionUIMapper,
        matchFriendlyTeamsStandingsUIMapper = matchFriendlyTeamsStandingsUIMapper,
        tableFifaUIMapper = tableFifaUIMapper,
        resourceManager = resourceManager
    )

    /**
     * The injected DateFormatter goes to dateFormat. The UiDateFormatter object is referenced
     * directly as the duel formatter and does not come from the graph.
     */
    @Provides
    fun providePlayoffDuelUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter
    ): PlayoffDuelMapper = PlayoffDuelMapper(
        dateUtils = com.valvorix.common.common_ui.presentation.DateFormatter,
        dateFormat = dateFormat,
        resourceManager = resourceManager
    )

    /**
     * Rank stats and tournament promotion mappers need nothing but ResourceManager.
     */
    @Provides
    fun provideRankStatsUIMapper(resourceManager: ResourceManager): PlayerRankStatsMapper =
        PlayerRankStatsMapper(
            resourceManager = resourceManager
        )

    @Provides
    fun provideMatchTeamsTournamentPromotionUIMapper(
        resourceManager: ResourceManager
    ): TournamentPromotionMapper = TournamentPromotionMapper(
        resourceManager = resourceManager
    )

    /**
     * TeaserMatchesMapper wraps the MatchTeaserMapper built in provideMatchesUIMapper.
     */
    @Provides
    fun provideMatchTeaserUIMapper(
        matchTeaserUIMapper: MatchTeaserMapper
    ): TeaserMatchesMapper = TeaserMatchesMapper(
        matchTeaserUIMapper = matchTeaserUIMapper
    )

    /**
     * As in PlayoffDuelMapper, the injected DateFormatter fills dateFormat and the UiDateFormatter
     * object fills dateTimeUIUtils.
     */
    @Provides
    fun provideMatchesUIMapper(
        dateFormat: DateFormatter,
        resourceManager: ResourceManager
    ): MatchTeaserMapper = MatchTeaserMapper(
        dateFormat = dateFormat,
        dateTimeUIUtils = com.valvorix.common.common_ui.presentation.DateFormatter,
        resourceManager = resourceManager
    )

    /**
     * TableLegendMapper is passed by direct reference rather than injected, so every
     * TableBlockMapper built here uses that same legend mapper.
     */
    @Provides
    fun provideTableItemsUIMapper(resourceManager: ResourceManager): TableBlockMapper =
        TableBlockMapper(
            resourceManager = resourceManager,
            tableLegendMapper = TableLegendMapper
        )

    /**
     * Builds the common-ui table mapper under its TableFifaMapper alias; within this module only
     * MatchScreenItemsMapper consumes it.
     */
    @Provides
    fun provideTableFifaUIMapper(resourceManager: ResourceManager): TableFifaMapper =
        TableFifaMapper(
            resourceManager = resourceManager
        )

    /**
     * Binds the feature's analytics interface to the implementation that forwards screen and
     * bubble events to the shared AnalyticsTracker.
     */
    @Provides
    fun provideMatchTableAnalytics(analytics: AnalyticsTracker): MatchTableAnalyticsTracker =
        MatchTableAnalyticsImpl(analytics)
}
