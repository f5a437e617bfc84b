package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * Plain label text in a tag group, such as its "title: " prefix.
 */
data class TagLabelItem(
    val text: String,
) : TagInformationItem
