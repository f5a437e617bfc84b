package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TournamentTransfersState, Nothing>.onFilterEvent(
    model: TagTournamentTransfersViewModel,
    event: FilterEvent,
) {
    // Reset only reduces the filter state here and makes no model call, unlike a filter change,
    // which goes to applyFilters.
    when (event) {
        is FilterEvent.TransferFilterChange -> with(model) { applyFilters(event) }
        FilterEvent.Reset -> reduce { model.filterStateReducer.reduceFilter(state) }
    }
}
