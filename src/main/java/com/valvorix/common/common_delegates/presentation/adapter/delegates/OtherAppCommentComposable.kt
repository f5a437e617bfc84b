/*
 * Builds a composable lambda that renders OtherAppComment for the holder's item and passes the
 * click callback through. scope.item is read each time the lambda composes, so a rebound holder
 * shows its current item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.runtime.Composable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.compose.common.comments.OtherAppComment
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentUiModel

internal fun OtherAppCommentComposable(
    scope: AdapterDelegateViewBindingViewHolder<CommentUiModel, *>,
    onClick: (CommentUiModel) -> Unit,
): @Composable () -> Unit = {
    OtherAppComment(scope.item, onClick)
}
