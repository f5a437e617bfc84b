/*
 * Builds three adapter delegates that share one container layout and host Compose content for a
 * list of mixed items: a title, a filter switcher and a comments row. Each delegate inflates the
 * container without attaching it to the parent and claims an item by checking its UI model type.
 * On every bind it renders the current item through setContent on the container's compose view.
 * Callbacks given to the factory functions are captured once and handed to the composables; the
 * comments row also reports each time its view is attached to the window.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.commentsSwitcherButtons
import com.valvorix.common.common_ui.presentation.compose.common.feed.PopularCommentsTitle
import com.valvorix.common.common_ui.presentation.compose.common.feed.PopularCommentsView
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType

object PopularCommentsDelegate {

    /**
     * Takes no callbacks, so the title row only displays the bound item and reports no interaction
     * back to the caller.
     */
    fun title() = adapterDelegateViewBinding<PopularCommentsTitleUIModel, Any, ComposeContainerBinding>(
        viewBinding = { layoutInflater, root ->
            ComposeContainerBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is PopularCommentsTitleUIModel },
        block = {
            bind {
                with(binding) {
                    // setContent runs on every bind and replaces the previous composition, so a
                    // recycled container shows the newly bound item instead of the one it held
                    // before.
                    composeView.setContent {
                        PopularCommentsTitle(item)
                    }
                }
            }
        }
    )

    /**
     * The callback is passed straight through as onClick, so whatever value the switcher buttons
     * emit reaches the caller without any conversion.
     */
    fun filter(onPopularCommentsFilterSelect: (Any) -> Unit) =
        adapterDelegateViewBinding<PopularCommentsSwitcherUIModel, Any, ComposeContainerBinding>(
            viewBinding = { layoutInflater, root ->
                ComposeContainerBinding.inflate(layoutInflater, root, false)
            },
            on = { item, _, _ -> item is PopularCommentsSwitcherUIModel },
            block = {
                bind {
                    with(binding) {
                        composeView.setContent {
                            // The two padding calls combine into 8dp at the start and end and 16dp
                            // at the top, above the buttons.
                            commentsSwitcherButtons(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp)
                                    .padding(top = 16.dp),
                                commentsSwitcherButtonsUiKitModel = item.buttons,
                                onClick = onPopularCommentsFilterSelect
                            )
                        }
                    }
                }
            }
        )

    /**
     * Of the nine callbacks, eight are forwarded to PopularCommentsView; onCommentWidgetShown is
     * used only by the attach hook below.
     */
    fun commentsRow(
        onVoteClick: (ScrollState, PopularCommentsItemUIModel, PopularCommentsVoteResultType) -> Unit,
        onParentContentClick: (String, PopularCommentsParentContentType) -> Unit,
        onAuthorClick: (String) -> Unit,
        onLeaveCommentClick: () -> Unit,
        onCommentClick: (String, PopularCommentsParentContentType) -> Unit,
        onCommentWidgetShown: () -> Unit,
        onAuthClick: () -> Unit,
        onCommentsCardShown: (String, Boolean) -> Unit,
        onDeleteClick: (String) -> Unit
    ) = adapterDelegateViewBinding<PopularCommentsCommentsRowUIModel, Any, ComposeContainerBinding>(
        viewBinding = { layoutInflater, root ->
            ComposeContainerBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is PopularCommentsCommentsRowUIModel },
        block = {
            onViewAttachedToWindow {
                // This fires on window attachment, not on bind, so it can run again for the same
                // item when the row is scrolled off and back on screen.
                onCommentWidgetShown()
            }

            bind {
                with(binding) {
                    composeView.setContent {
                        // The callbacks go through unchanged.
                        PopularCommentsView(
                            model = item,
                            onVoteClick = onVoteClick,
                            onParentContentClick = onParentContentClick,
                            onCommentClick = onCommentClick,
                            onAuthorClick = onAuthorClick,
                            onAuthClick = onAuthClick,
                            onLeaveCommentClick = onLeaveCommentClick,
                            onCommentsCardShown = onCommentsCardShown,
                            onDeleteClick = onDeleteClick
                        )
                    }
                }
            }
        }
    )
}
