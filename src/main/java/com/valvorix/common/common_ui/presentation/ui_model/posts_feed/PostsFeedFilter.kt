package com.valvorix.common.common_ui.presentation.ui_model.posts_feed

/**
 * Order of the posts feed.
 */
enum class PostsFeedFilter {
    POPULAR,
    NEW,
    EDITORIAL,
}
