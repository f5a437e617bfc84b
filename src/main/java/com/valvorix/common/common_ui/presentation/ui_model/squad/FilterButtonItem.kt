package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * A filter chip: its title, whether it is selected, and the value it filters by.
 */
data class FilterButtonItem(
    val title: String,
    val isSelected: Boolean,
    val type: Any,
)
