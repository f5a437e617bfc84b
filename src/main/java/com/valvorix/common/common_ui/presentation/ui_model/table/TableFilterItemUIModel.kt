/*
 * A table filter option whose string form is its display name alone.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

data class TableFilterItemUIModel(
    val id: String,
    val name: String,
    val type: TableFiltersType,
    val payload: Any? = null
) {
    override fun toString(): String = name
}
