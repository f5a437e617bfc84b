/*
 * Table title holder; name is private, so only title is readable.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableTitleItem(
    val title: String,
    private val name: String
)
