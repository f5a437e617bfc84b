package com.valvorix.common.common_ui.presentation.ui_model.feed

/**
 * Kind of content a popular comment was written under.
 */
enum class PopularCommentsParentContentType {
    NEWS,
    POST,
}
