/*
 * Dagger module that wires the club-matches presentation layer by building mappers, state reducers
 * and the analytics tracker, each from the output of other providers. ResourceManager,
 * ValvorixDateFormatter and AnalyticsTracker come from the graph, while the shared DateFormatter
 * object is passed in directly. For the table, PlayoffDuelMapper feeds TableMapper, which feeds
 * ClubMatchesTableUiMapper, which feeds TableStateReducer. For the match list,
 * ClubMatchesFilterMapper and MatchTeaserMapper feed TagMatchesUIMapper, which feeds
 * ScreenStateReducer. No provider has a scope annotation, so every injection builds fresh
 * instances.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableMapper
import com.valvorix.common.common_utils.date.DateFormatter as ValvorixDateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalyticsTracker
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableUiMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableTeamStateUpdater
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.SeasonSelector
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import dagger.Module
import dagger.Provides

@Module
class ClubMatchesModule {

    /**
     * Unscoped, so provideFilterState and any other consumer each receive their own SeasonSelector
     * rather than a shared one.
     */
    @Provides
    fun provideFilterStateSynchronizer(): SeasonSelector = SeasonSelector()

    /**
     * Built with no arguments, so nothing from the graph reaches it.
     */
    @Provides
    fun provideClubMatchesScreenModel(): ClubMatchesStateMapper = ClubMatchesStateMapper()

    /**
     * DateFormatter is passed as a shared object rather than injected, so it cannot be swapped
     * through the graph; only ValvorixDateFormatter comes from dependencies.
     */
    @Provides
    fun provideMatchesUIMapper(
        dateFormat: ValvorixDateFormatter,
        resourceManager: ResourceManager,
    ): MatchTeaserMapper = MatchTeaserMapper(
        dateFormat = dateFormat,
        dateTimeUIUtils = DateFormatter,
        resourceManager = resourceManager,
    )

    /**
     * The parameter order differs from provideMatchesUIMapper, but Dagger matches arguments by
     * type, so the order has no effect. The result is consumed both by the graph and by
     * provideTableUIMapper.
     */
    @Provides
    fun providePlayoffDuelUIMapper(
        resourceManager: ResourceManager,
        dateFormat: ValvorixDateFormatter,
    ): PlayoffDuelMapper = PlayoffDuelMapper(
        dateUtils = DateFormatter,
        dateFormat = dateFormat,
        resourceManager = resourceManager,
    )

    /**
     * TableMapper receives the PlayoffDuelMapper built above, so play-off rows inside tables are
     * mapped with the same date and resource setup.
     */
    @Provides
    fun provideTableUIMapper(
        resourceManager: ResourceManager,
        playoffDuelsUIMapper: PlayoffDuelMapper,
    ): TableMapper = TableMapper(
        resourceManager = resourceManager,
        playoffDuelsUIMapper = playoffDuelsUIMapper,
    )

    @Provides
    fun provideTeamTableStageFinder(): TableTeamStateUpdater = TableTeamStateUpdater()

    /**
     * The ClubMatchesTableUiMapper comes from the provider declared below. Dagger resolves by
     * type, so the order of methods in the class does not matter.
     */
    @Provides
    fun provideTeamTableState(
        uiMapper: ClubMatchesTableUiMapper,
        teamTableStageFinder: TableTeamStateUpdater,
    ): TableStateReducer = TableStateReducer(tableUIMapper = uiMapper, teamTableStageFinder = teamTableStageFinder)

    /**
     * The TableMapper is handed over under the parameter name filtersUIMapper. Only its type
     * decides which object arrives.
     */
    @Provides
    fun provideTeamTableUIMapper(
        filtersUIMapper: TableMapper,
        resourceManager: ResourceManager,
    ): ClubMatchesTableUiMapper = ClubMatchesTableUiMapper(
        filtersUIMapper = filtersUIMapper,
        resourceManager = resourceManager,
    )

    /**
     * Binds the ClubMatchesAnalytics interface to ClubMatchesAnalyticsTracker, so consumers depend
     * only on the interface and receive the graph's AnalyticsTracker through it.
     */
    @Provides
    fun provideClubMatchesAnalytics(
        analytics: AnalyticsTracker,
    ): ClubMatchesAnalytics = ClubMatchesAnalyticsTracker(
        analytics = analytics,
    )

    @Provides
    fun provideTeamMatchesFiltersUIMapper(resourceManager: ResourceManager): ClubMatchesFilterMapper =
        ClubMatchesFilterMapper(resourceManager = resourceManager)

    /**
     * DateFormatter is the input formatter and the injected ValvorixDateFormatter is the output
     * one. Swapping them changes how season dates are handled.
     */
    @Provides
    fun provideFilterState(
        dateFormat: ValvorixDateFormatter,
        filterStateSynchronizer: SeasonSelector,
    ): ClubMatchesFilterStateReducer = ClubMatchesFilterStateReducer(
        seasonSelector = filterStateSynchronizer,
        inputFormatter = DateFormatter,
        outputFormatter = dateFormat,
    )

    /**
     * The reducer's only collaborator is TagMatchesUIMapper, which provideTagMatchesUIMapper
     * builds from the filter mapper, the teaser mapper and ResourceManager.
     */
    @Provides
    fun provideTagMatchesState(
        tagMatchesUIMapper: TagMatchesUIMapper,
    ): ScreenStateReducer = ScreenStateReducer(tagMatchesUIMapper = tagMatchesUIMapper)

    /**
     * The ClubMatchesFilterMapper is passed as tagMatchesFiltersUIMapper. The MatchTeaserMapper
     * carries both date formatters set up in provideMatchesUIMapper.
     */
    @Provides
    fun provideTagMatchesUIMapper(
        teamMatchesFiltersUIMapper: ClubMatchesFilterMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        resourceManager: ResourceManager,
    ): TagMatchesUIMapper = TagMatchesUIMapper(
        tagMatchesFiltersUIMapper = teamMatchesFiltersUIMapper,
        matchTeaserUIMapper = matchTeaserUIMapper,
        resourceManager = resourceManager,
    )
}
