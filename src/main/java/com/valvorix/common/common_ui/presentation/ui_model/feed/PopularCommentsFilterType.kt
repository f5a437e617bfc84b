package com.valvorix.common.common_ui.presentation.ui_model.feed

/**
 * Period of the popular comments widget.
 */
enum class PopularCommentsFilterType {
    BY_DAY,
    BY_WEEK,
}
