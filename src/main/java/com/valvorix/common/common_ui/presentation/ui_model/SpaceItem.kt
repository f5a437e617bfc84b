package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Empty vertical gap of height dp between the items of a list.
 */
data class SpaceItem(
    override val id: String,
    val height: Int,
) : FeedItem(id)
