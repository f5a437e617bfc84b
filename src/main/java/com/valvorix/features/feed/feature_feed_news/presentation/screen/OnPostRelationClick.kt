/*
 * Routes a click on a best-post relation: BLOG opens the blog with that id, and AUTHOR opens the
 * user profile with it.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

internal fun NewsFeedViewModel.onPostRelationClick(
    type: BestPostsItemUIRelationType,
    id: String
) {
    when (type) {
        BestPostsItemUIRelationType.BLOG -> openBlogOf(id)
        BestPostsItemUIRelationType.AUTHOR -> openUserProfileOf(id)
    }
}
