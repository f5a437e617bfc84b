package com.valvorix.common.common_ui.presentation.ui_model.best_posts

/**
 * What a best post belongs to: a blog, an author, a team or a forum.
 */
enum class BestPostsItemUIRelationType {
    BLOG,
    AUTHOR,
    TEAM,
    FORUM,
}
