package com.valvorix.common.common_ui.presentation.ui_model.help

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * An empty row of size dp drawn with the main background of the given type, e.g. the rounded
 * top or bottom edge of a block.
 */
data class BackgroundItem(
    override val id: String,
    val size: Int,
    val type: BackgroundMainType,
) : FeedItem(id)
