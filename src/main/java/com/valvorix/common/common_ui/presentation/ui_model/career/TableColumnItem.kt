package com.valvorix.common.common_ui.presentation.ui_model.career

/**
 * A column of the injuries table: its title in the header and its value in the footer.
 */
data class TableColumnItem(
    val title: String,
    val value: String,
)
