package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.FeedItem

/** The panel pointing to the comments written in another app, shown with that app's badge. */
data class CommentUiModel(
    override val id: String,
    val text: String,
    val appBadge: AppBadgeModel?,
) : FeedItem(id)

/**
 * A tag filter of the comments list. The row item holds its filters, each again a
 * CommentTagFiltersUiModel; a tapped filter is passed on as it is.
 */
data class CommentTagFiltersUiModel(
    override val id: String,
    val title: String = "",
    val isSelected: Boolean = false,
    val filters: List<CommentTagFiltersUiModel> = emptyList(),
) : FeedItem(id)
