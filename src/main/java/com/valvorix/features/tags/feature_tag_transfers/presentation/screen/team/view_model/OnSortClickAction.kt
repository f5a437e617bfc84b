/*
 * Applies a newly chosen sort option to team transfers state through the common reducer, then
 * calls reloadAll.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnSortClickAction(
    private val sortOption: SortOption,
    private val model: TagTeamTransfersViewModel
) {
    suspend fun SimpleSyntax<TeamTransfersState, *>.run() {
        // Choosing the sort already in effect does nothing and triggers no reload. State holds
        // only the option's type, so the check compares by type.
        if (state.sortOption != sortOption.type) {
            reduce { model.commonStateReducer.applySortOption(state, sortOption) }
            model.reloadAll()
        }
    }
}
