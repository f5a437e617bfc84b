/*
 * Provides a RecyclerView adapter delegate, built with the AdapterDelegates view-binding DSL, that
 * shows TeamRankInTournamentUIModel items in a ComposeView. Padding is set once per view holder,
 * and the Compose content is set again on every bind with the current item and the selection
 * callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.team_rank_in_tournaments.TeamRankInTournamentWidget
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel

object TeamRankInTournamentDelegates {
    /**
     * Claims only TeamRankInTournamentUIModel entries from a list of Any. The callback passes
     * through to the widget unchanged.
     */
    fun widget(onTournamentSelected: (String) -> Unit) = adapterDelegateViewBinding<TeamRankInTournamentUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        binding.composeView.setPaddings(start = 8, end = 8)

        bind {
            // Setting content on each bind lets a recycled holder show the newly bound item.
            binding.composeView.setContent {
                TeamRankInTournamentWidget(item, onTournamentSelected)
            }
        }
    }
}
