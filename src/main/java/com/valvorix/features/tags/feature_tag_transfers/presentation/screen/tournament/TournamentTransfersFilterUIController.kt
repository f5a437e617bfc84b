/*
 * Connects the tournament screen's state to the shared filter dialog. renderFilters stores the
 * state and lets the dialog show, refresh or hide, and every tap in the dialog becomes a
 * TransferFilterChange sent to the registered listener. Each change carries the full filter with
 * positions untouched and only the tapped part replaced.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import android.app.Activity
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.features.tags.feature_tag_transfers.presentation.filter.TransfersFilterDialog
import com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter.FilterAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

/**
 * The tournament screen's filter panel: each tapped direction or team is applied at once; "select
 * all" shows every team again and "reset" also shows every direction.
 */
class TournamentTransfersFilterUIController {
    private var listener: (FilterEvent) -> Unit = {}
    private var state: TournamentTransfersState? = null
    private val dialog = TransfersFilterDialog(createAdapter = ::createAdapter, onClose = { listener(FilterEvent.Close) })

    fun setEventListener(listener: (FilterEvent) -> Unit) {
        this.listener = listener
    }

    internal fun renderFilters(activity: Activity, state: TournamentTransfersState) {
        this.state = state
        dialog.render(activity, state.isFilterVisible, state.filterItems)
    }

    /**
     * Null means keep the current value, while an empty teamId is a real value that clears the
     * team; with no state yet, nothing is sent.
     */
    private fun send(teamId: String? = null, direction: TransfersDirection? = null) {
        state?.let {
            listener(FilterEvent.TransferFilterChange(it.selectedPositions, teamId ?: it.selectedTeamId, direction ?: it.direction))
        }
    }

    /**
     * A row id such as TeamItem42 yields 42 when selected and an empty id when deselected.
     * Select-all clears the team and keeps the direction, reset also sets ALL, and period taps do
     * nothing.
     */
    private fun createAdapter() = FilterAdapter(
        onTeamSelectionChanges = { id, isSelected ->
            send(teamId = if (isSelected) id.removePrefix(FilterUiModel.TeamItem::class.simpleName.orEmpty()) else "")
        },
        onALlSelectionChanges = { selectAll -> send(teamId = "", direction = if (selectAll) null else TransfersDirection.ALL) },
        onDirectionChanges = { name -> send(direction = TransfersDirection.valueOf(name)) },
        onPeriodChanges = {},
    )
}
