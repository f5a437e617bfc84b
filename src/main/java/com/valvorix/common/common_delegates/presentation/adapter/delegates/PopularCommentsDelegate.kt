package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.commentsSwitcherButtons
import com.valvorix.common.common_ui.presentation.compose.common.feed.popularCommentsTitle
import com.valvorix.common.common_ui.presentation.compose.common.feed.popularCommentsView
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsTitleUIModel
import kotlin.jvm.functions.o

/**
 * All three factories inflate the same ComposeContainerBinding and draw their content into its
 * ComposeView. Each one takes only its own UI model type.
 */
object PopularCommentsDelegate {

    fun title() = adapterDelegateViewBinding<PopularCommentsTitleUIModel, Any, ComposeContainerBinding>(
        viewBinding = { layoutInflater, root ->
            ComposeContainerBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is PopularCommentsTitleUIModel },
        block = {
            b {
                // This cast and the item cast below always match, because the on predicate accepts
                // only PopularCommentsTitleUIModel.
                with(c() as ComposeContainerBinding) {
                    // setContent replaces whatever a recycled view showed before, so the view
                    // shows only the current item.
                    composeView.setContent {
                        popularCommentsTitle(g() as PopularCommentsTitleUIModel)
                    }
                }
            }
        }
    )

    /**
     * The selected value goes unchanged to the buttons' onClick, and this delegate never reads it.
     */
    fun filter(onPopularCommentsFilterSelect: (Any) -> Unit) =
        adapterDelegateViewBinding<PopularCommentsSwitcherUIModel, Any, ComposeContainerBinding>(
            viewBinding = { layoutInflater, root ->
                ComposeContainerBinding.inflate(layoutInflater, root, false)
            },
            on = { item, _, _ -> item is PopularCommentsSwitcherUIModel },
            block = {
                b {
                    with(c() as ComposeContainerBinding) {
                        composeView.setContent {
                            // The two padding calls add up, giving 8dp left and right and 16dp on
                            // top.
                            commentsSwitcherButtons(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp)
                                    .padding(top = 16.dp),
                                commentsSwitcherButtonsUiKitModel = g().let {
                                    it as PopularCommentsSwitcherUIModel
                                }.buttons,
                                onClick = onPopularCommentsFilterSelect
                            )
                        }
                    }
                }
            }
        )

    fun commentsRow(
        onVoteClick: o,
        onParentContentClick: (ExtendedMatchContentUIModel, BaseFeedUIModel) -> Unit,
        onAuthorClick: (String) -> Unit,
        onLeaveCommentClick: () -> Unit,
        onCommentClick: (ChildCommentWidgetUIModel, BaseFeedUIModel) -> Unit,
        onCommentWidgetShown: () -> Unit,
        onAuthClick: () -> Unit,
        onCommentsCardShown: (CommentParent, BaseFeedUIModel) -> Unit,
        onDeleteClick: (ChildCommentWidgetUIModel) -> Unit
    ) = adapterDelegateViewBinding<PopularCommentsCommentsRowUIModel, Any, ComposeContainerBinding>(
        viewBinding = { layoutInflater, root ->
            ComposeContainerBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is PopularCommentsCommentsRowUIModel },
        block = {
            o {
                // This call sits outside setContent, so recomposing the row never triggers
                // onCommentWidgetShown.
                onCommentWidgetShown()
            }

            b {
                with(c() as ComposeContainerBinding) {
                    composeView.setContent {
                        // The callbacks go through unchanged. onCommentClick becomes
                        // onAuthorCommentClick and onDeleteClick becomes onDeleteCommentClick.
                        popularCommentsView(
                            uiModel = g() as PopularCommentsCommentsRowUIModel,
                            onVoteClick = onVoteClick,
                            onParentContentClick = onParentContentClick,
                            onAuthorCommentClick = onCommentClick,
                            onAuthorClick = onAuthorClick,
                            onAuthClick = onAuthClick,
                            onLeaveCommentClick = onLeaveCommentClick,
                            onCommentsCardShown = onCommentsCardShown,
                            onDeleteCommentClick = onDeleteClick
                        )
                    }
                }
            }
        }
    )
}
