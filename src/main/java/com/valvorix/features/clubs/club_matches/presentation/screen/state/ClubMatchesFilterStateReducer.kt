package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateFormatter as ValvorixDateFormatter
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/**
 * Reduces the screen mode and the matches filter. A season choice goes through SeasonSelector so
 * that the table filters follow it.
 */
class ClubMatchesFilterStateReducer(
    private val seasonSelector: SeasonSelector,
    private val inputFormatter: DateFormatter,
    private val outputFormatter: ValvorixDateFormatter,
) {

    fun selectMode(state: ClubMatchesState, mode: ClubMatchesMode): ClubMatchesState = state.copy(
        filtersState = state.filtersState.copy(selectedMode = mode),
        filterState = state.filterState.copy(mode = mode),
    )

    fun selectFilter(state: ClubMatchesState, item: MatchesFilterItem): ClubMatchesState = when (item.type) {
        // A season is one group of the team's filters: its matches are the ones requested.
        MatchesFilterType.BY_SEASON -> seasonSelector.selectSeason(state, item.id)
            .let { it.copy(filterState = it.filterState.copy(selectedGroupId = item.id)) }
        MatchesFilterType.BY_TOURNAMENT -> state.copy(filterState = state.filterState.copy(selectedTournament = item.id))
        MatchesFilterType.BY_RESULT -> state.copy(filterState = state.filterState.copy(tabResult = TabMatchResult.valueOf(item.id)))
        else -> state
    }

    /**
     * The team's filters stay null when their load failed, so a retry starts from the filters.
     */
    fun applyFilters(state: ClubMatchesState, filters: OperationResult<Pair<Any, *>>): ClubMatchesState {
        val teamFilters = filters.getOrNull()?.first
        return state.copy(
            filtersState = state.filtersState.copy(filters = teamFilters),
            filterState = state.filterState.copy(filtersData = teamFilters as? MatchFiltersData),
        )
    }
}
