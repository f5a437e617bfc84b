/*
 * Keeps filterItems in step with the selection: openFilter and reduce both rebuild the rows
 * through TournamentFiltersMapper from the state they return.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFiltersMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent

/**
 * The tournament filter panel: opening it builds its rows; a changed choice is stored and the rows
 * are rebuilt; closing hides it.
 */
internal class FilterStateReducer(
    private val filtersUIMapper: TournamentFiltersMapper,
) {
    fun openFilter(state: TournamentTransfersState): TournamentTransfersState =
        state.copy(isFilterVisible = true, filterItems = filtersUIMapper.buildFilters(state))

    fun reduce(state: TournamentTransfersState, event: FilterEvent.TransferFilterChange): TournamentTransfersState {
        val changed = state.copy(selectedPositions = event.positions, selectedTeamId = event.teamId, direction = event.direction)
        // The rows are built from the changed state, not the incoming one, so their marks show the
        // new choice; visibility is left as it was.
        return changed.copy(filterItems = filtersUIMapper.buildFilters(changed))
    }

    /**
     * Every event, whatever its kind, only hides the panel; the selection and the rows stay.
     */
    fun onFilterEvent(state: TournamentTransfersState, event: FilterEvent): TournamentTransfersState =
        state.copy(isFilterVisible = false)
}
