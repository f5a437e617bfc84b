package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * One line of a tag information block: its label, tags and actions in order.
 */
data class TagGroup(
    val tagList: List<TagInformationItem>,
)
