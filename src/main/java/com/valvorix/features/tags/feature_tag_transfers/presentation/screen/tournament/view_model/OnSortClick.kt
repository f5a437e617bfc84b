/*
 * Applies a newly chosen sort option by recording it in the state and then reloading transfers
 * together with news.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TournamentTransfersState, *>.onSortClick(
    model: TagTournamentTransfersViewModel,
    option: SortOption,
) {
    // Clicking the option already in use changes nothing and starts no reload.
    if (state.sortId != option.id) {
        reduce { model.commonStateReducer.reduceSort(state, option) }
        model.reloadTransfersWithNews()
    }
}
