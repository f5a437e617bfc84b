/*
 * Provides three adapter delegates for a team's tournament promotion section: a line chart of
 * tours, the selected tour, and a header. Each one binds a single UI model type to a Compose
 * function inside the shared ComposeContainerBinding layout. Each applies the same start and end
 * padding of 8 once per view holder and sets new content on every bind. The adapter picks a
 * delegate by item type, so each model class must map to exactly one delegate.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamTournamentPromotionLineGraph
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamTournamentPromotionSelectedTour
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamTournamentPromotionTitle
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionToursItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionCurrentTourUIModel

object TeamTournamentPromotionDelegates {

    /**
     * Only this delegate reports interaction. Its callback takes Any, so the chart decides what
     * value identifies a tour.
     */
    fun lineChart(onTeamPromotionTourSelected: (Any) -> Unit) = adapterDelegateViewBinding<PromotionToursItem, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        // Runs once at holder creation, not on rebind.
        binding.composeView.setPaddings(start = 8, end = 8)

        bind {
            // The chart receives the bound PromotionToursItem and forwards selections to the
            // callback.
            binding.composeView.setContent {
                TeamTournamentPromotionLineGraph(item, onTeamPromotionTourSelected)
            }
        }
    }

    /**
     * Display only: the selected tour takes no callback.
     */
    fun selectedTour() = adapterDelegateViewBinding<TeamTournamentPromotionCurrentTourUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        binding.composeView.setPaddings(start = 8, end = 8)

        bind {
            binding.composeView.setContent {
                // A recycled holder is redrawn from the new item through this call.
                TeamTournamentPromotionSelectedTour(item)
            }
        }
    }

    /**
     * Matches PromotionHeaderItem entries only.
     */
    fun title() = adapterDelegateViewBinding<PromotionHeaderItem, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        binding.composeView.setPaddings(start = 8, end = 8)

        bind {
            binding.composeView.setContent {
                // The title composable reads only the bound header item.
                TeamTournamentPromotionTitle(item)
            }
        }
    }
}
