/*
 * Provides two list-adapter delegates for playoff brackets: a round header with previous and next
 * round buttons, and a card for each duel pair. Both host Compose content in a ComposeView, set
 * its padding once per view holder, and call setContent on each bind to draw the current item.
 * Only the duel pair delegate sets a disposal strategy for its composition.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.renderDuelPair
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.renderHeader
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsUIModel

object PlayoffDuelsDelegates {

    /**
     * Handles items of type PlayoffDuelsUIModel; the two callbacks take no arguments and are
     * passed straight to renderHeader.
     */
    fun header(
        onPreviousRoundClick: () -> Unit,
        onNextRoundClick: () -> Unit,
    ) = adapterDelegateViewBinding<PlayoffDuelsUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        binding.composeView.setPaddings(
            start = 8,
            end = 8,
        )

        bind {
            binding.composeView.setContent {
                renderHeader(
                    playoffDuelsHeaderUiModel = item,
                    onPreviousRoundClick = onPreviousRoundClick,
                    onNextRoundClick = onNextRoundClick,
                )
            }
        }
    }

    /**
     * Handles DuelPairUiModel items; onMatchClick receives the whole pair model, and
     * onDuelExpandToggle receives a String id and a Boolean expanded flag from renderDuelPair.
     */
    fun duelPair(
        onMatchClick: (DuelPairUiModel) -> Unit,
        onDuelExpandToggle: (id: String, expanded: Boolean) -> Unit,
    ) = adapterDelegateViewBinding<DuelPairUiModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        binding.composeView.setPaddings(
            start = 8,
            end = 8,
        )

        // Set once per view holder, so the composition is disposed whenever this row's view leaves
        // the window; the header delegate does not change its strategy.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        bind {
            // The composition is rebuilt from the bound item on each bind, so reused rows never
            // show an earlier duel pair.
            binding.composeView.setContent {
                renderDuelPair(
                    duelPairUiModel = item,
                    onMatchClick = onMatchClick,
                    onDuelExpandToggle = onDuelExpandToggle,
                )
            }
        }
    }
}
