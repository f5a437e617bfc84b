/*
 * Wires the cost feature's object graph through factory methods. The repository over the three
 * network sources feeds four tab data interactors, the analytics trackers are one class with a
 * per-tab screen name, and widget mappers built from a ResourceManager and the shared
 * PriceFormatter are composed into each tab's screen mapper, reducer or state holder. Dependencies
 * arrive as parameters, so a caller needs the repository before the interactors, and the leaf
 * mappers before the mappers that combine them.
 */
package com.valvorix.features.tags.feature_tag_cost.di

import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource
import com.valvorix.features.tags.feature_tag_cost.data.TagCostAnalyticsTrackerImpl
import com.valvorix.features.tags.feature_tag_cost.data.TagCostRepositoryImpl
import com.valvorix.features.tags.feature_tag_cost.domain.GetTeamCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.GetTopCostTournamentsInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.GetTournamentCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostRepository
import com.valvorix.features.tags.feature_tag_cost.domain.TagPersonCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.TeamCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.CostInsightsWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.PlayerCostChartWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.TeamCostChartWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCommonInfoWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCostInsightsWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.TagPersonCostScreenStateReducer
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamCommonInfoWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamCostScreenUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamFinancialComparisonWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenStateReducer
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.mapper.TopCostTournamentsUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state.TopCostTournamentsStateUpdater
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TagTournamentCommonInfoWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TagTournamentCostTableUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TournamentCostRenderItemsMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TournamentScreenState
import com.valvorix.features.tags.feature_tag_cost.domain.AnalyticsTracker as TournamentCostAnalyticsTracker

/**
 * Builds the cost feature's objects from their dependencies. Each method returns a new instance on
 * every call; DaggerCostComponent's factories call them.
 */
internal class CostModule {

    // Data and domain

    fun provideTagCostRepository(
        teamNetworkSource: TagCostTeamNetworkSource,
        tournamentNetworkSource: TagCostTournamentNetworkSource,
        personNetworkSource: TagCostPersonNetworkSource,
        resultHandler: ResultCatcher,
    ): TagCostRepository = TagCostRepositoryImpl(teamNetworkSource, tournamentNetworkSource, personNetworkSource, resultHandler)

    /**
     * Each of the four interactors gets the repository passed in; this module does not make them
     * share one instance, so sharing depends on what the caller passes.
     */
    fun provideGetTeamCostTabDataInteractor(repository: TagCostRepository) = GetTeamCostTabDataInteractor(repository)

    fun provideGetTournamentCostTabDataInteractor(repository: TagCostRepository) = GetTournamentCostTabDataInteractor(repository)

    fun provideTagPersonCostTabDataInteractor(repository: TagCostRepository) = TagPersonCostTabDataInteractor(repository)

    fun provideGetTopCostTournamentsInteractor(repository: TagCostRepository) = GetTopCostTournamentsInteractor(repository)

    /**
     * The screen string becomes the screen name of every screen_view and unlock_data_click this
     * tracker logs, so it is what tells the tabs apart in analytics.
     */
    fun provideTeamCostAnalyticsTracker(analytics: AnalyticsTracker): TeamCostAnalyticsTracker =
        TagCostAnalyticsTrackerImpl(analytics, "team_cost")

    /**
     * The tournament tracker is the domain type imported as AnalyticsTracker and renamed here so
     * it does not clash with the core AnalyticsTracker parameter.
     */
    fun provideTournamentCostAnalyticsTracker(analytics: AnalyticsTracker): TournamentCostAnalyticsTracker =
        TagCostAnalyticsTrackerImpl(analytics, "tournament_cost")

    /**
     * TagCostAnalyticsTracker is the person tab's tracker, logged under person_cost.
     */
    fun provideTagCostAnalyticsTracker(analytics: AnalyticsTracker): TagCostAnalyticsTracker =
        TagCostAnalyticsTrackerImpl(analytics, "person_cost")

    // Widget mappers shared by the tabs

    fun providePlayerCostChartWidgetUIMapper(resourceManager: ResourceManager, dateFormatter: DateFormatter) =
        PlayerCostChartWidgetUIMapper(resourceManager, dateFormatter, PriceFormatter)

    /**
     * PriceFormatter is referenced as an object, not constructed, so every mapper here receives
     * the same instance; only the player cost chart mapper also takes a DateFormatter.
     */
    fun provideCostInsightsWidgetUIMapper(resourceManager: ResourceManager) = CostInsightsWidgetUIMapper(resourceManager, PriceFormatter)

    /**
     * In this module, the team cost chart mapper is used only by the tournament tab's render items
     * mapper.
     */
    fun provideTeamCostChartWidgetUIMapper(resourceManager: ResourceManager) = TeamCostChartWidgetUIMapper(resourceManager, PriceFormatter)

    // Team tab

    fun provideTeamTagMapper(resourceManager: ResourceManager) = TeamTagMapper(resourceManager)

    /**
     * Like the other common info mappers, it pairs the ResourceManager with the shared
     * PriceFormatter.
     */
    fun provideTeamCommonInfoWidgetUIMapper(resourceManager: ResourceManager) = TeamCommonInfoWidgetUIMapper(resourceManager, PriceFormatter)

    /**
     * Takes only the ResourceManager, with no PriceFormatter.
     */
    fun provideTeamFinancialComparisonWidgetUIMapper(resourceManager: ResourceManager) = TeamFinancialComparisonWidgetUIMapper(resourceManager)

    /**
     * Combines five mappers into the team tab's screen mapper; arguments are passed by name, and
     * teamTagMapper fills the tagTeamInformationUIMapper parameter. The player cost chart and
     * insights mappers are the same types the tournament tab uses.
     */
    fun provideTeamCostScreenUIMapper(
        playerCostChartWidgetUIMapper: PlayerCostChartWidgetUIMapper,
        teamTagMapper: TeamTagMapper,
        teamCommonInfoWidgetUIMapper: TeamCommonInfoWidgetUIMapper,
        teamFinancialComparisonWidgetUIMapper: TeamFinancialComparisonWidgetUIMapper,
        costInsightsWidgetUIMapper: CostInsightsWidgetUIMapper,
    ) = TeamCostScreenUIMapper(
        playerCostChartWidgetUIMapper = playerCostChartWidgetUIMapper,
        tagTeamInformationUIMapper = teamTagMapper,
        teamCommonInfoWidgetUIMapper = teamCommonInfoWidgetUIMapper,
        costInsightsWidgetUIMapper = costInsightsWidgetUIMapper,
        teamFinancialComparisonWidgetUIMapper = teamFinancialComparisonWidgetUIMapper,
    )

    /**
     * The team reducer depends only on the screen mapper, so changes to team widgets reach it
     * through provideTeamCostScreenUIMapper.
     */
    fun provideTeamCostScreenStateReducer(mapper: TeamCostScreenUIMapper) = TeamCostScreenStateReducer(mapper)

    // Tournament tab

    fun provideTagTournamentCostTableUIMapper(resourceManager: ResourceManager) = TagTournamentCostTableUIMapper(resourceManager, PriceFormatter)

    /**
     * Both this tag mapper and the team tab's one come from common_ui and take only a
     * ResourceManager.
     */
    fun provideTournamentTagMapper(resourceManager: ResourceManager) = TournamentTagMapper(resourceManager)

    /**
     * Built with the shared PriceFormatter, like the team and person common info mappers.
     */
    fun provideTagTournamentCommonInfoWidgetUIMapper(resourceManager: ResourceManager) =
        TagTournamentCommonInfoWidgetUIMapper(resourceManager, PriceFormatter)

    /**
     * Joins six mappers into the tournament tab's render items mapper; two of them, the insights
     * and player cost chart mappers, are shared with the team tab, and tournamentTagMapper is
     * passed as tagTournamentInformationUIMapper.
     */
    fun provideTournamentCostRenderItemsMapper(
        tagTournamentCostTableUIMapper: TagTournamentCostTableUIMapper,
        costInsightsWidgetUIMapper: CostInsightsWidgetUIMapper,
        playerCostChartWidgetUIMapper: PlayerCostChartWidgetUIMapper,
        teamCostChartWidgetUIMapper: TeamCostChartWidgetUIMapper,
        tournamentTagMapper: TournamentTagMapper,
        tagTournamentCommonInfoWidgetUIMapper: TagTournamentCommonInfoWidgetUIMapper,
    ) = TournamentCostRenderItemsMapper(
        tagTournamentCostTableUIMapper = tagTournamentCostTableUIMapper,
        playerCostChartWidgetUIMapper = playerCostChartWidgetUIMapper,
        costInsightsWidgetUIMapper = costInsightsWidgetUIMapper,
        teamCostChartWidgetUIMapper = teamCostChartWidgetUIMapper,
        tagTournamentInformationUIMapper = tournamentTagMapper,
        tagTournamentCommonInfoWidgetUIMapper = tagTournamentCommonInfoWidgetUIMapper,
    )

    /**
     * The tournament tab keeps a state object rather than a reducer, and it gets only the render
     * items mapper.
     */
    fun provideTournamentScreenState(renderItemsMapper: TournamentCostRenderItemsMapper) = TournamentScreenState(renderItemsMapper)

    // Person tab

    fun provideTagPersonCommonInfoWidgetUIMapper(resourceManager: ResourceManager) =
        TagPersonCommonInfoWidgetUIMapper(resourceManager, PriceFormatter)

    /**
     * The person tab uses its own insights mapper type instead of the shared
     * CostInsightsWidgetUIMapper.
     */
    fun provideTagPersonCostInsightsWidgetUIMapper(resourceManager: ResourceManager) =
        TagPersonCostInsightsWidgetUIMapper(resourceManager, PriceFormatter)

    /**
     * The person reducer takes its two mappers directly, with no separate screen mapper like the
     * one the team tab has.
     */
    fun provideTagPersonCostScreenStateReducer(
        commonInfoWidgetUIMapper: TagPersonCommonInfoWidgetUIMapper,
        costInsightsWidgetUIMapper: TagPersonCostInsightsWidgetUIMapper,
    ) = TagPersonCostScreenStateReducer(commonInfoWidgetUIMapper, costInsightsWidgetUIMapper)

    // COST bottom tab

    fun provideTopCostTournamentsUIMapper(resourceManager: ResourceManager) = TopCostTournamentsUIMapper(resourceManager)

    /**
     * The top tournaments tab has a state updater fed by a mapper that needs no PriceFormatter.
     */
    fun provideTopTournamentsStateUpdater(mapper: TopCostTournamentsUIMapper) = TopCostTournamentsStateUpdater(mapper)
}
