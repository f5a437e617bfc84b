/*
 * Hands a loaded transfers list to the common reducer's applyTransfers and stores the resulting
 * state, reducing within the Orbit scope captured when the action was built.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAllListAction(
    private val context: SimpleSyntax<TeamTransfersState, *>,
    private val model: TagTeamTransfersViewModel
) {
    suspend operator fun invoke(list: List<TagTransfersListModel>) {
        // Unlike the banner reducers, applyTransfers takes the list first and the state second.
        context.reduce { model.commonStateReducer.applyTransfers(list, state) }
    }
}
