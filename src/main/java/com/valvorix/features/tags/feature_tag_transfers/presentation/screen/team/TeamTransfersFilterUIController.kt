/*
 * Bridges the team screen's state and the shared filter dialog. update stores the latest state and
 * lets the dialog show, refresh or hide itself. Taps in the dialog's adapter become FilterEvent
 * objects sent to the one registered listener. Each Apply carries the full current choice with
 * only the tapped part changed.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import android.app.Activity
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.features.tags.feature_tag_transfers.presentation.filter.TransfersFilterDialog
import com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter.FilterAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TransferPeriod
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent

/**
 * The team screen's filter panel: each tapped direction or period is applied at once.
 */
class TeamTransfersFilterUIController {
    private var listener: (FilterEvent) -> Unit = {}
    /**
     * Set by update; until the first update it is null and taps in the adapter send nothing.
     */
    private var state: TeamTransfersState? = null
    private val dialog = TransfersFilterDialog(createAdapter = ::createAdapter, onClose = { listener(FilterEvent.Close) })

    internal fun setOnFilterEventListener(listener: (FilterEvent) -> Unit) {
        this.listener = listener
    }

    internal fun update(activity: Activity, state: TeamTransfersState) {
        this.state = state
        dialog.render(activity, state.isFilterVisible, state.filterItems)
    }

    /**
     * valueOf throws if a direction row's name is not a TransfersDirection constant; team and
     * select-all taps are ignored on this screen.
     */
    private fun createAdapter() = FilterAdapter(
        onTeamSelectionChanges = { _, _ -> },
        onALlSelectionChanges = {},
        onDirectionChanges = { name ->
            state?.let { listener(FilterEvent.Apply(it.transferType, it.period, TransfersDirection.valueOf(name))) }
        },
        onPeriodChanges = { period ->
            state?.let { listener(FilterEvent.Apply(it.transferType, TransferPeriod(period.year, period.type), it.direction)) }
        },
    )
}
