/*
 * Feed item holding filter options and the selected option as a string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableFiltersUIModel(
    override val id: String,
    val items: List<TableFilterItemUIModel>,
    val selectedItem: String,
    val payload: Any? = null
) : FeedItem(id) {
    /**
     * Rebuilt from items on each read.
     */
    val itemNames: List<String> get() = items.map { it.name }
}
