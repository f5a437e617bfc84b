package com.valvorix.common.common_ui.presentation.ui_model.comment

/**
 * One filter of a comments list: filterId is the value the comments request is made with, key
 * tells the fixed "ALL_COMMENT" filter apart from the tag filters.
 */
data class CommentFilterUIModel(
    val filterId: String = "ALL_COMMENT",
    val key: String = "ALL_COMMENT",
    val title: String = "",
    val selected: Boolean = false,
)
