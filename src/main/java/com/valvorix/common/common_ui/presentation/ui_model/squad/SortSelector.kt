package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * One choice of a sort selector; type is the value the screen sorts by (an enum of the screen).
 */
data class SortSelectorOption(
    val title: String,
    val type: Any,
)

/**
 * A sort selector: its current title and the choices it opens.
 */
data class SortSelectorGroup(
    val id: String,
    val title: String,
    val options: List<SortSelectorOption>,
)
