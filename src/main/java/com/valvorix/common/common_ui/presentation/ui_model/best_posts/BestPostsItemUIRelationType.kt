package com.valvorix.common.common_ui.presentation.ui_model.best_posts

/**
 * What a best post belongs to: a blog, or (without a blog) its author.
 */
enum class BestPostsItemUIRelationType {
    BLOG,
    AUTHOR,
}
