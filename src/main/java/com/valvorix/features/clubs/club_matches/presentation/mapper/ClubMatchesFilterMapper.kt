/*
 * Turns the club matches screen state into the filter row of selector chips, in a fixed order:
 * season, tournament, then result. The tournament chip depends on the season chip's selection,
 * because it offers only tournaments that have matches in the selected season. The result chip
 * depends only on the screen mode and the current result tab. Labels come from the ResourceManager
 * string resources.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorRowUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TabMatchResult

class ClubMatchesFilterMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Returns null until filtersData is loaded. Chips that have nothing to offer are dropped, so
     * selectorItems can be empty, for example in CALENDAR mode when there are no seasons.
     */
    fun createFilterPanel(
        state: ClubMatchesState
    ): MatchesSelectorRowUIModel? {
        val filtersData = state.filterState.filtersData ?: return null
        
        val filterItems = listOfNotNull(
            buildSeasonFilter(state.filterState, filtersData),
            buildTournamentFilter(state.filterState, filtersData),
            buildResultFilter(state.filterState)
        )
        
        return MatchesSelectorRowUIModel(
            id = "team_filter_panel_item_id",
            selectorItems = filterItems
        )
    }
    
    /**
     * Returns null when there are no seasons. If the selected season name matches none of them,
     * the title falls back to the first season. For example, with seasons [2023/24, 2022/23] and a
     * selection of 2021/22, the title is 2023/24.
     */
    private fun buildSeasonFilter(
        selectedFilters: ClubMatchesFilterState,
        filtersData: MatchFiltersData
    ): MatchesFilterSelectorUIModel? {
        if (filtersData.seasons.isEmpty()) return null
        
        val selectedSeason = filtersData.seasons.find { 
            it.season == selectedFilters.selectedSeasonName 
        } ?: filtersData.seasons.firstOrNull()
        
        return MatchesFilterSelectorUIModel(
            title = selectedSeason?.season ?: "",
            availableFilters = filtersData.seasons.map { season ->
                MatchesFilterItem(
                    id = season.season,
                    title = season.season,
                    type = MatchesFilterType.BY_SEASON
                )
            },
            withFilter = false
        )
    }
    
    /**
     * Resolves the selected season with the same rule as buildSeasonFilter, so both chips agree on
     * which season is selected.
     */
    private fun buildTournamentFilter(
        selectedFilters: ClubMatchesFilterState,
        filtersData: MatchFiltersData
    ): MatchesFilterSelectorUIModel? {
        val selectedSeason = filtersData.seasons.find { 
            it.season == selectedFilters.selectedSeasonName 
        } ?: filtersData.seasons.firstOrNull()
        
        // Only tournaments that have matches in the selected season
        val availableTournamentIds = selectedSeason?.matches?.map { it.tournamentId } ?: emptyList()
        // Suppose the season's matches have tournamentIds [t1, t1, t3] and the tournaments are
        // [t1, t2, t3]. The result keeps the order of filtersData.tournaments, here [t1, t3], and
        // lists each tournament once even when it appears in several matches.
        val availableFilteredTournaments = filtersData.tournaments.filter { 
            it.id in availableTournamentIds 
        }
        
        // No season, or a season whose matches belong to no known tournament, hides this chip
        // entirely.
        if (availableFilteredTournaments.isEmpty()) return null
        
        // A selected tournament outside the current season yields null here. With t2 selected in
        // the example above, the title falls back to the all-tournaments string.
        val selectedTournament = availableFilteredTournaments.find { 
            it.id == selectedFilters.selectedTournament 
        }
        
        // The all-tournaments option always comes first, ahead of the season's tournaments.
        val tournamentFilterItems = listOf(
            MatchesFilterItem(
                id = "",
                title = resourceManager.getString(CommonStringIds.allTournaments),
                type = MatchesFilterType.BY_TOURNAMENT
            )
        ) + availableFilteredTournaments.map { tournament ->
            MatchesFilterItem(
                id = tournament.id,
                title = tournament.name,
                type = MatchesFilterType.BY_TOURNAMENT
            )
        }
        
        return MatchesFilterSelectorUIModel(
            title = selectedTournament?.name 
                ?: resourceManager.getString(CommonStringIds.allTournaments),
            availableFilters = tournamentFilterItems,
            withFilter = false
        )
    }
    
    private fun buildResultFilter(
        selectedFilters: ClubMatchesFilterState
    ): MatchesFilterSelectorUIModel? {
        // The result chip is hidden in CALENDAR mode and shown in every other mode.
        if (selectedFilters.mode == ClubMatchesMode.CALENDAR) {
            return null
        }
        
        // The options are always all four results in the order ALL, WIN, LOST, DRAW, with each
        // enum name as the id. The chip title is the label of the currently selected tab.
        return MatchesFilterSelectorUIModel(
            title = selectedFilters.tabResult.getLabel(),
            availableFilters = listOf(
                MatchesFilterItem(
                    id = TabMatchResult.ALL.name,
                    title = TabMatchResult.ALL.getLabel(),
                    type = MatchesFilterType.BY_RESULT
                ),
                MatchesFilterItem(
                    id = TabMatchResult.WIN.name,
                    title = TabMatchResult.WIN.getLabel(),
                    type = MatchesFilterType.BY_RESULT
                ),
                MatchesFilterItem(
                    id = TabMatchResult.LOST.name,
                    title = TabMatchResult.LOST.getLabel(),
                    type = MatchesFilterType.BY_RESULT
                ),
                MatchesFilterItem(
                    id = TabMatchResult.DRAW.name,
                    title = TabMatchResult.DRAW.getLabel(),
                    type = MatchesFilterType.BY_RESULT
                )
            ),
            withFilter = false
        )
    }
    
    /**
     * The when expression must cover every TabMatchResult constant, so adding a constant fails to
     * compile until it is given a label here.
     */
    private fun TabMatchResult.getLabel(): String {
        return when (this) {
            TabMatchResult.ALL -> resourceManager.getString(CommonStringIds.all)
            TabMatchResult.WIN -> resourceManager.getString(CommonStringIds.win)
            TabMatchResult.LOST -> resourceManager.getString(CommonStringIds.lost)
            TabMatchResult.DRAW -> resourceManager.getString(CommonStringIds.draw)
        }
    }
}
