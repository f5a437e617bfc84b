package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * One line of a tag information block: its label, tags and actions in order. A block lists its
 * lines as its components.
 */
data class TagGroup(
    val tagList: List<TagInformationItem>,
) : TagInformationItem
