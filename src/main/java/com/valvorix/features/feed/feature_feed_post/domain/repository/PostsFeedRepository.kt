/*
 * Declares four suspending loads, each returning one PostsFeedModel page. reloadData and
 * reloadForTag take no page number and are keyed either by sport (plus an optional blogId) or by
 * tag id with its category, avatar, name and slug, while the loadMore pair takes currentPage. All
 * of them take pageSize and an optional filter.
 */
package com.valvorix.features.feed.feature_feed_post.domain.repository

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedModel

/**
 * Pages of the posts feed.
 */
interface PostsFeedRepository {
    suspend fun loadMorePosts(postsFeedFilterType: PostsFeedFilter?, currentPage: Int, pageSize: Int, sport: SportModel?, blogId: String? = null): PostsFeedModel
    suspend fun reloadData(sport: SportModel?, pageSize: Int, postsFeedFilterType: PostsFeedFilter?, blogId: String? = null): PostsFeedModel
    suspend fun reloadForTag(tagID: String?, tagCategory: TagCategory?, tagAvatar: String?, tagName: String?, tagSlug: String?, pageSize: Int, postsFeedFilterType: PostsFeedFilter?): PostsFeedModel
    suspend fun loadMoreForTag(currentPage: Int, tagID: String?, pageSize: Int, postsFeedFilterType: PostsFeedFilter?): PostsFeedModel
}
