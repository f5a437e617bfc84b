/*
 * Builds a composable lambda that renders TagFilters from the holder item's filters and passes the
 * click callback through unchanged. scope.item is read on each composition, so the filters shown
 * follow the item that is currently bound.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.runtime.Composable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.compose.common.comments.TagFilters
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentTagFiltersUiModel

internal fun TagFilterComposable(
    scope: AdapterDelegateViewBindingViewHolder<CommentTagFiltersUiModel, *>,
    onClick: (CommentTagFiltersUiModel) -> Unit,
): @Composable () -> Unit = {
    TagFilters(scope.item.filters, onClick)
}
