/*
 * Wraps the Compose widget for a player's last match stats in a list-adapter delegate, hosting it
 * in a ComposeView. The padding is set once per view holder, and each bind replaces the view's
 * content with the current item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.PlayerLastMatchStatsWidget
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsUiModel

object PlayerLastMatchStatsWidgetDelegate {

    fun widget(
        onFullMatchStatsClick: (Long) -> Unit,
        onMatchClick: (Long) -> Unit,
    ) = adapterDelegateViewBinding<PlayerLastMatchStatsUiModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        // Runs once when the view holder is created, not on every bind.
        binding.composeView.setPaddings(
            start = 8,
            end = 8,
        )

        bind {
            // Calling setContent on every bind swaps in the widget for the newly bound item; both
            // click callbacks receive a Long id.
            binding.composeView.setContent {
                PlayerLastMatchStatsWidget(
                    item,
                    onFullMatchStatsClick,
                    onMatchClick,
                )
            }
        }
    }
}
