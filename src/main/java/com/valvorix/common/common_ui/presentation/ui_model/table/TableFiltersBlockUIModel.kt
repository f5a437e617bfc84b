/*
 * Feed item carrying the filter bubbles and which bubble type is currently selected.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableFiltersBlockUIModel(
    override val id: String,
    val bubbles: List<TableFilterBubbleUIModel>,
    val selectedType: TableFilterBubbleUIModel.Type
) : FeedItem(id)
