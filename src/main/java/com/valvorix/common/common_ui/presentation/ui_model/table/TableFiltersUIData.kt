/*
 * Feed item combining a list of untyped filter items with a bubbles block, drawn with a
 * top-rounded background unless told otherwise.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TableFiltersUIData(
    override val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
    val items: List<Any>,
    val bubblesBlockUIModel: TableFiltersBlockUIModel
) : FeedItem(id)
