/*
 * Feed entry for a vertical gap sized by sizeDp, drawn over the given background type and keyed by
 * id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class BlockVerticalSpaceUIModel(
    val backgroundType: BackgroundMainType,
    override val id: String,
    val sizeDp: Int
) : FeedItem(id)
