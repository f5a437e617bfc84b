package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Empty horizontal gap of size dp at the end of a horizontal list.
 */
data class HorizontalSpaceUiModel(
    override val id: String,
    val size: Int,
) : FeedItem(id)
