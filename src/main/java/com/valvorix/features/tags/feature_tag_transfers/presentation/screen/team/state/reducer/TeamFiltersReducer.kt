/*
 * Pure state transitions for the team filter panel, each returning a new copy of
 * TeamTransfersState.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransferFilterMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent

/**
 * The team filter panel: opening it builds its rows; an applied choice is stored and the rows are
 * rebuilt; closing hides it.
 */
internal class TeamFiltersReducer(
    private val filtersUIMapper: TeamTransferFilterMapper,
) {
    fun showFilters(state: TeamTransfersState): TeamTransfersState =
        state.copy(isFilterVisible = true, filterItems = filtersUIMapper.buildFilterItems(state))

    /**
     * Any event other than Apply, not only Close, just hides the panel and keeps the choices and
     * rows.
     */
    fun reduce(state: TeamTransfersState, event: FilterEvent): TeamTransfersState =
        when (event) {
            is FilterEvent.Apply -> {
                val changed = state.copy(transferType = event.transferType, period = event.period, direction = event.direction)
                // Rows are built from the changed copy, not the old state, so the tapped choice
                // shows as selected; the panel stays open and the transfers list is left untouched
                // here.
                changed.copy(filterItems = filtersUIMapper.buildFilterItems(changed))
            }
            else -> state.copy(isFilterVisible = false)
        }
}
