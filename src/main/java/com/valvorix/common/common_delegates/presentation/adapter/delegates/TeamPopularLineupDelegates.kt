/*
 * Builds four adapter delegates, one per model type of the popular line-up widget, each drawing a
 * composable inside a ComposeContainerBinding. The adapter routes an item to the delegate whose
 * type it matches. Each bind replaces the content with the composable for the current item, so
 * recycled holders never keep an old model. Only the field and button rows take input, and they
 * pass it straight to the lambdas the caller gives.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupButtonView
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupLegendView
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupView
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupWidgetHeader
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupButtonItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupLegendItem

/** The rows of a team's popular line-up widget: title, field, legend and button. */
object TeamPopularLineupDelegates {

    /**
     * Draws a PopularLineupHeaderItem with TeamPopularLineupWidgetHeader and takes no input.
     */
    fun createHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PopularLineupHeaderItem, Any, ComposeContainerBinding>(
            { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
        ) {
            bind { binding.composeView.setContent { TeamPopularLineupWidgetHeader(model = item) } }
        }

    /** A tap on a player sends his id to playerClickListener. */
    fun createWidgetDelegate(playerClickListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PopularLineupItem, Any, ComposeContainerBinding>(
            { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
        ) {
            // The listener is captured when the delegate is made, so every row this delegate binds
            // sends taps to the same lambda.
            bind {
                binding.composeView.setContent {
                    TeamPopularLineupView(model = item, onTeamLineupPlayerClick = playerClickListener)
                }
            }
        }

    /**
     * Shows a PopularLineupLegendItem; like the header, it has no click handling.
     */
    fun createLegendDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PopularLineupLegendItem, Any, ComposeContainerBinding>(
            { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
        ) {
            bind { binding.composeView.setContent { TeamPopularLineupLegendView(model = item) } }
        }

    fun createButtonDelegate(buttonClickListener: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PopularLineupButtonItem, Any, ComposeContainerBinding>(
            { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
        ) {
            // Content is reset on each bind, so the button reflects the item just bound, while the
            // click still goes to buttonClickListener.
            bind {
                binding.composeView.setContent {
                    TeamPopularLineupButtonView(onClick = buttonClickListener, model = item)
                }
            }
        }
}
