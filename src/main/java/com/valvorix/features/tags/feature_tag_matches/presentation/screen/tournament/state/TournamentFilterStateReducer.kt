package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateFormatter

/**
 * Filter transitions of the tournament matches screen. items are rebuilt by the screen
 * reducer on the reload that follows every filter change.
 */
class TournamentFilterStateReducer(
    private val uiDateFormatter: DateTimeUIUtils,
    private val dateFormatter: DateFormatter,
) {

    /**
     * A new tournament (typed BY_SEASON) clears the round, tour and team choices. An empty id
     * (the "all" entries) clears the choice of its type.
     */
    fun selectFilter(
        state: TagTournamentMatchesState,
        item: MatchesFilterItem,
    ): TagTournamentMatchesState {
        val filters = state.filtersState
        val newFilters = when (item.type) {
            MatchesFilterType.BY_SEASON -> filters.copy(
                selectedTournamentId = item.id,
                selectedRoundId = null,
                selectedTourId = null,
                selectedTeamId = null,
                selectedTeamIds = emptySet(),
                searchQuery = "",
            )
            MatchesFilterType.BY_ROUND -> filters.copy(
                selectedRoundId = item.id.ifEmpty { null },
                selectedTourId = null,
            )
            MatchesFilterType.BY_TOUR -> filters.copy(
                selectedTourId = item.id.toIntOrNull(),
            )
            MatchesFilterType.BY_TEAM -> filters.copy(
                selectedTeamId = item.id.ifEmpty { null },
                searchQuery = if (item.id.isEmpty()) "" else item.title,
            )
            else -> filters
        }
        return state.copy(filtersState = newFilters)
    }

    /** A null mode leaves the state unchanged. */
    fun selectTimeMode(
        state: TagTournamentMatchesState,
        timeMode: TabMatchesTimeMode?,
    ): TagTournamentMatchesState {
        timeMode ?: return state
        return state.copy(filtersState = state.filtersState.copy(selectedMode = timeMode))
    }

    /**
     * Keeps a tournament chosen earlier, otherwise selects the first one of the loaded page.
     */
    fun onFiltersLoaded(
        state: TagTournamentMatchesState,
        filtersData: MatchesPage,
    ): TagTournamentMatchesState {
        val filters = state.filtersState
        return state.copy(
            filtersState = filters.copy(
                filtersData = filtersData,
                selectedTournamentId = filters.selectedTournamentId
                    .ifEmpty { filtersData.tournaments.firstOrNull()?.id.orEmpty() },
            ),
        )
    }
}
