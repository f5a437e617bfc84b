package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * The stat cells of a table row, in the order of the table's columns.
 */
data class TableItemsUIModel(
    val items: List<TableItemContent>,
)
