/*
 * Routes one filter event against team transfers state: a reset is folded into state through the
 * filter reducer, an apply-filter event goes to callApplyFilters along with the current Orbit
 * scope, and any other event kind changes nothing.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnFilterEventAction(
    private val event: FilterEvent,
    private val model: TagTeamTransfersViewModel
) {
    suspend fun SimpleSyntax<TeamTransfersState, *>.run() {
        if (event == FilterEvent.Reset) {
            reduce { model.filterStateReducer.applyFilterEvent(state) }
        } else if (event  is FilterEvent.ApplyFilter)   {
            model.callApplyFilters(this, event)
        }
    }
}
